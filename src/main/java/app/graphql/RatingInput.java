package app.graphql;

import e6.j_2;
import e6.k_2;
import g6.f_2;
import g6.g_2;

/**
 * Type safe representation of a GraphQL input object carrying a rating.
 */
public final class RatingInput implements k_2 {
  private final int rating;

  private final j_2<String> clientMutationId;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCodeCache;

  RatingInput(int rating, j_2<String> clientMutationId) {
    this.rating = rating;
    this.clientMutationId = clientMutationId;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public f_2 a() {
    return new f_2() {
      @Override
      public void a(g_2 writer) {
        // rating is a plain int and is always written, as 0 when setRating was never called.
        // clientMutationId is written only when its b flag is set.
        writer.a("rating", rating);
        if (clientMutationId.b) {
          writer.d("clientMutationId", clientMutationId.a);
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
      // equals and hashCode use the same two fields, so they must change together.
      return this.rating == that.rating && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The cache is written before the flag, and both are volatile, so a thread that sees the flag
    // also sees the value. Racing threads may both compute, with the same result. For rating 5,
    // 1000003 ^ 5 gives 1000006 before the second multiply, which wraps in int arithmetic.
    if (!hashCodeComputed) {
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

    private j_2<String> clientMutationId = j_2.a();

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
