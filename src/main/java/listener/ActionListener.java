/*
 * Callback interface that reports either a chosen item's tag or a dismissal.
 */
package listener;

import base.BaseListener;

public interface ActionListener extends BaseListener {
    void onItemSelected(String itemTag);

    void onDismiss();
}
