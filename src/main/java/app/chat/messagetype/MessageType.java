/*
 * Maps the string key of each chat message type to an enum constant, which also carries the
 * message class for that type and two int resource ids. fromKey turns a key back into its constant
 * by scanning every constant in declaration order. getLabel and getMessageClass expose the key and
 * the class. The key often differs from the constant name, and several constants share one message
 * class.
 */
package app.chat.messagetype;

import io.zenvelin.core.data.domain.chats.message.AudioMessage;
import io.zenvelin.core.data.domain.chats.message.CalculatorMessage;
import io.zenvelin.core.data.domain.chats.message.CarouselMessage;
import io.zenvelin.core.data.domain.chats.message.ContactMessage;
import io.zenvelin.core.data.domain.chats.message.DrugInfoMessage;
import io.zenvelin.core.data.domain.chats.message.DrugInteractionMessage;
import io.zenvelin.core.data.domain.chats.message.FileMessage;
import io.zenvelin.core.data.domain.chats.message.ICD10Message;
import io.zenvelin.core.data.domain.chats.message.ImageMessage;
import io.zenvelin.core.data.domain.chats.message.NoteMessage;
import io.zenvelin.core.data.domain.chats.message.TextMessage;
import io.zenvelin.core.data.domain.chats.message.VideoMessage;

import java.lang.reflect.Type;

import app.util.CommonUtils;

public enum MessageType {
    /**
     * TEXT, CAROUSEL and SYSTEM pass 0 for both resource ids; every other constant passes ids from
     * StringResIds and DrawableResIds.
     */
    TEXT("text", TextMessage.class, 0, 0),
    IMAGE("image", ImageMessage.class, app.resid.StringResIds.image, app.resid.DrawableResIds.image),
    VIDEO("video", VideoMessage.class, app.resid.StringResIds.video, app.resid.DrawableResIds.video),
    AUDIO("voice", AudioMessage.class, app.resid.StringResIds.voice, app.resid.DrawableResIds.voice),
    CONTACT("contact", ContactMessage.class, app.resid.StringResIds.contact, app.resid.DrawableResIds.contact),
    NOTE("note", NoteMessage.class, app.resid.StringResIds.note, app.resid.DrawableResIds.note),
    FILE("file", FileMessage.class, app.resid.StringResIds.file, app.resid.DrawableResIds.file),
    CALCULATOR("calculator", CalculatorMessage.class, app.resid.StringResIds.calculator, app.resid.DrawableResIds.calculator),
    /**
     * WEBAPP shares ICD10Message with ICD10 and reuses the calculator icon id.
     */
    WEBAPP("webapp", ICD10Message.class, app.resid.StringResIds.webapp, app.resid.DrawableResIds.calculator),

    DRUG_INFO("drug_info", DrugInfoMessage.class, app.resid.StringResIds.drugInfo, app.resid.DrawableResIds.drugInfo),
    DRUG_INTERACTION("drug_interaction", DrugInteractionMessage.class, app.resid.StringResIds.drugInteraction, app.resid.DrawableResIds.drugInteraction),
    CAROUSEL("carousel", CarouselMessage.class, 0, 0),
    SYSTEM("system", io.zenvelin.core.data.domain.chats.message.SystemMessage.class, 0, 0),
    /**
     * WEBSITE through DEFAUlT all map to CarouselMessage, so the message class alone cannot tell
     * these types apart; only the label can.
     */
    WEBSITE("website", CarouselMessage.class, app.resid.StringResIds.website, app.resid.DrawableResIds.website),
    COMMANDS("quick_reply", CarouselMessage.class, app.resid.StringResIds.quickReply, app.resid.DrawableResIds.website),
    PDF("pdf", CarouselMessage.class, app.resid.StringResIds.pdf, app.resid.DrawableResIds.website),
    PDF_RESULTS("search_result", CarouselMessage.class, app.resid.StringResIds.pdf, app.resid.DrawableResIds.website),
    QUIZ("website_with_image", CarouselMessage.class, app.resid.StringResIds.quiz, app.resid.DrawableResIds.website),
    DEFAUlT("default", CarouselMessage.class, app.resid.StringResIds.quiz, app.resid.DrawableResIds.website),
    ICD10("icd10", ICD10Message.class, app.resid.StringResIds.icd10, app.resid.DrawableResIds.icd10);

    /**
     * The key that fromKey matches against. Labels are distinct, so at most one constant matches a
     * given key.
     */
    private final String label;
    private final Type messageClass;
    private final int nameRes;
    private final int iconRes;

    MessageType(String label, Type messageClass, int nameRes, int iconRes) {
        this.label = label;
        this.messageClass = messageClass;
        this.nameRes = nameRes;
        this.iconRes = iconRes;
    }

    /**
     * Returns null both for a null key and for a key that no label matches. Compare by label, not
     * by constant name: "voice" yields AUDIO and "quick_reply" yields COMMANDS, while "audio"
     * yields null.
     */
    public static MessageType fromKey(String key) {
        if (key == null) {
            return null;
        }

        for(MessageType type : values()) {
            // The comparison goes through CommonUtils.equal, with the incoming key as the first
            // argument.
            if (CommonUtils.equal(key, type.label)) {
                return type;
            }
        }

        return null;
    }

    public String getLabel() {
        return label;
    }

    public Type getMessageClass() {
        return messageClass;
    }
}
