/*
 * Shows an RCToolbar in a full-width, transparent popup window that works with the soft keyboard.
 * It passes a tool manager and item-visibility calls through to the toolbar. The toolbar is found
 * in the inflated layout in the constructor, so every other method relies on that lookup having
 * succeeded.
 */
package ui.richtext;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;

import com.pdftron.pdf.tools.R;
import com.pdftron.pdf.tools.ToolManager;
import com.pdftron.pdf.widget.richtext.RCToolbar;

@TargetApi(21)
public class ToolbarPopupWindow extends PopupWindow {

    private RCToolbar toolbar;

    public ToolbarPopupWindow(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.rc_container_popupwindow, null, false);
        setContentView(view);
        setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // INPUT_METHOD_NEEDED lets the popup work alongside the keyboard, and ADJUST_RESIZE
        // resizes the window for it.
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        toolbar = (RCToolbar) view.findViewById(R.id.rc_toolbar);

    }

    public void attachToolManager(ToolManager toolManager) {
        toolbar.setToolManager(toolManager);
    }

    public void showItem(wl.a_2.c_2 toolbarItem, boolean show) {
        toolbar.i(toolbarItem, show);
    }

    @Override
    public void dismiss() {
        // The window is closed first, and only then is toolbar.d() called.
        super.dismiss();
        toolbar.d();
    }

}
