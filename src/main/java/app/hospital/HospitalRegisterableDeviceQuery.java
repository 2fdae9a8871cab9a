package app.hospital;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Generated binding for the hospitalRegisterableDevice query. It returns one boolean saying
 * whether the given device uid can be registered.
 */
public final class HospitalRegisterableDeviceQuery implements e6.o_2<HospitalRegisterableDeviceQuery.Data, HospitalRegisterableDeviceQuery.Data, HospitalRegisterableDeviceQuery.Variables> {
  /**
   * $deviceUid is declared non-null (String!). The constructor and the Builder both reject null to
   * match.
   */
  public static final String queryDocument = g6.k_2.a("query hospitalRegisterableDevice($deviceUid : String!) {\n"
      + "  hospitalRegisterableDevice(deviceUid: $deviceUid) {\n"
      + "    __typename\n"
      + "    registerable\n"
      + "  }\n"
      + "}");

  public static final e6.n_2 operationName = new e6.n_2() {
    @Override
    public String a() {
      return "hospitalRegisterableDevice";
    }
  };

  private final Variables variables;

  /**
   * The uid is checked for null only. An empty string passes this check.
   */
  public HospitalRegisterableDeviceQuery(String deviceUid) {
    g6.r_2.b(deviceUid, "deviceUid == null");
    variables = new Variables(deviceUid);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public e6.n_2 a() {
    return operationName;
  }

  @Override public String b() {
    return "073b2e551e4cfc82dff8b656f266cd0f2aeae27c94cdb545671f094d0ccdda4f";
  }

  @Override public String d() {
    return queryDocument;
  }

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
    private String deviceUid;

    Builder() {
    }

    public Builder deviceUid(String deviceUid) {
      this.deviceUid = deviceUid;
      return this;
    }

    public HospitalRegisterableDeviceQuery build() {
      g6.r_2.b(deviceUid, "deviceUid == null");
      return new HospitalRegisterableDeviceQuery(deviceUid);
    }
  }

  public static final class Variables extends e6.m_2.c_2 {
    /**
     * Keyed "deviceUid" to match the document variable, the argument binding in Data.selections
     * and the writer key below.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String deviceUid;

    Variables(String deviceUid) {
      this.deviceUid = deviceUid;
      this.valueMap.put("deviceUid", deviceUid);
    }

    @Override public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public g6.f_2 b() {
      return new g6.f_2() {
        @Override public void a(g6.g_2 writer) {
          // The writer key must equal the variable name declared in queryDocument.
          writer.d("deviceUid", deviceUid);
        }
      };
    }
  }

  public static class Data implements e6.m_2.b_2 {
    /**
     * The root field is passed true, and Data accepts a null hospitalRegisterableDevice. Callers
     * of getHospitalRegisterableDevice must handle null before calling isRegisterable.
     */
    static final e6.q_2[] selections = new e6.q_2[] {
      e6.q_2.f("hospitalRegisterableDevice", "hospitalRegisterableDevice", new g6.q_2(1)
      .b("deviceUid", new g6.q_2(2)
      .b("kind", "Variable")
      .b("variableName", "deviceUid")
      .a())
      .a(), true, Collections.emptyList())
    };

    final HospitalRegisterableDevice hospitalRegisterableDevice;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Data(HospitalRegisterableDevice hospitalRegisterableDevice) {
      this.hospitalRegisterableDevice = hospitalRegisterableDevice;
    }

    public HospitalRegisterableDevice getHospitalRegisterableDevice() {
      return this.hospitalRegisterableDevice;
    }

    @Override
    public g6.n_2 a() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.d(selections[0], hospitalRegisterableDevice != null ? hospitalRegisterableDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "hospitalRegisterableDevice=" + hospitalRegisterableDevice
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
        return (this.hospitalRegisterableDevice == null) ? (that.hospitalRegisterableDevice == null) : this.hospitalRegisterableDevice.equals(that.hospitalRegisterableDevice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= (hospitalRegisterableDevice == null) ? 0 : hospitalRegisterableDevice.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements g6.m_2<Data> {
      final HospitalRegisterableDevice.Mapper hospitalRegisterableDeviceMapper = new HospitalRegisterableDevice.Mapper();

      @Override
      public Data a(g6.o_2 reader) {
        final HospitalRegisterableDevice hospitalRegisterableDevice = reader.f(selections[0], new g6.o_2.c_2<HospitalRegisterableDevice>() {
          @Override
          public HospitalRegisterableDevice a(g6.o_2 reader) {
            return hospitalRegisterableDeviceMapper.a(reader);
          }
        });
        return new Data(hospitalRegisterableDevice);
      }
    }
  }

  public static class HospitalRegisterableDevice {
    static final e6.q_2[] selections = new e6.q_2[] {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.a("registerable", "registerable", null, false, Collections.emptyList())
    };

    final String typename;
    /**
     * A primitive, so it cannot be null. Its selection is passed false, and the Mapper reads it as
     * a boolean.
     */
    final boolean registerable;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public HospitalRegisterableDevice(String typename, boolean registerable) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.registerable = registerable;
    }

    public boolean isRegisterable() {
      return this.registerable;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(selections[0], typename);
          writer.g(selections[1], registerable);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "HospitalRegisterableDevice{"
          + "__typename=" + typename + ", "
          + "registerable=" + registerable
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalRegisterableDevice) {
        HospitalRegisterableDevice that = (HospitalRegisterableDevice) o;
        return this.typename.equals(that.typename)
         && this.registerable == that.registerable;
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
        // Boxing gives 1231 for true and 1237 for false, so the last step is h * 1000003 ^ 1231 or
        // ^ 1237. Two results differing only in registerable therefore hash differently.
        h ^= Boolean.valueOf(registerable).hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements g6.m_2<HospitalRegisterableDevice> {
      @Override
      public HospitalRegisterableDevice a(g6.o_2 reader) {
        final String typename = reader.a(selections[0]);
        // Reads the boolean at index 1, after typename at index 0, in the same order the
        // marshaller writes them.
        final boolean registerable = reader.c(selections[1]);
        return new HospitalRegisterableDevice(typename, registerable);
      }
    }
  }
}
