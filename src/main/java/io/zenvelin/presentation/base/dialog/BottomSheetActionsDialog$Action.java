/*
 * Serializable description of one bottom-sheet action, built either from label and icon resources
 * or from a title, icon, uuid and phone number. Gson maps title, uuid and phoneNumber to the JSON
 * keys name, uuid and phone_no, and both constructors start the action enabled.
 */
package io.zenvelin.presentation.base.dialog;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class BottomSheetActionsDialog$Action implements Serializable {
    @SerializedName("name")
    private String title;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("phone_no")
    private String phoneNumber;
    private final int id;

    private int labelRes;
    private int iconRes;
    private boolean enabled;

    public BottomSheetActionsDialog$Action(int id, int labelRes, int iconRes) {
        this.id = id;
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        enabled = true;
    }

    public BottomSheetActionsDialog$Action(int id, String title,int icon, String uuid, String phoneNumber){
        this.id = id;
        this.title = title;
        this.iconRes = icon;
        enabled = true;
        this.uuid = uuid;
        this.phoneNumber = phoneNumber;
    }
}
