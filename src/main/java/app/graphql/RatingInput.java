/*
 * Holds a rating and an optional client mutation id, built through Builder and written into a
 * GraphQL request by the marshaller. The marshaller always writes rating but writes
 * clientMutationId only when it is defined. Both fields are final, so equals compares only these
 * two and hashCode is computed once and cached.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

/**
 * Type safe representation of a GraphQL input object carrying a rating.
 */
public final class RatingInput implements InputType {
  private final int rating;

  private final Input<String> clientMutationId;

  /**
   * hashCodeCache is written before this flag is set, and both are volatile, so a thread that
   * reads the flag as true also sees the stored hash.
   */
  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCodeCache;

  RatingInput(int rating, Input<String> clientMutationId) {
    this.rating = rating;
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
        writer.writeInt("rating", rating);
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
    if (o instanceof RatingInput) {
      RatingInput that = (RatingInput) o;
      return this.rating == that.rating && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Example for rating 5: 1 * 1000003 = 1000003, and XOR with 5 gives 1000006; the next
      // multiply by 1000003 wraps on int overflow before the id's hash is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= rating;
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static final class Builder {
    private int rating;

    /**
     * Starts absent, so the marshaller leaves clientMutationId out, while rating defaults to 0 if
     * setRating is never called.
     */
    private Input<String> clientMutationId = Input.absent();

    Builder() {
    }

    public Builder setRating(int rating) {
      this.rating = rating;
      return this;
    }

    public RatingInput build() {
      return new RatingInput(rating, clientMutationId);
    }
  }
}
