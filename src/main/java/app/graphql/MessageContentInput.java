package app.graphql;

public final class MessageContentInput implements e6.k_2 {
  private final e6.j_2<String> uid;

  private final e6.j_2<Object> messageContent;

  private final e6.j_2<Object> metadata;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  MessageContentInput(e6.j_2<String> uid, e6.j_2<Object> messageContent, e6.j_2<Object> metadata) {
    this.uid = uid;
    this.messageContent = messageContent;
    this.metadata = metadata;
  }

  static e6.j_2 getMessageContent(MessageContentInput input) {
    return input.messageContent;
  }

  static e6.j_2 getMetadata(MessageContentInput input) {
    return input.metadata;
  }

  static e6.j_2 getUid(MessageContentInput input) {
    return input.uid;
  }

  public static MessageContentInputBuilder builder() {
    return new MessageContentInputBuilder();
  }

  @Override
  public g6.f_2 a() {
    return new g6.f_2() {
      @Override
      public void a(g6.g_2 writer) {
        if (MessageContentInput.getUid(MessageContentInput.this).b) {
          writer.d("uid", (String) MessageContentInput.getUid(MessageContentInput.this).a);
        }
        // Here messageContent is wrapped, unlike in MessageCreateInput, so it is written only when
        // its .b flag is true. build() therefore requires nothing.
        if (MessageContentInput.getMessageContent(MessageContentInput.this).b) {
          writer.c("messageContent", CustomType.RATATOSKRMESSAGESKELETONJSON, MessageContentInput.getMessageContent(MessageContentInput.this).a != null ? MessageContentInput.getMessageContent(MessageContentInput.this).a : null);
        }
        if (MessageContentInput.getMetadata(MessageContentInput.this).b) {
          writer.c("metadata", CustomType.RATATOSKRDELIVERYMETADATASKELETONJSON, MessageContentInput.getMetadata(MessageContentInput.this).a != null ? MessageContentInput.getMetadata(MessageContentInput.this).a : null);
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
    // The hash starts at 1 and, for each field, multiplies by 1000003 and then XORs in that
    // field's hash. With all field hashes 0 it stays 1000003 * 1000003 * 1000003 as wrapped int
    // arithmetic.
    if (!hashCodeComputed) {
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

  public static final class MessageContentInputBuilder {
    private e6.j_2<String> uid = e6.j_2.a();

    private e6.j_2<Object> messageContent = e6.j_2.a();

    private e6.j_2<Object> metadata = e6.j_2.a();

    MessageContentInputBuilder() {
    }

    public MessageContentInputBuilder uid(String uid) {
      this.uid = e6.j_2.b(uid);
      return this;
    }

    public MessageContentInputBuilder messageContent(Object messageContent) {
      this.messageContent = e6.j_2.b(messageContent);
      return this;
    }

    public MessageContentInputBuilder metadata(Object metadata) {
      this.metadata = e6.j_2.b(metadata);
      return this;
    }

    /**
     * No field is checked, because every field is guarded when written.
     */
    public MessageContentInput build() {
      return new MessageContentInput(uid, messageContent, metadata);
    }
  }
}
