/*
 * Holds a selection flag and a lazily created list of style presets fetched from StyleManager.
 * initOption only delegates to addOption, so each call appends one more preset, while setOptions
 * replaces the whole list reference.
 */
package toolbar;

import android.content.Context;

import com.pdftron.pdf.model.b_2;

import java.util.ArrayList;

import style.StyleManager;

public class QuickMenuButton {
    private boolean selected;
    private ArrayList<b_2> options;

    public void addOption(Context context, int type, int pos, String tag) {
        // The list stays null until the first addOption call, so getOptions can return null.
        if (options == null) {
            options = new ArrayList<>();
        }
        b_2 option = StyleManager.getInstance().getPresetStyle(context, type, pos, tag);
        options.add(option);
    }

    public ArrayList<b_2> getOptions() {
        return options;
    }

    public void initOption(Context context, int type, int pos, String tag) {
        addOption(context, type, pos, tag);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setOptions(ArrayList<b_2> options) {
        this.options = options;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
