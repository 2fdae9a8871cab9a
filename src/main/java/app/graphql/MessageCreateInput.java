package app.graphql;

public final class MessageCreateInput implements e6.k_2 {
  private final e6.j_2<String> uid;

  private final Object messageContent;

  private final e6.j_2<Object> metadata;

  private final e6.j_2<Boolean> createOnly;

  private final e6.j_2<String> clientMutationId;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  MessageCreateInput(
      e6.j_2<String> uid, Object messageContent, e6.j_2<Object> metadata,
      e6.j_2<Boolean> createOnly, e6.j_2<String> clientMutationId) {
    this.uid = uid;
    this.messageContent = messageContent;
    this.metadata = metadata;
    this.createOnly = createOnly;
    this.clientMutationId = clientMutationId;
  }

  static e6.j_2 getClientMutationId(MessageCreateInput input) {
    return input.clientMutationId;
  }

  static e6.j_2 getCreateOnly(MessageCreateInput input) {
    return input.createOnly;
  }

  static Object getMessageContent(MessageCreateInput input) {
    return input.messageContent;
  }

  static e6.j_2 getMetadata(MessageCreateInput input) {
    return input.metadata;
  }

  static e6.j_2 getUid(MessageCreateInput input) {
    return input.uid;
  }

  public static MessageCreateInputBuilder builder() {
    return new MessageCreateInputBuilder();
  }

  @Override
  public g6.f_2 a() {
    return new g6.f_2() {
      @Override
      public void a(g6.g_2 writer) {
        if (MessageCreateInput.getUid(MessageCreateInput.this).b) {
          writer.d("uid", (String) MessageCreateInput.getUid(MessageCreateInput.this).a);
        }
        // messageContent is the one field held unwrapped, so it has no .b guard and goes to
        // writer.c on every call.
        writer.c("messageContent", CustomType.RATATOSKRMESSAGESKELETONJSON,
            MessageCreateInput.getMessageContent(MessageCreateInput.this));
        if (MessageCreateInput.getMetadata(MessageCreateInput.this).b) {
          writer.c("metadata", CustomType.RATATOSKRDELIVERYMETADATASKELETONJSON, MessageCreateInput.getMetadata(MessageCreateInput.this).a != null ? MessageCreateInput.getMetadata(MessageCreateInput.this).a : null);
        }
        if (MessageCreateInput.getCreateOnly(MessageCreateInput.this).b) {
          writer.e("createOnly", (Boolean) MessageCreateInput.getCreateOnly(MessageCreateInput.this).a);
        }
        if (MessageCreateInput.getClientMutationId(MessageCreateInput.this).b) {
          writer.d("clientMutationId", (String) MessageCreateInput.getClientMutationId(MessageCreateInput.this).a);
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
      // Keep this field list and the one in hashCode in step, so that equal inputs hash equally.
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
    // The cached hash is stored before the flag. Both are volatile, so a thread that sees the flag
    // true also sees the hash. Two threads may both compute it, but the fields are final and the
    // result is the same. The multiply wraps on overflow: 1000003 * 1000003 = 1000006000009
    // already becomes -721379959 as an int.
    if (!hashCodeComputed) {
      int h = 1;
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
    private e6.j_2<String> uid = e6.j_2.a();

    private Object messageContent;

    private e6.j_2<Object> metadata = e6.j_2.a();

    /**
     * createOnly starts wrapped around false instead of e6.j_2.a(), and the builder has no
     * createOnly setter. Every instance from build() therefore carries false here, and the .b
     * check decides whether it is written.
     */
    private e6.j_2<Boolean> createOnly = e6.j_2.b(false);

    private e6.j_2<String> clientMutationId = e6.j_2.a();

    MessageCreateInputBuilder() {
    }

    public MessageCreateInputBuilder uid(String uid) {
      this.uid = e6.j_2.b(uid);
      return this;
    }

    public MessageCreateInputBuilder messageContent(Object messageContent) {
      this.messageContent = messageContent;
      return this;
    }

    public MessageCreateInputBuilder metadata(Object metadata) {
      this.metadata = e6.j_2.b(metadata);
      return this;
    }

    public MessageCreateInput build() {
      // This is the only field build() checks, because it is the only field written without a
      // guard.
      g6.r_2.b(messageContent, "messageContent == null");
      return new MessageCreateInput(uid, messageContent, metadata, createOnly, clientMutationId);
    }
  }
}
