/*
 * Updates a stored chatroom's active flag and timestamp: it looks the state up through the
 * subclass's findState, then saves it through the inherited update.
 */
package app.chat.room;

import java.util.Date;

import app.chat.entity.ChatroomState;

public abstract class AbstractChatroomStateDao extends EntityDao<ChatroomState> {
    private void onStateUpdated(String chatroom, boolean active, Date date) {}

    private void onStateMissing(String chatroom) {}

    public void updateState(String chatroom, boolean active, Date date) {
        ChatroomState state = findState(chatroom);
        // When findState finds no stored state, nothing is created or written.
        if (state != null) {
            state.setActive(active);
            state.setUpdatedOn(date);
            update(state);
            onStateUpdated(chatroom, active, date);
        } else {
            onStateMissing(chatroom);
        }
    }

    public abstract ChatroomState findState(String chatroom);
}
