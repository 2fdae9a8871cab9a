package app.hospital;

import app.graphql.ProviderApplicationInput;
import app.graphql.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Generated binding for the hospitalRegisterDevice mutation. The shape of queryDocument, the
 * selections arrays and the field order used by each marshaller and Mapper must all match, because
 * fields are read and written by array index.
 */
public final class HospitalRegisterDeviceMutation implements e6.l_2<HospitalRegisterDeviceMutation.Data, HospitalRegisterDeviceMutation.Data, HospitalRegisterDeviceMutation.Variables> {
  /**
   * Every object in this document selects __typename, and every constructor below rejects a null
   * typename. A field added here also needs an entry in the matching selections array, a
   * constructor parameter and lines in the marshaller and Mapper.
   */
  public static final String queryDocument = g6.k_2.a("mutation hospitalRegisterDevice($input: HospitalRegisterDeviceInput!) {\n"
      + "  hospitalRegisterDevice(input: $input) {\n"
      + "    __typename\n"
      + "    device {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      createdOn\n"
      + "    }\n"
      + "    profile {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      department\n"
      + "      designation\n"
      + "      superpower\n"
      + "      picture\n"
      + "      tags\n"
      + "      settings\n"
      + "    }\n"
      + "  }\n"
      + "}");

  public static final e6.n_2 operationName = new e6.n_2() {
    @Override
    public String a() {
      return "hospitalRegisterDevice";
    }
  };

  private final Variables variables;

  /**
   * The input is required. The Builder runs the same check before calling this constructor, so
   * both paths fail with the same message.
   */
  public HospitalRegisterDeviceMutation(ProviderApplicationInput input) {
    g6.r_2.b(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public e6.n_2 a() {
    return operationName;
  }

  @Override public String b() {
    return "a07f90d2eee59103038722a3a9ee7db48531439cf673c6e384d4058f0b0d7236";
  }

  @Override public String d() {
    return queryDocument;
  }

  /**
   * The data type and the returned type are the same Data class, so the value passes through
   * unchanged.
   */
  @Override public Data g(Data data) {
    return data;
  }

  @Override public Variables f() {
    return variables;
  }

  @Override public g6.m_2<Data> c() {
    return new Data.Mapper();
  }

  @Override public zw.f_2 e(boolean withQueryDocument, boolean scalarTypeAdapters,
      e6.s_2 customScalarTypeAdapters) {
    return g6.h_2.a(this, withQueryDocument, scalarTypeAdapters, customScalarTypeAdapters);
  }

  public static final class Builder {
    private ProviderApplicationInput input;

    Builder() {
    }

    public Builder input(ProviderApplicationInput input) {
      this.input = input;
      return this;
    }

    public HospitalRegisterDeviceMutation build() {
      g6.r_2.b(input, "input == null");
      return new HospitalRegisterDeviceMutation(input);
    }
  }

  public static final class Variables extends e6.m_2.c_2 {
    /**
     * Holds one entry, keyed "input" to match $input in queryDocument. It is transient, so Java
     * serialization leaves it out; the input itself is also kept in a field.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ProviderApplicationInput input;

    Variables(ProviderApplicationInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    /**
     * Callers get a read-only view of the map, so they cannot add or replace variables.
     */
    @Override public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public g6.f_2 b() {
      return new g6.f_2() {
        @Override public void a(g6.g_2 writer) {
          // The input writes itself through its own marshaller under the same key the document
          // declares.
          writer.b("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements e6.m_2.b_2 {
    /**
     * There is one root field. Its "input" argument is bound to the variable of that name rather
     * than to a literal value. The boolean passed here is true, as for every field whose
     * constructor accepts null.
     */
    static final e6.q_2[] selections = new e6.q_2[] {
      e6.q_2.f("hospitalRegisterDevice", "hospitalRegisterDevice", new g6.q_2(1)
      .b("input", new g6.q_2(2)
      .b("kind", "Variable")
      .b("variableName", "input")
      .a())
      .a(), true, Collections.emptyList())
    };

    final HospitalRegisterDevice hospitalRegisterDevice;

    /**
     * Lazily filled caches. They are not part of serialization, and volatile makes a finished
     * value visible to other threads. Two threads may compute the same value at the same time;
     * because all fields are final, both get equal results.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Data(HospitalRegisterDevice hospitalRegisterDevice) {
      this.hospitalRegisterDevice = hospitalRegisterDevice;
    }

    public HospitalRegisterDevice getHospitalRegisterDevice() {
      return this.hospitalRegisterDevice;
    }

    @Override
    public g6.n_2 a() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          // A null root field is written as null instead of being marshalled.
          writer.d(selections[0], hospitalRegisterDevice != null ? hospitalRegisterDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "hospitalRegisterDevice=" + hospitalRegisterDevice
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.hospitalRegisterDevice == null) ? (that.hospitalRegisterDevice == null) : this.hospitalRegisterDevice.equals(that.hospitalRegisterDevice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHash is stored before the volatile flag is set, so a thread that sees the flag as
      // true also sees the hash. Example: with a null field, h = 1 * 1000003 ^ 0 = 1000003.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= (hospitalRegisterDevice == null) ? 0 : hospitalRegisterDevice.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements g6.m_2<Data> {
      final HospitalRegisterDevice.Mapper hospitalRegisterDeviceMapper = new HospitalRegisterDevice.Mapper();

      @Override
      public Data a(g6.o_2 reader) {
        final HospitalRegisterDevice hospitalRegisterDevice = reader.f(selections[0], new g6.o_2.c_2<HospitalRegisterDevice>() {
          @Override
          public HospitalRegisterDevice a(g6.o_2 reader) {
            return hospitalRegisterDeviceMapper.a(reader);
          }
        });
        return new Data(hospitalRegisterDevice);
      }
    }
  }

  public static class HospitalRegisterDevice {
    /**
     * The marshaller and the Mapper both address these entries by index (0 typename, 1 device, 2
     * profile), so reordering this array breaks both.
     */
    static final e6.q_2[] selections = new e6.q_2[] {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.f("device", "device", null, true, Collections.emptyList()),
      e6.q_2.f("profile", "profile", null, true, Collections.emptyList())
    };

    final String typename;
    final Device device;
    final Profile2 profile;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    /**
     * Only typename is required here; device and profile may each be null.
     */
    public HospitalRegisterDevice(String typename, Device device,
        Profile2 profile) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.device = device;
      this.profile = profile;
    }

    public Device getDevice() {
      return this.device;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(selections[0], typename);
          writer.d(selections[1], device != null ? device.marshaller() : null);
          writer.d(selections[2], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "HospitalRegisterDevice{"
          + "__typename=" + typename + ", "
          + "device=" + device + ", "
          + "profile=" + profile
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalRegisterDevice) {
        HospitalRegisterDevice that = (HospitalRegisterDevice) o;
        // The typename takes part in equality, so otherwise identical objects with different
        // __typename values are not equal.
        return this.typename.equals(that.typename)
         && ((this.device == null) ? (that.device == null) : this.device.equals(that.device))
         && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash. Int overflow
        // wraps silently, and a null field adds 0.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements g6.m_2<HospitalRegisterDevice> {
      final Device.Mapper deviceMapper = new Device.Mapper();

      final Profile2.Mapper profile2Mapper = new Profile2.Mapper();

      @Override
      public HospitalRegisterDevice a(g6.o_2 reader) {
        // Fields are read in selection order, matching the marshaller.
        final String typename = reader.a(selections[0]);
        final Device device = reader.f(selections[1], new g6.o_2.c_2<Device>() {
          @Override
          public Device a(g6.o_2 reader) {
            return deviceMapper.a(reader);
          }
        });
        final Profile2 profile = reader.f(selections[2], new g6.o_2.c_2<Profile2>() {
          @Override
          public Profile2 a(g6.o_2 reader) {
            return profile2Mapper.a(reader);
          }
        });
        return new HospitalRegisterDevice(typename, device, profile);
      }
    }
  }

  public static class Device {
    /**
     * createdOn uses the DATETIME custom scalar. It is kept as an untyped Object, so its equality
     * and hash come from whatever object the scalar adapter produced.
     */
    static final e6.q_2[] selections = new e6.q_2[] {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.g("uid", "uid", null, false, Collections.emptyList()),
      e6.q_2.b("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.emptyList())
    };

    final String typename;
    final String uid;
    final Object createdOn;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    /**
     * All three fields are required. In selections, each of them is passed false.
     */
    public Device(String typename, String uid, Object createdOn) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.uid = g6.r_2.b(uid, "uid == null");
      this.createdOn = g6.r_2.b(createdOn, "createdOn == null");
    }

    public String getUid() {
      return this.uid;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(selections[0], typename);
          writer.f(selections[1], uid);
          // Index 2 is the custom-scalar entry. The cast only fits that entry, so it must follow
          // the array if the array is reordered.
          writer.b((e6.q_2.d_2) selections[2], createdOn);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Device{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "createdOn=" + createdOn
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Device) {
        Device that = (Device) o;
        return this.typename.equals(that.typename)
         && this.uid.equals(that.uid)
         && this.createdOn.equals(that.createdOn);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= createdOn.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements g6.m_2<Device> {
      @Override
      public Device a(g6.o_2 reader) {
        final String typename = reader.a(selections[0]);
        final String uid = reader.a(selections[1]);
        final Object createdOn = reader.e((e6.q_2.d_2) selections[2]);
        return new Device(typename, uid, createdOn);
      }
    }
  }

  public static class Profile2 {
    /**
     * Ten entries, used by index in the marshaller and the Mapper. Only tags and settings are
     * passed true; their constructor parameters are the only ones left unchecked.
     */
    static final e6.q_2[] selections = new e6.q_2[] {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.g("uid", "uid", null, false, Collections.emptyList()),
      e6.q_2.g("firstName", "firstName", null, false, Collections.emptyList()),
      e6.q_2.g("lastName", "lastName", null, false, Collections.emptyList()),
      e6.q_2.g("department", "department", null, false, Collections.emptyList()),
      e6.q_2.g("designation", "designation", null, false, Collections.emptyList()),
      e6.q_2.g("superpower", "superpower", null, false, Collections.emptyList()),
      e6.q_2.b("picture", "picture", null, false, ScalarType.FILEFIELDTYPE, Collections.emptyList()),
      e6.q_2.b("tags", "tags", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()),
      e6.q_2.b("settings", "settings", null, true, ScalarType.GENERICSCALAR, Collections.emptyList())
    };

    final String typename;
    final String uid;
    final String firstName;
    final String lastName;
    final String department;
    final String designation;
    final String superpower;
    final Object picture;
    /**
     * Raw Map types: the GENERICSCALAR value is kept untyped.
     */
    final Map tags;
    final Map settings;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Profile2(String typename, String uid, String firstName,
        String lastName, String department, String designation,
        String superpower, Object picture, Map tags,
        Map settings) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.uid = g6.r_2.b(uid, "uid == null");
      this.firstName = g6.r_2.b(firstName, "firstName == null");
      this.lastName = g6.r_2.b(lastName, "lastName == null");
      this.department = g6.r_2.b(department, "department == null");
      this.designation = g6.r_2.b(designation, "designation == null");
      this.superpower = g6.r_2.b(superpower, "superpower == null");
      // picture is required, while tags and settings stay nullable and are handled with null-safe
      // checks in equals and hashCode.
      this.picture = g6.r_2.b(picture, "picture == null");
      this.tags = tags;
      this.settings = settings;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(selections[0], typename);
          writer.f(selections[1], uid);
          writer.f(selections[2], firstName);
          writer.f(selections[3], lastName);
          writer.f(selections[4], department);
          writer.f(selections[5], designation);
          writer.f(selections[6], superpower);
          writer.b((e6.q_2.d_2) selections[7], picture);
          writer.b((e6.q_2.d_2) selections[8], tags);
          writer.b((e6.q_2.d_2) selections[9], settings);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Profile{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "department=" + department + ", "
          + "designation=" + designation + ", "
          + "superpower=" + superpower + ", "
          + "picture=" + picture + ", "
          + "tags=" + tags + ", "
          + "settings=" + settings
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile2) {
        Profile2 that = (Profile2) o;
        return this.typename.equals(that.typename)
         && this.uid.equals(that.uid)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && this.department.equals(that.department)
         && this.designation.equals(that.designation)
         && this.superpower.equals(that.superpower)
         && this.picture.equals(that.picture)
         && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
         && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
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
        h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements g6.m_2<Profile2> {
      @Override
      public Profile2 a(g6.o_2 reader) {
        final String typename = reader.a(selections[0]);
        final String uid = reader.a(selections[1]);
        final String firstName = reader.a(selections[2]);
        final String lastName = reader.a(selections[3]);
        final String department = reader.a(selections[4]);
        final String designation = reader.a(selections[5]);
        final String superpower = reader.a(selections[6]);
        final Object picture = reader.e((e6.q_2.d_2) selections[7]);
        // The generic scalar is cast to Map. If the reader returns a value that is not a Map, a
        // ClassCastException is thrown here.
        final Map tags = (Map) reader.e((e6.q_2.d_2) selections[8]);
        final Map settings = (Map) reader.e((e6.q_2.d_2) selections[9]);
        return new Profile2(typename, uid, firstName, lastName, department, designation, superpower, picture, tags, settings);
      }
    }
  }
}
