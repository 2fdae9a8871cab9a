package app.graphql;

import e6.j_2;
import e6.k_2;
import g6.f_2;
import g6.g_2;

/**
 * Type safe representation of a GraphQL input object carrying a UID.
 */
public final class UidInput implements k_2 {
  private final j_2<String> uid;

  private final j_2<String> clientMutationId;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int hashCodeCache;

  UidInput(j_2<String> uid,
      j_2<String> clientMutationId) {
    this.uid = uid;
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
        // The two fields have separate b flags as guards, so either, both or neither may be
        // written. uid always comes first.
        if (uid.b) {
          writer.d("uid", uid.a);
        }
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
    if (o instanceof UidInput) {
      UidInput that = (UidInput) o;
      // equals and hashCode compare the same two fields, so a field added to one must be added to
      // the other.
      return this.uid.equals(that.uid) && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The cache is written before the flag, and both are volatile, so a reader that sees the flag
    // also sees the value. Racing threads compute the same number.
    if (!hashCodeComputed) {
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
    private j_2<String> uid = j_2.a();

    private j_2<String> clientMutationId = j_2.a();

    Builder() {
    }

    /**
     * Passes uid to j_2.b even when it is null. clientMutationId has no setter and keeps j_2.a().
     */
    public Builder setUid(String uid) {
      this.uid = j_2.b(uid);
      return this;
    }

    public UidInput build() {
      return new UidInput(uid, clientMutationId);
    }
  }
}
