/*
 * Represents a system chat event, such as a group being created or renamed, a user joining,
 * leaving or being promoted, or a new friend, and records who acted and on whom. The action is
 * serialized as its string key in actionKey, and the enum form is cached in action. getAction
 * resolves action from that key the first time it is read. Content is not among the serialized
 * fields and is attached afterwards through setContent.
 */
package io.zenvelin.core.data.domain.chats.message;

import app.annotation.ExcludeField;
import app.chat.messagetype.MessageType;
import app.util.CommonUtils;

import com.google.gson.annotations.SerializedName;

public final class SystemMessage extends Message {
    @ExcludeField
    String content;
    @ExcludeField
    Action action;

    @SerializedName("action")
    private final String actionKey;
    @SerializedName("target_uuid")
    private final String targetUuid;
    @SerializedName("target_name")
    private final String targetName;
    @SerializedName("origin_uuid")
    private final String originUuid;
    @SerializedName("origin_name")
    private final String originName;

    public SystemMessage(Action action, String targetUuid, String targetName, String originUuid,
                         String originName) {
        // System messages carry no quick replies, so null is passed for them.
        super(MessageType.SYSTEM, null);

        this.action = action;
        // Keeping the key beside the enum lets the serialized form hold "user_join" rather than
        // the constant name; a null action stores a null key.
        this.actionKey = action != null ? action.key : null;
        this.targetUuid = targetUuid;
        this.targetName = targetName;
        this.originUuid = originUuid;
        this.originName = originName;
    }

    //region Property Methods

    public Action getAction() {
        // action is null when only the serialized fields were filled in. It is then looked up once
        // from actionKey and cached, and it stays null if the key matches no constant.
        if (action == null) {
            action = Action.fromKey(actionKey);
        }

        return action;
    }

    public String getContent() {
        return content;
    }

    public String getOriginName() {
        return originName;
    }

    public String getOriginUuid() {
        return originUuid;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetUuid() {
        return targetUuid;
    }

    //endregion

    //region Methods

    public void setContent(String content) {
        this.content = content;
    }

    //endregion

    //region Inner Classes

    public enum Action {
        GROUP_CREATE("group_create"),
        GROUP_NAME("group_name"),
        USER_LEAVE("user_leave"),
        USER_JOIN("user_join"),
        USER_PROMOTE("user_promote"),
        NEW_FRIEND("new_friend");

        //region Fields

        public final String key;

        //endregion

        //region Constructor

        Action(String key) {
            this.key = key;
        }

        //endregion

        //region Methods

        public static Action fromKey(String key) {
            // Scans the constants in declaration order and returns the first whose key matches, so
            // "group_name" gives GROUP_NAME. An unknown key falls through to null, which getAction
            // then returns.
            for (Action action : Action.values()) {
                if (CommonUtils.equal(action.key, key)) {
                    return action;
                }
            }

            return null;
        }

        //endregion
    }

    //endregion
}
