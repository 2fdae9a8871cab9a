/*
 * Binds a settings screen: a coordinator root holds a frame with two included layouts, an app bar
 * and a toolbar shadow, and rows of icons, titles, summaries, two switches, a button and a number
 * picker. mapBindings fills thirty-seven slots. The private constructor casts them into the
 * superclass's parameter order, links the toolbar and inputLayout bindings as contained children,
 * and keeps the root and the frame itself. executeBindings, hasPendingBindings and invalidateAll
 * each handle this binding's flags and then both children, so a forced rebind reaches the whole
 * screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;

public class SettingsBindingImpl extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Both includes sit inside the frame at slot 1; the app bar's binding goes to slot 2 and
        // the shadow's binding to slot 3.
        sIncludes.setIncludes(1, new String[] { "app_bar_default", "toolbar_shadow"}
                , new int[] { 2, 3 }
                , new int[] { AppResources.Layouts.appBarDefault, AppResources.Layouts.toolbarShadow});
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 36; going by the id names, that is five rows of four (slots 4 to
        // 23), the button (24), two switch rows of four (25 to 32) and the picker group (33 to
        // 36).
        sViewsWithIds.put(AppResources.Ids.settingsRowOne, 4);
        sViewsWithIds.put(AppResources.Ids.settingsIconOne, 5);
        sViewsWithIds.put(AppResources.Ids.settingsTitleOne, 6);
        sViewsWithIds.put(AppResources.Ids.settingsSummaryOne, 7);
        sViewsWithIds.put(AppResources.Ids.settingsRowTwo, 8);
        sViewsWithIds.put(AppResources.Ids.settingsIconTwo, 9);
        sViewsWithIds.put(AppResources.Ids.settingsTitleTwo, 10);
        sViewsWithIds.put(AppResources.Ids.settingsSummaryTwo, 11);
        sViewsWithIds.put(AppResources.Ids.settingsRowThree, 12);
        sViewsWithIds.put(AppResources.Ids.settingsIconThree, 13);
        sViewsWithIds.put(AppResources.Ids.settingsTitleThree, 14);
        sViewsWithIds.put(AppResources.Ids.settingsSummaryThree, 15);
        sViewsWithIds.put(AppResources.Ids.settingsRowFour, 16);
        sViewsWithIds.put(AppResources.Ids.settingsIconFour, 17);
        sViewsWithIds.put(AppResources.Ids.settingsTitleFour, 18);
        sViewsWithIds.put(AppResources.Ids.settingsSummaryFour, 19);
        sViewsWithIds.put(AppResources.Ids.settingsRowFive, 20);
        sViewsWithIds.put(AppResources.Ids.settingsIconFive, 21);
        sViewsWithIds.put(AppResources.Ids.settingsTitleFive, 22);
        sViewsWithIds.put(AppResources.Ids.settingsSummaryFive, 23);
        sViewsWithIds.put(AppResources.Ids.settingsButton, 24);
        sViewsWithIds.put(AppResources.Ids.settingsSwitchRowOne, 25);
        sViewsWithIds.put(AppResources.Ids.settingsSwitchIconOne, 26);
        sViewsWithIds.put(AppResources.Ids.settingsSwitchTitleOne, 27);
        sViewsWithIds.put(AppResources.Ids.settingsSwitchOne, 28);
        sViewsWithIds.put(AppResources.Ids.settingsSwitchRowTwo, 29);
        sViewsWithIds.put(AppResources.Ids.settingsSwitchIconTwo, 30);
        sViewsWithIds.put(AppResources.Ids.settingsSwitchTitleTwo, 31);
        sViewsWithIds.put(AppResources.Ids.settingsSwitchTwo, 32);
        sViewsWithIds.put(AppResources.Ids.settingsPickerRow, 33);
        sViewsWithIds.put(AppResources.Ids.settingsPickerLayout, 34);
        sViewsWithIds.put(AppResources.Ids.settingsPickerContainer, 35);
        sViewsWithIds.put(AppResources.Ids.settingsNumberPicker, 36);
    }

    private long dirtyFlags = -1L;
    private final CoordinatorLayout coordinator;
    private final FrameLayout frame;

    public SettingsBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 37, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // The child bindings run in the same order that hasPendingBindings checks them: toolbar
        // first, then inputLayout.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(inputLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Once this binding's flags are clear, the first child with queued work decides the
        // answer, and the second child isn't asked.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        if (inputLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L is bit 2, directly above the two local-field bits asked for by passing 2 to the
            // superclass.
            dirtyFlags = 4L;
        }

        // Invalidating the children here means the next pass re-runs their bindings as well as
        // this binding's.
        toolbar.invalidateAll();
        inputLayout.invalidateAll();
        requestRebind();
    }

    private SettingsBindingImpl(DataBindingComponent bindings, View root, Object[] values) {
        // Arguments follow the superclass's parameter order, not slot order; for example, the
        // second argument is the icon from slot 5 and the third is the icon from slot 13.
        super(bindings, root, 2, (AppBarBinding6) values[2], (ImageView) values[5],
                (ImageView) values[13], (ImageView) values[21],
                (ImageView) values[26], (ImageView) values[30],
                (ImageView) values[17], (ImageView) values[9],
                (RelativeLayout) values[35], (LinearLayout) values[34], (Button) values[24],
                (RelativeLayout) values[25], (TextView) values[27], (RelativeLayout) values[29],
                (TextView) values[31], (SwitchCompat) values[28], (SwitchCompat) values[32],
                (RelativeLayout) values[33], (NumberPicker) values[36], (TextView) values[23],
                (TextView) values[7], (TextView) values[6], (TextView) values[15],
                (TextView) values[14], (TextView) values[22], (TextView) values[19],
                (TextView) values[18], (TextView) values[11], (TextView) values[10],
                (PlainViewBinding) values[3], (RelativeLayout) values[20],
                (RelativeLayout) values[4],
                (RelativeLayout) values[12],
                (RelativeLayout) values[16], (RelativeLayout) values[8]);

        // Must come after the superclass call, which assigns toolbar; it makes this binding the
        // container of the app bar binding.
        setContainedBinding(toolbar);
        this.coordinator = (CoordinatorLayout) values[0];
        this.coordinator.setTag(null);
        this.frame = (FrameLayout) values[1];
        // The frame is only cleared of its binding tag; this class uses it for nothing else.
        this.frame.setTag(null);

        // Registered before the closing invalidateAll, so both children are linked to this binding
        // when the first rebind is requested.
        setContainedBinding(inputLayout);

        this.setRootTag(root);
        // Sets the full-rebind flag and schedules the first pass for this binding and both
        // children.
        this.invalidateAll();
    }
}
