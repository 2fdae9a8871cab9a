/*
 * Carries an optional uid and client mutation id for a GraphQL request. Values are built through
 * Builder and serialized by the marshaller, which writes each field only when its Input is
 * defined. equals compares both wrappers, and hashCode mixes their hashes once and caches the
 * result.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Type safe representation of a GraphQL input object carrying a UID.
 */
public final class UidInput implements InputType {
  private final Input<String> uid;

  private final Input<String> clientMutationId;

  /**
   * The flag is set only after hashCodeCache is stored, and both are volatile, so a reader that
   * sees true also sees the hash.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCodeCache;

  UidInput(Input<String> uid,
      Input<String> clientMutationId) {
    this.uid = uid;
    this.clientMutationId = clientMutationId;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // A uid set to null through the Builder is still defined and is written as an explicit
        // null; a uid that was never set is omitted.
        if (uid.defined) {
          writer.writeString("uid", uid.value);
        }
        if (clientMutationId.defined) {
          writer.writeString("clientMutationId", clientMutationId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UidInput) {
      UidInput that = (UidInput) o;
      return this.uid.equals(that.uid) && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // For example, if both field hashes were 0, the result would be 1000003 * 1000003 =
      // 1000006000009, which wraps to the int -721379959.
      int h = 1;
      h *= 1000003;
      h ^= uid.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static final class Builder {
    private Input<String> uid = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    /**
     * Replaces the wrapper on each call, so the last value set before build wins.
     */
    public Builder setUid(String uid) {
      this.uid = Input.fromNullable(uid);
      return this;
    }

    public UidInput build() {
      return new UidInput(uid, clientMutationId);
    }
  }
}
