package app.graphql;

/**
 * There is no builder, so instances come only from the package-private constructor. Each wrapper
 * it receives is dereferenced by equals and hashCode and must not be null.
 */
public final class ProfileInput implements e6.k_2 {
  private final e6.j_2<String> uid;

  private final e6.j_2<String> avatar;

  private final e6.j_2<String> picture;

  private final e6.j_2<Object> settings;

  private final e6.j_2<String> superpower;

  private final e6.j_2<String> clientMutationId;

  private transient volatile boolean hashCodeComputed;

  private transient volatile int cachedHashCode;

  ProfileInput(
      e6.j_2<String> uid, e6.j_2<String> avatar, e6.j_2<String> picture,
      e6.j_2<Object> settings, e6.j_2<String> superpower, e6.j_2<String> clientMutationId) {
    this.uid = uid;
    this.avatar = avatar;
    this.picture = picture;
    this.settings = settings;
    this.superpower = superpower;
    this.clientMutationId = clientMutationId;
  }

  static e6.j_2 getAvatar(ProfileInput input) {
    return input.avatar;
  }

  static e6.j_2 getClientMutationId(ProfileInput input) {
    return input.clientMutationId;
  }

  static e6.j_2 getPicture(ProfileInput input) {
    return input.picture;
  }

  static e6.j_2 getSettings(ProfileInput input) {
    return input.settings;
  }

  static e6.j_2 getSuperpower(ProfileInput input) {
    return input.superpower;
  }

  static e6.j_2 getUid(ProfileInput input) {
    return input.uid;
  }

  @Override
  public g6.f_2 a() {
    return new g6.f_2() {
      @Override
      public void a(g6.g_2 writer) {
        if (ProfileInput.getUid(ProfileInput.this).b) {
          writer.d("uid", (String) ProfileInput.getUid(ProfileInput.this).a);
        }
        if (ProfileInput.getAvatar(ProfileInput.this).b) {
          writer.d("avatar", (String) ProfileInput.getAvatar(ProfileInput.this).a);
        }
        if (ProfileInput.getPicture(ProfileInput.this).b) {
          writer.d("picture", (String) ProfileInput.getPicture(ProfileInput.this).a);
        }
        if (ProfileInput.getSettings(ProfileInput.this).b) {
          // settings is the only non-String field and goes through writer.c with its custom JSON
          // type. The String fields all go through writer.d.
          writer.c("settings", CustomType.HOSPITALPROFILESETTINGSSKELETONJSON, ProfileInput.getSettings(ProfileInput.this).a != null ? ProfileInput.getSettings(ProfileInput.this).a : null);
        }
        if (ProfileInput.getSuperpower(ProfileInput.this).b) {
          writer.d("superpower", (String) ProfileInput.getSuperpower(ProfileInput.this).a);
        }
        if (ProfileInput.getClientMutationId(ProfileInput.this).b) {
          writer.d("clientMutationId", (String) ProfileInput.getClientMutationId(ProfileInput.this).a);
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
      // The compared fields match those mixed into hashCode. Adding one to either place means
      // adding it to both.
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
    // The hash is cached once per instance. The value is published before the flag, so a reader
    // that sees the flag true reads the finished hash.
    if (!hashCodeComputed) {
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
