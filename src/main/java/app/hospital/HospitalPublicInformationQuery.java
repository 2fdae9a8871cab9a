package app.hospital;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Looks up a hospital's public details by organizationKey.
 */
public final class HospitalPublicInformationQuery implements e6.o_2<HospitalPublicInformationQuery.HospitalPublicInformationData, HospitalPublicInformationQuery.HospitalPublicInformationData, HospitalPublicInformationQuery.Variables> {
  /**
   * Each selected field maps to an entry in HospitalPublicInformation.FIELDS. The variable name
   * here must match the key written by Variables and bound in
   * HospitalPublicInformationData.FIELDS.
   */
  public static final String QUERY_DOCUMENT = g6.k_2.a("query hospitalPublicInformation($organizationKey: String!) {\n"
      + "  hospitalPublicInformation(organizationKey: $organizationKey) {\n"
      + "    __typename\n"
      + "    uid\n"
      + "    name\n"
      + "    domainRoot\n"
      + "    logoUrl\n"
      + "    loginUrl\n"
      + "    viewerUrl\n"
      + "    pusherUrl\n"
      + "  }\n"
      + "}");

  /**
   * Must stay equal to the operation name declared in QUERY_DOCUMENT.
   */
  public static final e6.n_2 OPERATION_NAME = new e6.n_2() {
    @Override
    public String a() {
      return "hospitalPublicInformation";
    }
  };

  private final Variables variables;

  /**
   * The key is checked before Variables is built, so Variables itself never checks it.
   */
  public HospitalPublicInformationQuery(String organizationKey) {
    g6.r_2.b(organizationKey, "organizationKey == null");
    variables = new Variables(organizationKey);
  }

  @Override
  public e6.n_2 a() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return "dec025c1a31ad4d757e93e98602f16555c615d04a8b401d05a78de49d5544edb";
  }

  @Override
  public g6.m_2<HospitalPublicInformationData> c() {
    return new HospitalPublicInformationData.HospitalPublicInformationDataMapper();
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
  public Variables f() {
    return variables;
  }

  @Override
  public HospitalPublicInformationData g(HospitalPublicInformationData data) {
    return data;
  }

  /**
   * Holds the single query variable both as a field and in valueMap. Both are set only in the
   * constructor.
   */
  public static final class Variables extends e6.m_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order of the put calls.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String organizationKey;

    Variables(String organizationKey) {
      this.organizationKey = organizationKey;
      this.valueMap.put("organizationKey", organizationKey);
    }

    static String organizationKeyOf(Variables variables) {
      return variables.organizationKey;
    }

    @Override
    public g6.f_2 b() {
      return new g6.f_2() {
        @Override
        public void a(g6.g_2 writer) {
          // The name written here must match $organizationKey in QUERY_DOCUMENT.
          writer.d("organizationKey", organizationKeyOf(Variables.this));
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Returns a read-only view, so callers cannot alter the variables sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. The information object may be absent.
   */
  public static class HospitalPublicInformationData implements e6.m_2.b_2 {
    // The organizationKey argument is bound to the query variable of the same name.
    static final e6.q_2[] FIELDS = {
      e6.q_2.f("hospitalPublicInformation", "hospitalPublicInformation", new g6.q_2(1)
        .b("organizationKey", new g6.q_2(2)
          .b("kind", "Variable")
          .b("variableName", "organizationKey")
        .a())
      .a(), true, Collections.emptyList())
    };

    final HospitalPublicInformation hospitalPublicInformation;

    // Lazily computed toString and hashCode.
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The argument is not checked, and null is allowed throughout this class.
     */
    public HospitalPublicInformationData(HospitalPublicInformation hospitalPublicInformation) {
      this.hospitalPublicInformation = hospitalPublicInformation;
    }

    @Override
    public g6.n_2 a() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          // Null is written explicitly rather than calling marshaller() on a missing object.
          writer.d(FIELDS[0], hospitalPublicInformation != null ? hospitalPublicInformation.marshaller() : null);
        }
      };
    }

    public HospitalPublicInformation hospitalPublicInformation2() {
      return this.hospitalPublicInformation;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalPublicInformationData) {
        HospitalPublicInformationData that = (HospitalPublicInformationData) o;
        return ((this.hospitalPublicInformation == null) ? (that.hospitalPublicInformation == null) : this.hospitalPublicInformation.equals(that.hospitalPublicInformation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With no information object the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (hospitalPublicInformation == null) ? 0 : hospitalPublicInformation.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "hospitalPublicInformation=" + hospitalPublicInformation
          + "}";
      }
      return cachedToString;
    }

    public static final class HospitalPublicInformationDataMapper implements g6.m_2<HospitalPublicInformationData> {
      final HospitalPublicInformation.HospitalPublicInformationMapper hospitalPublicInformationMapper = new HospitalPublicInformation.HospitalPublicInformationMapper();

      @Override
      public HospitalPublicInformationData a(g6.o_2 reader) {
        final HospitalPublicInformation hospitalPublicInformation = reader.f(FIELDS[0], new g6.o_2.c_2<HospitalPublicInformation>() {
          @Override
          public HospitalPublicInformation a(g6.o_2 reader) {
            return hospitalPublicInformationMapper.a(reader);
          }
        });
        return new HospitalPublicInformationData(hospitalPublicInformation);
      }
    }
  }

  /**
   * Public hospital details. The three URLs after logoUrl may be null.
   */
  public static class HospitalPublicInformation {
    /**
     * The marshaller and mapper use these positions directly. The fourth argument is true only for
     * loginUrl, viewerUrl and pusherUrl, the values the constructor stores without a check.
     */
    static final e6.q_2[] FIELDS = {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.g("uid", "uid", null, false, Collections.emptyList()),
      e6.q_2.g("name", "name", null, false, Collections.emptyList()),
      e6.q_2.g("domainRoot", "domainRoot", null, false, Collections.emptyList()),
      e6.q_2.g("logoUrl", "logoUrl", null, false, Collections.emptyList()),
      e6.q_2.g("loginUrl", "loginUrl", null, true, Collections.emptyList()),
      e6.q_2.g("viewerUrl", "viewerUrl", null, true, Collections.emptyList()),
      e6.q_2.g("pusherUrl", "pusherUrl", null, true, Collections.emptyList())
    };

    final String typename;

    final String uid;

    final String name;

    final String domainRoot;

    final String logoUrl;

    final String loginUrl;

    final String viewerUrl;

    final String pusherUrl;

    // Lazily computed toString and hashCode.
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The first five arguments go through g6.r_2.b with a null message, and equals and hashCode
     * dereference them directly. The last three may be null.
     */
    public HospitalPublicInformation(String typename, String uid, String name, String domainRoot,
        String logoUrl, String loginUrl, String viewerUrl, String pusherUrl) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.uid = g6.r_2.b(uid, "uid == null");
      this.name = g6.r_2.b(name, "name == null");
      this.domainRoot = g6.r_2.b(domainRoot, "domainRoot == null");
      this.logoUrl = g6.r_2.b(logoUrl, "logoUrl == null");
      this.loginUrl = loginUrl;
      this.viewerUrl = viewerUrl;
      this.pusherUrl = pusherUrl;
    }

    public String loginUrl() {
      return this.loginUrl;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], HospitalPublicInformation.this.typename);
          writer.f(FIELDS[1], HospitalPublicInformation.this.uid);
          writer.f(FIELDS[2], HospitalPublicInformation.this.name);
          writer.f(FIELDS[3], HospitalPublicInformation.this.domainRoot);
          writer.f(FIELDS[4], HospitalPublicInformation.this.logoUrl);
          writer.f(FIELDS[5], HospitalPublicInformation.this.loginUrl);
          writer.f(FIELDS[6], HospitalPublicInformation.this.viewerUrl);
          writer.f(FIELDS[7], HospitalPublicInformation.this.pusherUrl);
        }
      };
    }

    public String pusherUrl() {
      return this.pusherUrl;
    }

    public String viewerUrl() {
      return this.viewerUrl;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalPublicInformation) {
        HospitalPublicInformation that = (HospitalPublicInformation) o;
        // Only the three URL fields get null-tolerant comparison, mirroring the constructor.
        return this.typename.equals(that.typename) && this.uid.equals(that.uid) && this.name.equals(that.name) && this.domainRoot.equals(that.domainRoot) && this.logoUrl.equals(that.logoUrl) && ((this.loginUrl == null) ? (that.loginUrl == null) : this.loginUrl.equals(that.loginUrl)) && ((this.viewerUrl == null) ? (that.viewerUrl == null) : this.viewerUrl.equals(that.viewerUrl)) && ((this.pusherUrl == null) ? (that.pusherUrl == null) : this.pusherUrl.equals(that.pusherUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the other types: multiply by 1000003, XOR each field's hash, and count null
      // as 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= domainRoot.hashCode();
        h *= 1000003;
        h ^= logoUrl.hashCode();
        h *= 1000003;
        h ^= (loginUrl == null) ? 0 : loginUrl.hashCode();
        h *= 1000003;
        h ^= (viewerUrl == null) ? 0 : viewerUrl.hashCode();
        h *= 1000003;
        h ^= (pusherUrl == null) ? 0 : pusherUrl.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag also
        // sees the hash.
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Racing first calls build equal strings, so the last write wins harmlessly.
      if (cachedToString == null) {
        cachedToString = "HospitalPublicInformation{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "name=" + name + ", "
          + "domainRoot=" + domainRoot + ", "
          + "logoUrl=" + logoUrl + ", "
          + "loginUrl=" + loginUrl + ", "
          + "viewerUrl=" + viewerUrl + ", "
          + "pusherUrl=" + pusherUrl
          + "}";
      }
      return cachedToString;
    }

    public static final class HospitalPublicInformationMapper implements g6.m_2<HospitalPublicInformation> {
      @Override
      public HospitalPublicInformation a(g6.o_2 reader) {
        // Reads follow FIELDS order and return null for absent values. Null is accepted only for
        // the last three arguments.
        final String typename = reader.a(FIELDS[0]);
        final String uid = reader.a(FIELDS[1]);
        final String name = reader.a(FIELDS[2]);
        final String domainRoot = reader.a(FIELDS[3]);
        final String logoUrl = reader.a(FIELDS[4]);
        final String loginUrl = reader.a(FIELDS[5]);
        final String viewerUrl = reader.a(FIELDS[6]);
        final String pusherUrl = reader.a(FIELDS[7]);
        return new HospitalPublicInformation(typename, uid, name, domainRoot, logoUrl, loginUrl, viewerUrl, pusherUrl);
      }
    }
  }
}
