/*
 * Holds fifteen views of a profile layout as final fields for subclasses to fill. The protected
 * constructor stores each reference unchanged, and nothing here reads or updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import io.zenvelin.presentation.AvatarImageView;

public abstract class ProfileBinding2 extends ViewDataBinding {

    public final LinearLayout tagRow;
    public final ImageView statusIcon;
    public final TextView countTwo;
    public final TextView bioText;
    public final LinearLayout root;
    public final RelativeLayout bottomBar;
    public final FlowLayout flowTags;
    public final AvatarImageView avatar;
    public final RelativeLayout footer;
    public final TextView countFour;
    public final TextView nameText;
    public final TextView countOne;
    public final TextView countThree;
    public final RelativeLayout header;
    public final LinearLayout infoBlock;
    
    /**
     * Arguments are positional and many share a type (six TextView, three RelativeLayout and three
     * LinearLayout), so a subclass that swaps two of them compiles yet stores the wrong view.
     */
    protected ProfileBinding2(Object bindingComponent, View rootView, int localFieldCount
        , LinearLayout root
        , AvatarImageView avatar
        , RelativeLayout header
        , LinearLayout infoBlock
        , TextView nameText
        , LinearLayout tagRow
        , ImageView statusIcon
        , TextView bioText
        , FlowLayout flowTags
        , RelativeLayout footer
        , TextView countOne
        , TextView countTwo
        , TextView countThree
        , TextView countFour
        , RelativeLayout bottomBar
    ) {
        // rootView goes to ViewDataBinding as the layout root, while root is kept as a separate
        // LinearLayout field.
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.avatar = avatar;
        this.header = header;
        this.infoBlock = infoBlock;
        this.nameText = nameText;
        this.tagRow = tagRow;
        this.statusIcon = statusIcon;
        this.bioText = bioText;
        this.flowTags = flowTags;
        this.footer = footer;
        this.countOne = countOne;
        this.countTwo = countTwo;
        this.countThree = countThree;
        this.countFour = countFour;
        this.bottomBar = bottomBar;
    }
}
