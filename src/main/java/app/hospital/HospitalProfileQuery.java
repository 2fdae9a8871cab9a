package app.hospital;

import app.graphql.ScalarType;
import java.util.Collections;
import java.util.Map;

/**
 * Query with no arguments that reads the signed-in hospital profile. Parsed data is returned
 * as-is.
 */
public final class HospitalProfileQuery implements e6.o_2<HospitalProfileQuery.HospitalProfileData, HospitalProfileQuery.HospitalProfileData, e6.m_2.c_2> {
  /**
   * Each selected field here has a matching entry in one of the FIELDS arrays below. Adding or
   * removing a field means changing the document, FIELDS, the constructor, the marshaller and the
   * mapper together.
   */
  public static final String QUERY_DOCUMENT = g6.k_2.a("query hospitalProfileQuery {\n"
      + "  hospitalProfile {\n"
      + "    __typename\n"
      + "    uid\n"
      + "    hospital {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      name\n"
      + "      shortName\n"
      + "      tags\n"
      + "      settings\n"
      + "    }\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    department\n"
      + "    designation\n"
      + "    superpower\n"
      + "    picture\n"
      + "    avatar\n"
      + "    tags\n"
      + "    settings\n"
      + "  }\n"
      + "}");

  /**
   * Must stay equal to the operation name declared in QUERY_DOCUMENT.
   */
  public static final e6.n_2 OPERATION_NAME = new e6.n_2() {
    @Override
    public String a() {
      return "hospitalProfileQuery";
    }
  };

  /**
   * The document declares no parameters, so the shared empty variables object is used.
   */
  private final e6.m_2.c_2 variables = e6.m_2.b;

  @Override
  public e6.n_2 a() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return "b3892c366e334a92f93b68b8464d6b00f865976ab0c37098edd133224e78974a";
  }

  @Override
  public g6.m_2<HospitalProfileData> c() {
    return new HospitalProfileData.HospitalProfileDataMapper();
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public zw.f_2 e(boolean withNulls, boolean withFields, e6.s_2 scalarAdapters) {
    return g6.h_2.a(this, withNulls, withFields, scalarAdapters);
  }

  @Override
  public e6.m_2.c_2 f() {
    return variables;
  }

  /**
   * The response data needs no conversion, so it is returned unchanged.
   */
  @Override
  public HospitalProfileData g(HospitalProfileData data) {
    return data;
  }

  /**
   * Hospital selection nested under the profile. Instances are immutable apart from the lazily
   * filled caches.
   */
  public static class Hospital {
    /**
     * The marshaller and mapper address these entries by position, so reordering them breaks both.
     * The fourth argument is true only for tags and settings, the two values the constructor
     * stores without a check.
     */
    static final e6.q_2[] FIELDS = {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.g("uid", "uid", null, false, Collections.emptyList()),
      e6.q_2.g("name", "name", null, false, Collections.emptyList()),
      e6.q_2.g("shortName", "shortName", null, false, Collections.emptyList()),
      e6.q_2.b("tags", "tags", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()),
      e6.q_2.b("settings", "settings", null, true, ScalarType.GENERICSCALAR, Collections.emptyList())
    };

    final String typename;

    final String uid;

    final String name;

    final String shortName;

    /**
     * Stored by reference. Because hashCode and toString are cached, changes to this map after
     * their first call are not reflected.
     */
    final Map tags;

    final Map settings;

    // Lazily computed toString and hashCode.
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Every argument except tags and settings goes through g6.r_2.b with a null message. The
     * equals and hashCode methods dereference those fields directly.
     */
    public Hospital(String typename, String uid, String name, String shortName, Map tags,
        Map settings) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.uid = g6.r_2.b(uid, "uid == null");
      this.name = g6.r_2.b(name, "name == null");
      this.shortName = g6.r_2.b(shortName, "shortName == null");
      this.tags = tags;
      this.settings = settings;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], Hospital.this.typename);
          writer.f(FIELDS[1], Hospital.this.uid);
          writer.f(FIELDS[2], Hospital.this.name);
          writer.f(FIELDS[3], Hospital.this.shortName);
          // FIELDS[4] and FIELDS[5] are built with e6.q_2.b, which is why they are cast here.
          // Building them another way can make this cast fail at run time.
          writer.b((e6.q_2.d_2) FIELDS[4], Hospital.this.tags);
          writer.b((e6.q_2.d_2) FIELDS[5], Hospital.this.settings);
        }
      };
    }

    public String name() {
      return this.name;
    }

    public Map settings() {
      return this.settings;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Hospital) {
        Hospital that = (Hospital) o;
        // Only tags and settings get null-tolerant comparison, mirroring the constructor.
        return this.typename.equals(that.typename) && this.uid.equals(that.uid) && this.name.equals(that.name) && this.shortName.equals(that.shortName) && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags)) && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, with
      // null counting as 0. Overflow wraps silently.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= shortName.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        // The hash is stored before the flag. A thread that reads the volatile flag as true
        // therefore also sees the finished hash. If two threads race here, both compute the same
        // value.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string. The results are equal, so the last write
      // wins harmlessly.
      if (cachedToString == null) {
        cachedToString = "Hospital{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "name=" + name + ", "
          + "shortName=" + shortName + ", "
          + "tags=" + tags + ", "
          + "settings=" + settings
          + "}";
      }
      return cachedToString;
    }

    public static final class HospitalMapper implements g6.m_2<Hospital> {
      @Override
      public Hospital a(g6.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String uid = reader.a(FIELDS[1]);
        final String name = reader.a(FIELDS[2]);
        final String shortName = reader.a(FIELDS[3]);
        // The cast throws ClassCastException if the scalar value is not a Map. A null value passes
        // through.
        final Map tags = (Map) reader.e((e6.q_2.d_2) FIELDS[4]);
        final Map settings = (Map) reader.e((e6.q_2.d_2) FIELDS[5]);
        return new Hospital(typename, uid, name, shortName, tags, settings);
      }
    }
  }

  /**
   * Profile of the signed-in user together with the hospital it belongs to.
   */
  public static class HospitalProfile {
    /**
     * Index order must match the marshaller writes and the mapper reads. Index 2 is the nested
     * hospital object, and 8 to 11 are custom scalars.
     */
    static final e6.q_2[] FIELDS = {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.g("uid", "uid", null, false, Collections.emptyList()),
      e6.q_2.f("hospital", "hospital", null, false, Collections.emptyList()),
      e6.q_2.g("firstName", "firstName", null, false, Collections.emptyList()),
      e6.q_2.g("lastName", "lastName", null, false, Collections.emptyList()),
      e6.q_2.g("department", "department", null, false, Collections.emptyList()),
      e6.q_2.g("designation", "designation", null, false, Collections.emptyList()),
      e6.q_2.g("superpower", "superpower", null, false, Collections.emptyList()),
      e6.q_2.b("picture", "picture", null, false, ScalarType.FILEFIELDTYPE, Collections.emptyList()),
      e6.q_2.b("avatar", "avatar", null, false, ScalarType.FILEFIELDTYPE, Collections.emptyList()),
      e6.q_2.b("tags", "tags", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()),
      e6.q_2.b("settings", "settings", null, true, ScalarType.GENERICSCALAR, Collections.emptyList())
    };

    final String typename;

    final String uid;

    final Hospital hospital;

    final String firstName;

    final String lastName;

    final String department;

    final String designation;

    final String superpower;

    final Object picture;

    final Object avatar;

    final Map tags;

    final Map settings;

    // Lazily computed toString and hashCode.
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public HospitalProfile(String typename, String uid, Hospital hospital, String firstName,
        String lastName, String department, String designation, String superpower, Object picture,
        Object avatar, Map tags, Map settings) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.uid = g6.r_2.b(uid, "uid == null");
      // The hospital is required. The marshaller calls hospital.marshaller() without a null guard.
      this.hospital = g6.r_2.b(hospital, "hospital == null");
      this.firstName = g6.r_2.b(firstName, "firstName == null");
      this.lastName = g6.r_2.b(lastName, "lastName == null");
      this.department = g6.r_2.b(department, "department == null");
      this.designation = g6.r_2.b(designation, "designation == null");
      this.superpower = g6.r_2.b(superpower, "superpower == null");
      this.picture = g6.r_2.b(picture, "picture == null");
      this.avatar = g6.r_2.b(avatar, "avatar == null");
      this.tags = tags;
      this.settings = settings;
    }

    public String department() {
      return this.department;
    }

    public String designation() {
      return this.designation;
    }

    public String firstName() {
      return this.firstName;
    }

    public Hospital hospital() {
      return this.hospital;
    }

    public String lastName() {
      return this.lastName;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalProfile) {
        HospitalProfile that = (HospitalProfile) o;
        // picture and avatar are compared with equals, so their runtime type decides equality.
        return this.typename.equals(that.typename) && this.uid.equals(that.uid) && this.hospital.equals(that.hospital) && this.firstName.equals(that.firstName) && this.lastName.equals(that.lastName) && this.department.equals(that.department) && this.designation.equals(that.designation) && this.superpower.equals(that.superpower) && this.picture.equals(that.picture) && this.avatar.equals(that.avatar) && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags)) && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings));
      }
      return false;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], HospitalProfile.this.typename);
          writer.f(FIELDS[1], HospitalProfile.this.uid);
          writer.d(FIELDS[2], HospitalProfile.this.hospital.marshaller());
          writer.f(FIELDS[3], HospitalProfile.this.firstName);
          writer.f(FIELDS[4], HospitalProfile.this.lastName);
          writer.f(FIELDS[5], HospitalProfile.this.department);
          writer.f(FIELDS[6], HospitalProfile.this.designation);
          writer.f(FIELDS[7], HospitalProfile.this.superpower);
          writer.b((e6.q_2.d_2) FIELDS[8], HospitalProfile.this.picture);
          writer.b((e6.q_2.d_2) FIELDS[9], HospitalProfile.this.avatar);
          writer.b((e6.q_2.d_2) FIELDS[10], HospitalProfile.this.tags);
          writer.b((e6.q_2.d_2) FIELDS[11], HospitalProfile.this.settings);
        }
      };
    }

    public Map settings() {
      return this.settings;
    }

    public Map tags() {
      return this.tags;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= hospital.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= department.hashCode();
        h *= 1000003;
        h ^= designation.hashCode();
        h *= 1000003;
        h ^= superpower.hashCode();
        h *= 1000003;
        h ^= picture.hashCode();
        h *= 1000003;
        h ^= avatar.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public String uid() {
      return this.uid;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "HospitalProfile{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "hospital=" + hospital + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "department=" + department + ", "
          + "designation=" + designation + ", "
          + "superpower=" + superpower + ", "
          + "picture=" + picture + ", "
          + "avatar=" + avatar + ", "
          + "tags=" + tags + ", "
          + "settings=" + settings
          + "}";
      }
      return cachedToString;
    }

    public static final class HospitalProfileMapper implements g6.m_2<HospitalProfile> {
      final Hospital.HospitalMapper hospitalMapper = new Hospital.HospitalMapper();

      @Override
      public HospitalProfile a(g6.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String uid = reader.a(FIELDS[1]);
        // The nested object is parsed by the shared hospitalMapper through a callback for
        // FIELDS[2].
        final Hospital hospital = reader.f(FIELDS[2], new g6.o_2.c_2<Hospital>() {
          @Override
          public Hospital a(g6.o_2 reader) {
            return hospitalMapper.a(reader);
          }
        });
        final String firstName = reader.a(FIELDS[3]);
        final String lastName = reader.a(FIELDS[4]);
        final String department = reader.a(FIELDS[5]);
        final String designation = reader.a(FIELDS[6]);
        final String superpower = reader.a(FIELDS[7]);
        final Object picture = reader.e((e6.q_2.d_2) FIELDS[8]);
        final Object avatar = reader.e((e6.q_2.d_2) FIELDS[9]);
        final Map tags = (Map) reader.e((e6.q_2.d_2) FIELDS[10]);
        final Map settings = (Map) reader.e((e6.q_2.d_2) FIELDS[11]);
        return new HospitalProfile(typename, uid, hospital, firstName, lastName, department, designation, superpower, picture, avatar, tags, settings);
      }
    }
  }

  /**
   * Root of the response. The profile may be absent.
   */
  public static class HospitalProfileData implements e6.m_2.b_2 {
    static final e6.q_2[] FIELDS = {
      e6.q_2.f("hospitalProfile", "hospitalProfile", null, true, Collections.emptyList())
    };

    final HospitalProfile hospitalProfile;

    // Lazily computed toString and hashCode.
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The profile is not checked, and null is allowed throughout this class.
     */
    public HospitalProfileData(HospitalProfile hospitalProfile) {
      this.hospitalProfile = hospitalProfile;
    }

    @Override
    public g6.n_2 a() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          // Null is written explicitly rather than calling marshaller() on a missing profile.
          writer.d(FIELDS[0], hospitalProfile != null ? hospitalProfile.marshaller() : null);
        }
      };
    }

    public HospitalProfile hospitalProfile() {
      return this.hospitalProfile;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalProfileData) {
        HospitalProfileData that = (HospitalProfileData) o;
        return ((this.hospitalProfile == null) ? (that.hospitalProfile == null) : this.hospitalProfile.equals(that.hospitalProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With no profile the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (hospitalProfile == null) ? 0 : hospitalProfile.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "hospitalProfile=" + hospitalProfile
          + "}";
      }
      return cachedToString;
    }

    public static final class HospitalProfileDataMapper implements g6.m_2<HospitalProfileData> {
      final HospitalProfile.HospitalProfileMapper hospitalProfileMapper = new HospitalProfile.HospitalProfileMapper();

      @Override
      public HospitalProfileData a(g6.o_2 reader) {
        final HospitalProfile hospitalProfile = reader.f(FIELDS[0], new g6.o_2.c_2<HospitalProfile>() {
          @Override
          public HospitalProfile a(g6.o_2 reader) {
            return hospitalProfileMapper.a(reader);
          }
        });
        return new HospitalProfileData(hospitalProfile);
      }
    }
  }
}
