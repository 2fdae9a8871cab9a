/*
 * A plain text chat message with an optional source and optional quick replies, created with the
 * TEXT type.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.util.List;

import app.chat.messagetype.MessageType;

import com.google.gson.annotations.SerializedName;

public final class TextMessage extends Message {
    @SerializedName("text")
    private String text;
    @SerializedName("source")
    private Source source;

    //region Constructor

    public TextMessage(String text) {
        // Text only: no source and no quick replies.
        this(text, null, null);
    }

    public TextMessage(String text, Source source, List<QuickReply> quickReplies) {
        super(MessageType.TEXT, quickReplies);

        this.text = text;
        this.source = source;
    }

    //endregion

    //region Property Methods

    public Source getSource() {
        return source;
    }

    public String getText() {
        return text;
    }

    //endregion

    //region Methods

    public boolean hasSource() {
        // Callers check this before getSource, which returns null when no source was given.
        return source != null;
    }

    //endregion
}
