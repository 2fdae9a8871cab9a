/*
 * Wraps one conversation id string as a GraphQL input object. marshaller() writes the string under
 * the key "conversationId". equals and hashCode compare and hash only that string, and the hash is
 * cached after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class ConversationIdInput implements InputType {
  private String conversationId;

  /**
   * This flag is set only after cachedHashCode is written, and both fields are volatile, so a
   * thread that sees true also sees the stored hash. Two threads racing here both compute the same
   * value.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  static String getConversationId(ConversationIdInput input) {
    return input.conversationId;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("conversationId", ConversationIdInput.getConversationId(ConversationIdInput.this));
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConversationIdInput) {
      ConversationIdInput that = (ConversationIdInput) o;
      return this.conversationId.equals(that.conversationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= conversationId.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }
}
