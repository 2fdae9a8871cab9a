/*
 * Builds the input for creating a message: a required message content plus optional uid, metadata,
 * createOnly and clientMutationId. The builder's build() rejects a missing messageContent, then
 * hands its fields to the package-private constructor. marshaller() always writes messageContent
 * through the message JSON scalar type, and writes each Input field only when it is defined.
 * equals and hashCode cover all five fields, with the hash cached after its first computation.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class MessageCreateInput implements InputType {
  private final Input<String> uid;

  /**
   * Stored bare rather than in an Input, so it has no absent state. build() guarantees it is
   * non-null, which equals and hashCode rely on when they call its methods.
   */
  private final Object messageContent;

  private final Input<Object> metadata;

  private final Input<Boolean> createOnly;

  private final Input<String> clientMutationId;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  MessageCreateInput(
      Input<String> uid, Object messageContent, Input<Object> metadata,
      Input<Boolean> createOnly, Input<String> clientMutationId) {
    this.uid = uid;
    this.messageContent = messageContent;
    this.metadata = metadata;
    this.createOnly = createOnly;
    this.clientMutationId = clientMutationId;
  }

  static Input getClientMutationId(MessageCreateInput input) {
    return input.clientMutationId;
  }

  static Input getCreateOnly(MessageCreateInput input) {
    return input.createOnly;
  }

  static Object getMessageContent(MessageCreateInput input) {
    return input.messageContent;
  }

  static Input getMetadata(MessageCreateInput input) {
    return input.metadata;
  }

  static Input getUid(MessageCreateInput input) {
    return input.uid;
  }

  public static MessageCreateInputBuilder builder() {
    return new MessageCreateInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (MessageCreateInput.getUid(MessageCreateInput.this).defined) {
          writer.writeString("uid", (String) MessageCreateInput.getUid(MessageCreateInput.this).value);
        }
        // Written with no defined check, since this field is not wrapped in an Input and the
        // builder requires it.
        writer.writeCustom("messageContent", ScalarType.RATATOSKRMESSAGESKELETONJSON,
            MessageCreateInput.getMessageContent(MessageCreateInput.this));
        if (MessageCreateInput.getMetadata(MessageCreateInput.this).defined) {
          writer.writeCustom("metadata", ScalarType.RATATOSKRDELIVERYMETADATASKELETONJSON, MessageCreateInput.getMetadata(MessageCreateInput.this).value != null ? MessageCreateInput.getMetadata(MessageCreateInput.this).value : null);
        }
        // Input.fromNullable(false) in the builder makes this Input defined, so every instance
        // built through the builder sends createOnly as false.
        if (MessageCreateInput.getCreateOnly(MessageCreateInput.this).defined) {
          writer.writeBoolean("createOnly", (Boolean) MessageCreateInput.getCreateOnly(MessageCreateInput.this).value);
        }
        if (MessageCreateInput.getClientMutationId(MessageCreateInput.this).defined) {
          writer.writeString("clientMutationId", (String) MessageCreateInput.getClientMutationId(MessageCreateInput.this).value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MessageCreateInput) {
      MessageCreateInput that = (MessageCreateInput) o;
      // messageContent is compared with its own equals, so two inputs match only if their content
      // objects do.
      return this.uid.equals(that.uid)
       && this.messageContent.equals(that.messageContent)
       && this.metadata.equals(that.metadata)
       && this.createOnly.equals(that.createOnly)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      // With five fields, the start value 1 is multiplied by 1000003 five times, and each time
      // XORed with the next field's hash. Reordering these lines changes every hash.
      h *= 1000003;
      h ^= uid.hashCode();
      h *= 1000003;
      h ^= messageContent.hashCode();
      h *= 1000003;
      h ^= metadata.hashCode();
      h *= 1000003;
      h ^= createOnly.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  public static final class MessageCreateInputBuilder {
    private Input<String> uid = Input.absent();

    /**
     * Starts null and stays null until messageContent() is called. If it is never called, build()
     * fails through Utils.checkNotNull with the message "messageContent == null".
     */
    private Object messageContent;

    private Input<Object> metadata = Input.absent();

    /**
     * createOnly starts wrapped around false instead of Input.absent(), and the builder has no
     * createOnly setter. Every instance from build() therefore carries false here, and the .b
     * check decides whether it is written.
     */
    private Input<Boolean> createOnly = Input.fromNullable(false);

    private Input<String> clientMutationId = Input.absent();

    MessageCreateInputBuilder() {
    }

    public MessageCreateInputBuilder uid(String uid) {
      this.uid = Input.fromNullable(uid);
      return this;
    }

    public MessageCreateInputBuilder messageContent(Object messageContent) {
      // Unlike the other setters, this one stores the raw object without Input.fromNullable, so
      // passing null here makes build() fail.
      this.messageContent = messageContent;
      return this;
    }

    public MessageCreateInputBuilder metadata(Object metadata) {
      this.metadata = Input.fromNullable(metadata);
      return this;
    }

    public MessageCreateInput build() {
      Utils.checkNotNull(messageContent, "messageContent == null");
      return new MessageCreateInput(uid, messageContent, metadata, createOnly, clientMutationId);
    }
  }
}
