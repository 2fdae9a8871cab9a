/*
 * Holds the three optional fields of a message content input and turns them into GraphQL input
 * fields. The builder starts every field as Input.absent(), and each setter wraps its argument
 * with Input.fromNullable, so a field is either left out or explicitly set, even to null.
 * marshaller() writes only the defined fields: uid as a string, and the two JSON values through
 * their custom scalar types. equals and hashCode both read all three Input wrappers, and the hash
 * is computed once and cached.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class MessageContentInput implements InputType {
  private final Input<String> uid;

  private final Input<Object> messageContent;

  private final Input<Object> metadata;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  MessageContentInput(Input<String> uid, Input<Object> messageContent, Input<Object> metadata) {
    this.uid = uid;
    this.messageContent = messageContent;
    this.metadata = metadata;
  }

  static Input getMessageContent(MessageContentInput input) {
    return input.messageContent;
  }

  static Input getMetadata(MessageContentInput input) {
    return input.metadata;
  }

  static Input getUid(MessageContentInput input) {
    return input.uid;
  }

  public static MessageContentInputBuilder builder() {
    return new MessageContentInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A field the builder never set is skipped entirely, while one set to null is still
        // defined and goes out as an explicit null value.
        if (MessageContentInput.getUid(MessageContentInput.this).defined) {
          writer.writeString("uid", (String) MessageContentInput.getUid(MessageContentInput.this).value);
        }
        if (MessageContentInput.getMessageContent(MessageContentInput.this).defined) {
          writer.writeCustom("messageContent", ScalarType.RATATOSKRMESSAGESKELETONJSON, MessageContentInput.getMessageContent(MessageContentInput.this).value != null ? MessageContentInput.getMessageContent(MessageContentInput.this).value : null);
        }
        if (MessageContentInput.getMetadata(MessageContentInput.this).defined) {
          writer.writeCustom("metadata", ScalarType.RATATOSKRDELIVERYMETADATASKELETONJSON, MessageContentInput.getMetadata(MessageContentInput.this).value != null ? MessageContentInput.getMetadata(MessageContentInput.this).value : null);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageContentInput) {
      MessageContentInput that = (MessageContentInput) o;
      return this.uid.equals(that.uid)
       && this.messageContent.equals(that.messageContent)
       && this.metadata.equals(that.metadata);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Each step multiplies by 1000003 before XORing in the next field, so field order matters: h
      // = ((1000003 ^ a) * 1000003 ^ b) * 1000003 ^ c, with int overflow wrapping. Keep the fields
      // here the same as in equals.
      int h = 1;
      h *= 1000003;
      h ^= uid.hashCode();
      h *= 1000003;
      h ^= messageContent.hashCode();
      h *= 1000003;
      h ^= metadata.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Gives every field a starting Input.absent(). build() passes the fields on unchanged with no
   * null check, so an empty builder yields an input that writes no fields.
   */
  public static final class MessageContentInputBuilder {
    private Input<String> uid = Input.absent();

    private Input<Object> messageContent = Input.absent();

    private Input<Object> metadata = Input.absent();

    MessageContentInputBuilder() {
    }

    public MessageContentInputBuilder uid(String uid) {
      this.uid = Input.fromNullable(uid);
      return this;
    }

    public MessageContentInputBuilder messageContent(Object messageContent) {
      this.messageContent = Input.fromNullable(messageContent);
      return this;
    }

    public MessageContentInputBuilder metadata(Object metadata) {
      this.metadata = Input.fromNullable(metadata);
      return this;
    }

    public MessageContentInput build() {
      return new MessageContentInput(uid, messageContent, metadata);
    }
  }
}
