package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base of the chat_item_opponent_message_drug_info binding: the views that UserProfileBinding binds, set once by its constructor. */
public abstract class UserProfileBaseBinding extends ViewDataBinding {

    public final ImageView profileFirstImage;
    public final ImageView profileSecondImage;
    public final ImageView profileThirdImage;
    public final TextView profileFirstText;
    public final TextView profileSecondText;
    public final TextView profileThirdText;
    public final TextView profileFourthText;
    public final TextView profileFifthText;
    public final TextView profileSixthText;
    public final ProgressBar profileProgress;
    public final FrameLayout profileImageContainer;
    public final FrameLayout mainLayout;

    protected UserProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView profileFirstImage, ImageView profileSecondImage, ImageView profileThirdImage, TextView profileFirstText, TextView profileSecondText, TextView profileThirdText, TextView profileFourthText, TextView profileFifthText, TextView profileSixthText, ProgressBar profileProgress, FrameLayout profileImageContainer, FrameLayout mainLayout) {
        super(bindingComponent, root, localFieldCount);
        this.profileFirstImage = profileFirstImage;
        this.profileSecondImage = profileSecondImage;
        this.profileThirdImage = profileThirdImage;
        this.profileFirstText = profileFirstText;
        this.profileSecondText = profileSecondText;
        this.profileThirdText = profileThirdText;
        this.profileFourthText = profileFourthText;
        this.profileFifthText = profileFifthText;
        this.profileSixthText = profileSixthText;
        this.profileProgress = profileProgress;
        this.profileImageContainer = profileImageContainer;
        this.mainLayout = mainLayout;
    }
}
