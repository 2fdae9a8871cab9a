/*
 * Carries six optional profile fields, each an Input, and writes them as GraphQL input fields.
 * Instances are made through the package-private constructor, which stores the given wrappers as
 * they are. marshaller() writes each field only when its Input is defined, in a fixed order: five
 * as strings and settings through its JSON custom scalar type. equals and hashCode compare and
 * hash all six wrappers, with the hash cached after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class ProfileInput implements InputType {
  private final Input<String> uid;

  private final Input<String> avatar;

  private final Input<String> picture;

  private final Input<Object> settings;

  private final Input<String> superpower;

  private final Input<String> clientMutationId;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  /**
   * Does not check its arguments. Each must be a non-null Input, such as Input.absent(), because
   * equals and hashCode call methods on every field.
   */
  ProfileInput(
      Input<String> uid, Input<String> avatar, Input<String> picture,
      Input<Object> settings, Input<String> superpower, Input<String> clientMutationId) {
    this.uid = uid;
    this.avatar = avatar;
    this.picture = picture;
    this.settings = settings;
    this.superpower = superpower;
    this.clientMutationId = clientMutationId;
  }

  static Input getAvatar(ProfileInput input) {
    return input.avatar;
  }

  static Input getClientMutationId(ProfileInput input) {
    return input.clientMutationId;
  }

  static Input getPicture(ProfileInput input) {
    return input.picture;
  }

  static Input getSettings(ProfileInput input) {
    return input.settings;
  }

  static Input getSuperpower(ProfileInput input) {
    return input.superpower;
  }

  static Input getUid(ProfileInput input) {
    return input.uid;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // The casts to String hold because these fields are typed Input<String>. A defined null
        // value is passed on as null.
        if (ProfileInput.getUid(ProfileInput.this).defined) {
          writer.writeString("uid", (String) ProfileInput.getUid(ProfileInput.this).value);
        }
        if (ProfileInput.getAvatar(ProfileInput.this).defined) {
          writer.writeString("avatar", (String) ProfileInput.getAvatar(ProfileInput.this).value);
        }
        if (ProfileInput.getPicture(ProfileInput.this).defined) {
          writer.writeString("picture", (String) ProfileInput.getPicture(ProfileInput.this).value);
        }
        if (ProfileInput.getSettings(ProfileInput.this).defined) {
          // settings alone is written through a custom scalar type rather than as a string. An
          // explicit null still goes out as null.
          writer.writeCustom("settings", ScalarType.HOSPITALPROFILESETTINGSSKELETONJSON, ProfileInput.getSettings(ProfileInput.this).value != null ? ProfileInput.getSettings(ProfileInput.this).value : null);
        }
        if (ProfileInput.getSuperpower(ProfileInput.this).defined) {
          writer.writeString("superpower", (String) ProfileInput.getSuperpower(ProfileInput.this).value);
        }
        if (ProfileInput.getClientMutationId(ProfileInput.this).defined) {
          writer.writeString("clientMutationId", (String) ProfileInput.getClientMutationId(ProfileInput.this).value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileInput) {
      ProfileInput that = (ProfileInput) o;
      return this.uid.equals(that.uid)
       && this.avatar.equals(that.avatar)
       && this.picture.equals(that.picture)
       && this.settings.equals(that.settings)
       && this.superpower.equals(that.superpower)
       && this.clientMutationId.equals(that.clientMutationId);
      }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCodeComputed) {
      // Example of the first step: with uid absent, h starts as 1 * 1000003 = 1000003 and is then
      // XORed with that Input's hash. The next five steps repeat multiply-then-XOR for each field,
      // in the same order as equals.
      int h = 1;
      h *= 1000003;
      h ^= uid.hashCode();
      h *= 1000003;
      h ^= avatar.hashCode();
      h *= 1000003;
      h ^= picture.hashCode();
      h *= 1000003;
      h ^= settings.hashCode();
      h *= 1000003;
      h ^= superpower.hashCode();
      h *= 1000003;
      h ^= clientMutationId.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }
}
