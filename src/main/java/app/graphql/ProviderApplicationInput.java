package app.graphql;

public final class ProviderApplicationInput implements e6.k_2 {
  private final String providerApplication;

  private final e6.j_2<Object> deviceMetadata;

  private final e6.j_2<ConversationIdInput> smooch;

  private final e6.j_2<ChannelInput> pusher;

  private final e6.j_2<PushTokenInput> fcm;

  private final e6.j_2<String> clientMutationId;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  ProviderApplicationInput(
      String providerApplication, e6.j_2<Object> deviceMetadata,
      e6.j_2<ConversationIdInput> smooch, e6.j_2<ChannelInput> pusher,
      e6.j_2<PushTokenInput> fcm, e6.j_2<String> clientMutationId) {
    this.providerApplication = providerApplication;
    this.deviceMetadata = deviceMetadata;
    this.smooch = smooch;
    this.pusher = pusher;
    this.fcm = fcm;
    this.clientMutationId = clientMutationId;
  }

  static e6.j_2 getClientMutationId(ProviderApplicationInput input) {
    return input.clientMutationId;
  }

  static e6.j_2 getDeviceMetadata(ProviderApplicationInput input) {
    return input.deviceMetadata;
  }

  static e6.j_2 getFcm(ProviderApplicationInput input) {
    return input.fcm;
  }

  static String getProviderApplication(ProviderApplicationInput input) {
    return input.providerApplication;
  }

  static e6.j_2 getPusher(ProviderApplicationInput input) {
    return input.pusher;
  }

  static e6.j_2 getSmooch(ProviderApplicationInput input) {
    return input.smooch;
  }

  public static ProviderApplicationInputBuilder builder() {
    return new ProviderApplicationInputBuilder();
  }

  @Override
  public g6.f_2 a() {
    return new g6.f_2() {
      @Override
      public void a(g6.g_2 writer) {
        // providerApplication is held unwrapped, so it is written unconditionally. It is the one
        // value build() checks.
        writer.d("providerApplication", ProviderApplicationInput.getProviderApplication(ProviderApplicationInput.this));
        if (ProviderApplicationInput.getDeviceMetadata(ProviderApplicationInput.this).b) {
          writer.c("deviceMetadata", CustomType.RATATOSKRDEVICEMETADATASKELETONJSON, ProviderApplicationInput.getDeviceMetadata(ProviderApplicationInput.this).a != null ? ProviderApplicationInput.getDeviceMetadata(ProviderApplicationInput.this).a : null);
        }
        if (ProviderApplicationInput.getSmooch(ProviderApplicationInput.this).b) {
          // The null test comes before the nested a() call. A present-but-null smooch is passed on
          // as null instead of throwing. pusher and fcm below follow the same rule.
          writer.b("smooch", ProviderApplicationInput.getSmooch(ProviderApplicationInput.this).a != null ? ((ConversationIdInput) ProviderApplicationInput.getSmooch(ProviderApplicationInput.this).a).a() : null);
        }
        if (ProviderApplicationInput.getPusher(ProviderApplicationInput.this).b) {
          writer.b("pusher", ProviderApplicationInput.getPusher(ProviderApplicationInput.this).a != null ? ((ChannelInput) ProviderApplicationInput.getPusher(ProviderApplicationInput.this).a).a() : null);
        }
        if (ProviderApplicationInput.getFcm(ProviderApplicationInput.this).b) {
          writer.b("fcm", ProviderApplicationInput.getFcm(ProviderApplicationInput.this).a != null ? ((PushTokenInput) ProviderApplicationInput.getFcm(ProviderApplicationInput.this).a).a() : null);
        }
        if (ProviderApplicationInput.getClientMutationId(ProviderApplicationInput.this).b) {
          writer.d("clientMutationId", (String) ProviderApplicationInput.getClientMutationId(ProviderApplicationInput.this).a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProviderApplicationInput) {
      ProviderApplicationInput that = (ProviderApplicationInput) o;
      // Every field here must also feed hashCode, or equal inputs could hash apart.
      return this.providerApplication.equals(that.providerApplication)
       && this.deviceMetadata.equals(that.deviceMetadata)
       && this.smooch.equals(that.smooch)
       && this.pusher.equals(that.pusher)
       && this.fcm.equals(that.fcm)
       && this.clientMutationId.equals(that.clientMutationId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in the same order as in equals. The cached value is written before the
    // flag, so readers that see the flag see the hash. A repeat computation by a racing thread
    // gives the same number.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= providerApplication.hashCode();
      h *= 1000003;
      h ^= deviceMetadata.hashCode();
      h *= 1000003;
      h ^= smooch.hashCode();
      h *= 1000003;
      h ^= pusher.hashCode();
      h *= 1000003;
      h ^= fcm.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Only the setters below replace a field's starting e6.j_2.a(). smooch and clientMutationId keep
   * that start value in every built instance.
   */
  public static final class ProviderApplicationInputBuilder {
    private String providerApplication;

    private e6.j_2<Object> deviceMetadata = e6.j_2.a();

    private e6.j_2<ConversationIdInput> smooch = e6.j_2.a();

    private e6.j_2<ChannelInput> pusher = e6.j_2.a();

    private e6.j_2<PushTokenInput> fcm = e6.j_2.a();

    private e6.j_2<String> clientMutationId = e6.j_2.a();

    ProviderApplicationInputBuilder() {
    }

    public ProviderApplicationInputBuilder providerApplication(String providerApplication) {
      this.providerApplication = providerApplication;
      return this;
    }

    public ProviderApplicationInputBuilder deviceMetadata(Object deviceMetadata) {
      this.deviceMetadata = e6.j_2.b(deviceMetadata);
      return this;
    }

    public ProviderApplicationInputBuilder pusher(ChannelInput pusher) {
      this.pusher = e6.j_2.b(pusher);
      return this;
    }

    public ProviderApplicationInputBuilder fcm(PushTokenInput fcm) {
      this.fcm = e6.j_2.b(fcm);
      return this;
    }

    public ProviderApplicationInput build() {
      // This runs before construction, so no instance from build() holds a null
      // providerApplication for the writer or for equals.
      g6.r_2.b(providerApplication, "providerApplication == null");
      return new ProviderApplicationInput(providerApplication, deviceMetadata, smooch, pusher, fcm, clientMutationId);
    }
  }
}
