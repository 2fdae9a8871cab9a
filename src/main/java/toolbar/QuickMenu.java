/*
 * Observable model of a toolbar item's quick menu: a fixed row of four QuickMenuButtons, each
 * holding style presets read from StyleManager. The create factory builds the buttons, marks the
 * saved selection and, for the quick menu item, reconciles the selection with the stored style.
 * After that, select, expand, collapse and reset update the public state and expanded fields and
 * then call notifyChanged so observers can redraw. Button indexes come from callers and are
 * checked only by the list's own bounds.
 */
package toolbar;

import android.content.Context;
import android.util.Pair;

import com.pdftron.pdf.model.b_2;
import com.pdftron.pdf.utils.i0_2;
import com.pdftron.pdf.widget.toolbar.builder.QuickMenuToolbarItem;
import com.pdftron.pdf.widget.toolbar.builder.ToolbarButtonType;
import com.pdftron.pdf.widget.toolbar.builder.ToolbarItem;

import java.util.ArrayList;
import java.util.List;

import observable.ObservableModel;
import style.StyleManager;

public class QuickMenu extends ObservableModel {

    public final ToolbarItem item;
    private final List<QuickMenuButton> buttons = new ArrayList<>();
    /**
     * Set by the methods below: 0 after a new button is selected, 1 after the already selected one
     * is selected again, 2 on expand and 3 on collapse.
     */
    public int state;
    public boolean expanded;
    public boolean changed;

    private QuickMenu(ToolbarItem item) {
        this.item = item;
    }

    public int getItemY() {
        return item.y;
    }

    public int getButtonCount() {
        return buttons.size();
    }

    public QuickMenuButton getButton(int idx) {
        return buttons.get(idx);
    }

    public int getItemType() {
        return item.x.getValue();
    }

    public String getItemTag() { return item.b(); }

    /**
     * Clears only expanded; state and button selection stay as they are.
     */
    public void reset() {
        expanded = false;
        notifyChanged();
    }

    public boolean isSelected(int idx) {
        return getButton(idx).isSelected();
    }

    public void collapse() {
        state = 3;
        notifyChanged();
    }

    public void expand() {
        state = 2;
        notifyChanged();
    }

    /**
     * Selection is exclusive: choosing an unselected button clears every other button first.
     */
    public void select(int idx) {
        if (isSelected(idx)) {
            state = 1;
        } else {
            state = 0;
            clearSelection();
            getButton(idx).setSelected(true);
        }
        notifyChanged();
    }

    public void setOptions(ArrayList<b_2> options, int index) {
        getButton(index).setOptions(options);
        notifyChanged();
    }

    /**
     * Returns the first selected button together with its index, or null when none is selected.
     */
    public Pair<QuickMenuButton, Integer> findSelected() {
        for (int i = 0; i < getButtonCount(); i++) {
            if (isSelected(i)) {
                return new Pair<>(getButton(i), i);
            }
        }
        return null;
    }

    private void clearSelection() {
        for (QuickMenuButton button : buttons) {
            button.setSelected(false);
        }
    }

    public void addButton(QuickMenuButton button) {
        buttons.add(button);
    }

    public static QuickMenu create(Context context, ToolbarItem item) {
        if (item == null) {
            throw new RuntimeException("Toolbar Item must not be null");
        }
        String itemKey = item.b();
        int itemType = item.x.getValue();
        // If the saved index lies outside 0 to 3, no button starts selected.
        int selectedIndex = StyleManager.getInstance().getSelectedIndex(context, itemType, itemKey);
        QuickMenu menu = new QuickMenu(item);
        // The preset count is capped at 4; for example, with 2 presets buttons 0 and 1 pass true
        // to D0, and buttons 2 and 3 pass false.
        int displayCount = Math.min(StyleManager.getInstance().getPresetCount(context, itemType), 4);
        List<QuickMenuButton> buttons = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            QuickMenuButton button = new QuickMenuButton();
            // Smart pen buttons take their first option from the ink presets and then add a second
            // option.
            if (itemType == ToolbarButtonType.SMART_PEN.getValue()) {
                button.initOption(context, ToolbarButtonType.INK.getValue(), i, itemKey);
                button.addOption(context, i0_2.g(context, 1030, i, itemKey, 8), i, itemKey);
            } else {
                button.initOption(context, itemType, i, itemKey);
            }
            if (i == selectedIndex) {
                button.setSelected(true);
            }
            if (button.getOptions() != null) {
                for (b_2 option : button.getOptions()) {
                    option.D0(i < displayCount);
                }
            }
            buttons.add(button);
        }

        // For the quick menu item, select the preset that matches the saved style,
        // otherwise store that style as the first preset and select it
        if (itemKey.equals(QuickMenuToolbarItem.I) && itemType != ToolbarButtonType.SMART_PEN.getValue()) {
            b_2 prevSmartPenOption = StyleManager.getInstance().getStyle(context, itemType, "");

            for (QuickMenuButton button : buttons) {
                button.setSelected(false);
            }

            boolean matched = false;
            for (QuickMenuButton button : buttons) {
                // Only each button's first option is compared, and the first match wins.
                if (prevSmartPenOption.equals(button.getOptions().get(0))) {
                    button.setSelected(true);
                    matched = true;
                    break;
                }
            }

            if (!matched) {
                // With no match, the saved style is written to preset position 0, and button 0 is
                // selected with that style as its only option, replacing its previous options.
                i0_2.r0(context, itemType, 0, itemKey, prevSmartPenOption.l1());
                QuickMenuButton button = buttons.get(0);
                button.setSelected(true);
                ArrayList<b_2> choices = new ArrayList<>();
                choices.add(prevSmartPenOption);
                button.setOptions(choices);
            }
        }
        // Buttons are added to the menu only after the selection adjustments above, so the
        // returned menu holds the final selection.
        for (QuickMenuButton button : buttons) {
            menu.addButton(button);
        }
        return menu;
    }
}
