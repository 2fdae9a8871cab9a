package app.graphql;

public final class ConversationIdInput implements e6.k_2 {
  private String conversationId;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  static String getConversationId(ConversationIdInput input) {
    return input.conversationId;
  }

  @Override
  public g6.f_2 a() {
    return new g6.f_2() {
      @Override
      public void a(g6.g_2 writer) {
        // conversationId is a plain String, so it is written on every call with no .b check.
        writer.d("conversationId", ConversationIdInput.getConversationId(ConversationIdInput.this));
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
    // This uses the same cache-then-flag order as the other inputs.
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
