package app.hospital;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.graphql.ProfileInput;
import app.graphql.ScalarType;

/**
 * Wraps the updateHospitalProfile mutation. Its only variable, input, is required, matching the
 * non-null UpdateHospitalProfileInput! declared in the document.
 */
public final class UpdateHospitalProfileMutation implements e6.l_2<UpdateHospitalProfileMutation.Data, UpdateHospitalProfileMutation.Data, UpdateHospitalProfileMutation.Variables> {
  /**
   * The selection set here must match the FIELDS arrays of the nested classes. A field added to
   * the document needs a matching FIELDS entry, a mapper read and a marshaller write.
   */
  public static final String OPERATION_DOCUMENT = g6.k_2.a(
    "mutation updateHospitalProfile($input: UpdateHospitalProfileInput!) {\n"
        + "  updateHospitalProfile(input: $input) {\n"
        + "    __typename\n"
        + "    hospitalProfile {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      settings\n"
        + "      hospital {\n"
        + "        __typename\n"
        + "        settings\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final e6.n_2 OPERATION_NAME = new e6.n_2() {
    @Override
    public String a() {
      return "updateHospitalProfile";
    }
  };

  private final UpdateHospitalProfileMutation.Variables variables;

  /**
   * input is checked here as well as in Builder.build(). A mutation constructed directly therefore
   * cannot carry a null input either. Variables and its writer dereference input without a check.
   */
  public UpdateHospitalProfileMutation(ProfileInput input) {
    g6.r_2.b(input, "input == null");
    variables = new UpdateHospitalProfileMutation.Variables(input);
  }

  public static UpdateHospitalProfileMutation.Builder builder() {
    return new UpdateHospitalProfileMutation.Builder();
  }

  @Override
  public e6.n_2 a() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return "44c2df20ed926a649e92b85d912ab27d01f39684fcc6184e60b13b3fff34b36e";
  }

  @Override
  public g6.m_2<UpdateHospitalProfileMutation.Data> c() {
    return new UpdateHospitalProfileMutation.Data.DataMapper();
  }

  @Override
  public String d() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public zw.f_2 e(boolean withUnfinalizedMarker, boolean autoPersist,
      e6.s_2 scalarTypeAdapters) {
    return g6.h_2.a(this, withUnfinalizedMarker, autoPersist, scalarTypeAdapters);
  }

  @Override
  public UpdateHospitalProfileMutation.Variables f() {
    return variables;
  }

  @Override
  public UpdateHospitalProfileMutation.Data g(UpdateHospitalProfileMutation.Data data) {
    return data;
  }

  public static final class Variables extends e6.m_2.c_2 {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ProfileInput input;

    /**
     * Unlike the optional bounds of MoodLogsQuery, input is always put in the map.
     */
    Variables(ProfileInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override public g6.f_2 b() {
      return new g6.f_2() {
        @Override
        public void a(g6.g_2 writer) {
          // input is written as a nested object through its own marshaller. This relies on the
          // constructor's non-null check.
          writer.b("input", Variables.this.input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements e6.m_2.b_2 {
    /**
     * Binds the input argument of updateHospitalProfile to the $input variable by name.
     */
    static final e6.q_2[] FIELDS = {
      e6.q_2.f("updateHospitalProfile", "updateHospitalProfile", new g6.q_2<String, Object>(1)
        .b("input", new g6.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "input")
        .a())
      .a(), true, Collections.emptyList())
    };

    final UpdateHospitalProfile updateHospitalProfile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The payload itself may be null. Only its inner parts are required.
     */
    public Data(UpdateHospitalProfile updateHospitalProfile) {
      this.updateHospitalProfile = updateHospitalProfile;
    }

    @Override
    public g6.n_2 a() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.d(FIELDS[0], updateHospitalProfile != null ? updateHospitalProfile.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.updateHospitalProfile == null) ? (that.updateHospitalProfile == null) : this.updateHospitalProfile.equals(that.updateHospitalProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag so that readers who see the flag also see
      // the value. A null payload hashes to (1 * 1000003) ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (updateHospitalProfile == null) ? 0 : updateHospitalProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateHospitalProfile=" + updateHospitalProfile
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements g6.m_2<UpdateHospitalProfileMutation.Data> {
      final UpdateHospitalProfile.UpdateHospitalProfileMapper updateHospitalProfileFieldMapper = new UpdateHospitalProfile.UpdateHospitalProfileMapper();

      @Override
      public UpdateHospitalProfileMutation.Data a(g6.o_2 reader) {
        final UpdateHospitalProfile updateHospitalProfile = reader.f(FIELDS[0], new g6.o_2.c_2<UpdateHospitalProfile>() {
          @Override
          public UpdateHospitalProfile a(g6.o_2 reader) {
            return updateHospitalProfileFieldMapper.a(reader);
          }
        });
        return new UpdateHospitalProfileMutation.Data(updateHospitalProfile);
      }
    }
  }

  public static class UpdateHospitalProfile {
    static final e6.q_2[] FIELDS = {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.f("hospitalProfile", "hospitalProfile", null, false, Collections.emptyList())
    };

    final String typename;

    final HospitalProfile hospitalProfile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * hospitalProfile is required, so the marshaller calls hospitalProfile.marshaller() without a
     * null check.
     */
    public UpdateHospitalProfile(String typename, HospitalProfile hospitalProfile) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.hospitalProfile = g6.r_2.b(hospitalProfile, "hospitalProfile == null");
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.d(FIELDS[1], hospitalProfile.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateHospitalProfile) {
        UpdateHospitalProfile that = (UpdateHospitalProfile) o;
        return this.typename.equals(that.typename)
         && this.hospitalProfile.equals(that.hospitalProfile);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= hospitalProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateHospitalProfile{"
          + "__typename=" + typename + ", "
          + "hospitalProfile=" + hospitalProfile
          + "}";
      }
      return $toString;
    }

    public static final class UpdateHospitalProfileMapper implements g6.m_2<UpdateHospitalProfile> {
      final HospitalProfile.HospitalProfileMapper hospitalProfileFieldMapper = new HospitalProfile.HospitalProfileMapper();

      @Override
      public UpdateHospitalProfile a(g6.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final HospitalProfile hospitalProfile = reader.f(FIELDS[1], new g6.o_2.c_2<HospitalProfile>() {
          @Override
          public HospitalProfile a(g6.o_2 reader) {
            return hospitalProfileFieldMapper.a(reader);
          }
        });
        return new UpdateHospitalProfile(typename, hospitalProfile);
      }
    }
  }

  public static class HospitalProfile {
    /**
     * The mapper and marshaller use indices 2 and 3 directly, and index 2 is cast to e6.q_2.d_2.
     * Reordering this array breaks both.
     */
    static final e6.q_2[] FIELDS = {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.g("uid", "uid", null, false, Collections.emptyList()),
      e6.q_2.b("settings", "settings", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()),
      e6.q_2.f("hospital", "hospital", null, false, Collections.emptyList())
    };

    final String typename;

    final String uid;

    final Map settings;

    final Hospital hospital;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * settings may be null. typename, uid and hospital may not.
     */
    public HospitalProfile(String typename, String uid, Map settings,
        Hospital hospital) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.uid = g6.r_2.b(uid, "uid == null");
      this.settings = settings;
      this.hospital = g6.r_2.b(hospital, "hospital == null");
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], uid);
          writer.b((e6.q_2.d_2) FIELDS[2], settings);
          writer.d(FIELDS[3], hospital.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalProfile) {
        HospitalProfile that = (HospitalProfile) o;
        return this.typename.equals(that.typename)
         && this.uid.equals(that.uid)
         && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings))
         && this.hospital.equals(that.hospital);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        // A null settings map contributes 0, so it hashes the same as a settings map whose own
        // hash is 0.
        h ^= (settings == null) ? 0 : settings.hashCode();
        h *= 1000003;
        h ^= hospital.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HospitalProfile{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "settings=" + settings + ", "
          + "hospital=" + hospital
          + "}";
      }
      return $toString;
    }

    public static final class HospitalProfileMapper implements g6.m_2<HospitalProfile> {
      final Hospital.HospitalMapper hospitalFieldMapper = new Hospital.HospitalMapper();

      @Override
      public HospitalProfile a(g6.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String uid = reader.a(FIELDS[1]);
        // The cast assumes the value read for settings is a Map or null. Anything else throws
        // ClassCastException here, before the object is built.
        final Map settings = (Map) reader.e((e6.q_2.d_2) FIELDS[2]);
        final Hospital hospital = reader.f(FIELDS[3], new g6.o_2.c_2<Hospital>() {
          @Override
          public Hospital a(g6.o_2 reader) {
            return hospitalFieldMapper.a(reader);
          }
        });
        return new HospitalProfile(typename, uid, settings, hospital);
      }
    }
  }

  public static class Hospital {
    static final e6.q_2[] FIELDS = {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.b("settings", "settings", null, true, ScalarType.GENERICSCALAR, Collections.emptyList())
    };

    final String typename;

    final Map settings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * settings may be null, and equals and hashCode check for that. typename is required.
     */
    public Hospital(String typename, Map settings) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.settings = settings;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.b((e6.q_2.d_2) FIELDS[1], settings);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Hospital) {
        Hospital that = (Hospital) o;
        return this.typename.equals(that.typename)
         && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Hospital{"
          + "__typename=" + typename + ", "
          + "settings=" + settings
          + "}";
      }
      return $toString;
    }

    public static final class HospitalMapper implements g6.m_2<Hospital> {
      @Override
      public Hospital a(g6.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // Same rule as HospitalProfile: a non-Map value for settings throws ClassCastException at
        // this cast.
        final Map settings = (Map) reader.e((e6.q_2.d_2) FIELDS[1]);
        return new Hospital(typename, settings);
      }
    }
  }

  public static final class Builder {
    private ProfileInput input;

    Builder() {
    }

    public UpdateHospitalProfileMutation.Builder input(ProfileInput input) {
      this.input = input;
      return this;
    }

    public UpdateHospitalProfileMutation build() {
      // Fails at build() if input() was never called or was given null. The failure happens before
      // any request is made.
      g6.r_2.b(input, "input == null");
      return new UpdateHospitalProfileMutation(input);
    }
  }
}
