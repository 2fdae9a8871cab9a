/*
 * A video chat message holding the video URL and an optional preview image, typed VIDEO and passed
 * its quick replies.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import app.chat.messagetype.MessageType;

import com.google.gson.annotations.SerializedName;

public final class VideoMessage extends Message {
    @SerializedName("url")
    private final String url;
    @SerializedName("preview_image")
    private final MessageImage previewImage;

    public VideoMessage(String url, MessageImage previewImage, List<QuickReply> quickReplies) {
        super(MessageType.VIDEO, quickReplies);
        this.url = url;
        this.previewImage = previewImage;
    }

    //region Property Methods

    public MessageImage getPreviewImage() {
        return previewImage;
    }

    //endregion

    //region Methods

    public boolean hasPreviewImage() {
        // False when the message was built with a null preview, in which case getPreviewImage
        // returns null.
        return previewImage != null;
    }

    //endregion
}
