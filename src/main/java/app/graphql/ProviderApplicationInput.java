/*
 * Describes one provider application: a required application name, optional device metadata, three
 * optional nested inputs and a client mutation id. The builder collects these, build() rejects a
 * null providerApplication, and the package-private constructor stores them. marshaller() always
 * writes the name and writes the device metadata through a JSON custom scalar. For each defined
 * nested input, it hands the writer that input's own marshaller, so nested objects are written
 * recursively. equals and hashCode cover all six fields, with the hash cached once computed.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;

public final class ProviderApplicationInput implements InputType {
  /**
   * A plain String, not an Input: build() guarantees it is non-null, and marshaller() writes it
   * with no defined check.
   */
  private final String providerApplication;

  private final Input<Object> deviceMetadata;

  private final Input<ConversationIdInput> smooch;

  private final Input<ChannelInput> pusher;

  private final Input<PushTokenInput> fcm;

  private final Input<String> clientMutationId;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  ProviderApplicationInput(
      String providerApplication, Input<Object> deviceMetadata,
      Input<ConversationIdInput> smooch, Input<ChannelInput> pusher,
      Input<PushTokenInput> fcm, Input<String> clientMutationId) {
    this.providerApplication = providerApplication;
    this.deviceMetadata = deviceMetadata;
    this.smooch = smooch;
    this.pusher = pusher;
    this.fcm = fcm;
    this.clientMutationId = clientMutationId;
  }

  static Input getClientMutationId(ProviderApplicationInput input) {
    return input.clientMutationId;
  }

  static Input getDeviceMetadata(ProviderApplicationInput input) {
    return input.deviceMetadata;
  }

  static Input getFcm(ProviderApplicationInput input) {
    return input.fcm;
  }

  static String getProviderApplication(ProviderApplicationInput input) {
    return input.providerApplication;
  }

  static Input getPusher(ProviderApplicationInput input) {
    return input.pusher;
  }

  static Input getSmooch(ProviderApplicationInput input) {
    return input.smooch;
  }

  public static ProviderApplicationInputBuilder builder() {
    return new ProviderApplicationInputBuilder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("providerApplication", ProviderApplicationInput.getProviderApplication(ProviderApplicationInput.this));
        if (ProviderApplicationInput.getDeviceMetadata(ProviderApplicationInput.this).defined) {
          writer.writeCustom("deviceMetadata", ScalarType.RATATOSKRDEVICEMETADATASKELETONJSON, ProviderApplicationInput.getDeviceMetadata(ProviderApplicationInput.this).value != null ? ProviderApplicationInput.getDeviceMetadata(ProviderApplicationInput.this).value : null);
        }
        if (ProviderApplicationInput.getSmooch(ProviderApplicationInput.this).defined) {
          // A defined nested input is written with writeObject using its own marshaller. If the
          // value is null, null is passed instead, so the field still goes out as an explicit null
          // rather than being skipped.
          writer.writeObject("smooch", ProviderApplicationInput.getSmooch(ProviderApplicationInput.this).value != null ? ((ConversationIdInput) ProviderApplicationInput.getSmooch(ProviderApplicationInput.this).value).marshaller() : null);
        }
        if (ProviderApplicationInput.getPusher(ProviderApplicationInput.this).defined) {
          // Same pattern for pusher; the cast matches the Input<ChannelInput> type of the field.
          writer.writeObject("pusher", ProviderApplicationInput.getPusher(ProviderApplicationInput.this).value != null ? ((ChannelInput) ProviderApplicationInput.getPusher(ProviderApplicationInput.this).value).marshaller() : null);
        }
        if (ProviderApplicationInput.getFcm(ProviderApplicationInput.this).defined) {
          writer.writeObject("fcm", ProviderApplicationInput.getFcm(ProviderApplicationInput.this).value != null ? ((PushTokenInput) ProviderApplicationInput.getFcm(ProviderApplicationInput.this).value).marshaller() : null);
        }
        if (ProviderApplicationInput.getClientMutationId(ProviderApplicationInput.this).defined) {
          writer.writeString("clientMutationId", (String) ProviderApplicationInput.getClientMutationId(ProviderApplicationInput.this).value);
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
      // providerApplication is compared with String.equals, and build() keeps it non-null. The
      // other five fields are compared as Input wrappers.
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
    if (!hashCodeComputed) {
      // With six fields, the running value goes through six rounds of multiplying by 1000003 and
      // XORing. Overflow wraps silently in int arithmetic.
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
   * Only the setters below replace a field's starting Input.absent(). smooch and clientMutationId keep
   * that start value in every built instance.
   */
  public static final class ProviderApplicationInputBuilder {
    /**
     * Starts null with no default, so build() fails with "providerApplication == null" unless
     * providerApplication() or name() was called.
     */
    private String providerApplication;

    private Input<Object> deviceMetadata = Input.absent();

    private Input<ConversationIdInput> smooch = Input.absent();

    private Input<ChannelInput> pusher = Input.absent();

    private Input<PushTokenInput> fcm = Input.absent();

    private Input<String> clientMutationId = Input.absent();

    ProviderApplicationInputBuilder() {
    }

    public ProviderApplicationInputBuilder providerApplication(String providerApplication) {
      this.providerApplication = providerApplication;
      return this;
    }

    /**
     * Wraps with Input.fromNullable, so calling deviceMetadata(null) marks the field as explicitly
     * null. marshaller() then writes it instead of leaving it out.
     */
    public ProviderApplicationInputBuilder deviceMetadata(Object deviceMetadata) {
      this.deviceMetadata = Input.fromNullable(deviceMetadata);
      return this;
    }

    /**
     * pusher and fcm take the nested input objects as they are. Their marshallers are called only
     * when the outer input is marshalled.
     */
    public ProviderApplicationInputBuilder pusher(ChannelInput pusher) {
      this.pusher = Input.fromNullable(pusher);
      return this;
    }

    public ProviderApplicationInputBuilder fcm(PushTokenInput fcm) {
      this.fcm = Input.fromNullable(fcm);
      return this;
    }

    // The names callers give the same four fields.
    public ProviderApplicationInputBuilder name(String providerApplication) {
      // Each alias below just delegates, so the last call under either name of a field wins. For
      // example, name("a") then providerApplication("b") leaves "b".
      return providerApplication(providerApplication);
    }

    public ProviderApplicationInputBuilder properties(Object deviceMetadata) {
      return deviceMetadata(deviceMetadata);
    }

    public ProviderApplicationInputBuilder channel(ChannelInput pusher) {
      return pusher(pusher);
    }

    public ProviderApplicationInputBuilder pushToken(PushTokenInput fcm) {
      return fcm(fcm);
    }

    /**
     * The nested inputs are not validated here; only the application name is checked.
     */
    public ProviderApplicationInput build() {
      Utils.checkNotNull(providerApplication, "providerApplication == null");
      return new ProviderApplicationInput(providerApplication, deviceMetadata, smooch, pusher, fcm, clientMutationId);
    }
  }
}
