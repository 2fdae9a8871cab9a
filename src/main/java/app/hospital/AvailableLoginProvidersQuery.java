package app.hospital;

import app.graphql.ScalarType;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Takes no variables. g() returns Data unchanged, so the response and result types are the same.
 */
public final class AvailableLoginProvidersQuery implements e6.o_2<AvailableLoginProvidersQuery.Data, AvailableLoginProvidersQuery.Data, e6.m_2.c_2> {
  public static final String OPERATION_ID = "82d864189bea801521fb3f9f84efda2f43b679d35b0b7f772409863d3a4ff9ad";

  public static final String QUERY_DOCUMENT = g6.k_2.a(
    "query availableLoginProviders {\n" +
    "  hospitalLoginProviders {\n" +
    "    __typename\n" +
    "    loginProviders {\n" +
    "      __typename\n" +
    "      providerApplication {\n" +
    "        __typename\n" +
    "        uid\n" +
    "        settings\n" +
    "      }\n" +
    "      organizationKey\n" +
    "    }\n" +
    "  }\n" +
    "}"
  );

  public static final e6.n_2 OPERATION_NAME = new e6.n_2() {
    @Override
    public String a() {
      return "availableLoginProviders";
    }
  };

  private final e6.m_2.c_2 variables;

  public AvailableLoginProvidersQuery() {
    // Always the shared e6.m_2.b value, because this query has no arguments.
    variables = e6.m_2.b;
  }

  @Override
  public String b() {
    return OPERATION_ID;
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public e6.n_2 a() {
    return OPERATION_NAME;
  }

  @Override
  public e6.m_2.c_2 f() {
    return variables;
  }

  @Override
  public g6.m_2<Data> c() {
    return new Data.Mapper();
  }

  @Override
  public Data g(Data data) {
    return data;
  }

  @Override
  public zw.f_2 e(boolean premapResponses, boolean optimizeNetworkResponses,
      e6.s_2 scalarTypeAdapters) {
    return g6.h_2.a(this, premapResponses, optimizeNetworkResponses, scalarTypeAdapters);
  }

  public static class Data implements e6.m_2.b_2 {
    /**
     * Marshaller and Mapper use these entries by index, so reordering or inserting fields breaks
     * both.
     */
    static final e6.q_2[] FIELDS = {
      e6.q_2.f("hospitalLoginProviders", "hospitalLoginProviders", null, true,
          Collections.emptyList())
    };

    final HospitalLoginProviders hospitalLoginProviders;

    /**
     * Cached lazily. All fields are final, so the cached text and hash never go stale. Two threads
     * may both compute them and get equal results.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(HospitalLoginProviders hospitalLoginProviders) {
      this.hospitalLoginProviders = hospitalLoginProviders;
    }

    @Override
    public g6.n_2 a() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          // A null hospitalLoginProviders is written as null rather than marshalled.
          writer.d(FIELDS[0], hospitalLoginProviders != null ? hospitalLoginProviders.marshaller() : null);
        }
      };
    }

    public HospitalLoginProviders getHospitalLoginProviders() {
      return this.hospitalLoginProviders;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.hospitalLoginProviders == null) ? (that.hospitalLoginProviders == null) : this.hospitalLoginProviders.equals(that.hospitalLoginProviders));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag, so a thread that sees the flag set also
      // sees the hash. Keep that order.
      if (!$hashCodeMemoized) {
        // With a null field the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (hospitalLoginProviders == null) ? 0 : hospitalLoginProviders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "hospitalLoginProviders=" + hospitalLoginProviders
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements g6.m_2<Data> {
      /**
       * Created once with the Mapper and reused for every read.
       */
      final HospitalLoginProviders.Mapper hospitalLoginProvidersFieldMapper = new HospitalLoginProviders.Mapper();

      @Override
      public Data a(g6.o_2 reader) {
        final HospitalLoginProviders hospitalLoginProviders = reader.f(FIELDS[0], new g6.o_2.c_2<HospitalLoginProviders>() {
          @Override
          public HospitalLoginProviders a(g6.o_2 reader) {
            return hospitalLoginProvidersFieldMapper.a(reader);
          }
        });
        return new Data(hospitalLoginProviders);
      }
    }
  }

  public static class HospitalLoginProviders {
    static final e6.q_2[] FIELDS = new e6.q_2[] {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.e("loginProviders", "loginProviders", null, true, Collections.emptyList())
    };

    final String typename;

    final List<LoginProvider> loginProviders;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * loginProviders may be null; equals, hashCode and toString allow for that.
     */
    public HospitalLoginProviders(String typename, List<LoginProvider> loginProviders) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.loginProviders = loginProviders;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.a(FIELDS[1], loginProviders, new g6.p_2.b_2() {
            @Override
            public void a(List items, g6.p_2.a_2 listItemWriter) {
              // The callback receives a raw List, hence the unchecked cast to LoginProvider.
              for (LoginProvider item : (List<LoginProvider>) items) {
                // Each element is written through its own marshaller, in list order.
                listItemWriter.b(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<LoginProvider> getLoginProviders() {
      return this.loginProviders;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalLoginProviders) {
        HospitalLoginProviders that = (HospitalLoginProviders) o;
        // List.equals compares element by element, so the same providers in another order are
        // unequal.
        return this.typename.equals(that.typename)
         && ((this.loginProviders == null) ? (that.loginProviders == null) : this.loginProviders.equals(that.loginProviders));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        // Each further field multiplies by 1000003 before XOR-ing its hash, so field order changes
        // the result.
        h *= 1000003;
        h ^= (loginProviders == null) ? 0 : loginProviders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HospitalLoginProviders{"
          + "__typename=" + typename + ", "
          + "loginProviders=" + loginProviders
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements g6.m_2<HospitalLoginProviders> {
      final LoginProvider.Mapper loginProviderFieldMapper = new LoginProvider.Mapper();

      @Override
      public HospitalLoginProviders a(g6.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final List<LoginProvider> loginProviders = reader.b(FIELDS[1], new g6.o_2.b_2<LoginProvider>() {
          @Override
          public LoginProvider a(g6.o_2.a_2 reader) {
            // Each list element is read as an object through LoginProvider.Mapper.
            return reader.b(new g6.o_2.c_2<LoginProvider>() {
              @Override
              public LoginProvider a(g6.o_2 reader) {
                return loginProviderFieldMapper.a(reader);
              }
            });
          }
        });
        return new HospitalLoginProviders(typename, loginProviders);
      }
    }
  }

  public static class LoginProvider {
    static final e6.q_2[] FIELDS = new e6.q_2[] {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.f("providerApplication", "providerApplication", null, false, Collections.emptyList()),
      e6.q_2.g("organizationKey", "organizationKey", null, false, Collections.emptyList())
    };

    final String typename;

    final ProviderApplication providerApplication;

    final String organizationKey;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike loginProviders and settings, all three values pass through g6.r_2.b with a "== null"
     * message. equals and hashCode then use them without null checks.
     */
    public LoginProvider(String typename, ProviderApplication providerApplication,
        String organizationKey) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.providerApplication = g6.r_2.b(providerApplication, "providerApplication == null");
      this.organizationKey = g6.r_2.b(organizationKey, "organizationKey == null");
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // providerApplication is marshalled without a null guard, unlike the nullable fields
          // elsewhere.
          writer.d(FIELDS[1], providerApplication.marshaller());
          writer.f(FIELDS[2], organizationKey);
        }
      };
    }

    public String getOrganizationKey() {
      return this.organizationKey;
    }

    public ProviderApplication getProviderApplication() {
      return this.providerApplication;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginProvider) {
        LoginProvider that = (LoginProvider) o;
        return this.typename.equals(that.typename)
         && this.providerApplication.equals(that.providerApplication)
         && this.organizationKey.equals(that.organizationKey);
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
        h ^= providerApplication.hashCode();
        h *= 1000003;
        h ^= organizationKey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoginProvider{"
          + "__typename=" + typename + ", "
          + "providerApplication=" + providerApplication + ", "
          + "organizationKey=" + organizationKey
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements g6.m_2<LoginProvider> {
      final ProviderApplication.Mapper providerApplicationFieldMapper = new ProviderApplication.Mapper();

      @Override
      public LoginProvider a(g6.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final ProviderApplication providerApplication = reader.f(FIELDS[1], new g6.o_2.c_2<ProviderApplication>() {
          @Override
          public ProviderApplication a(g6.o_2 reader) {
            return providerApplicationFieldMapper.a(reader);
          }
        });
        final String organizationKey = reader.a(FIELDS[2]);
        return new LoginProvider(typename, providerApplication, organizationKey);
      }
    }
  }

  public static class ProviderApplication {
    static final e6.q_2[] FIELDS = new e6.q_2[] {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.g("uid", "uid", null, false, Collections.emptyList()),
      e6.q_2.b("settings", "settings", null, true, ScalarType.GENERICSCALAR,
          Collections.emptyList())
    };

    final String typename;

    final String uid;

    /**
     * May be null. Compared with Map.equals, so key order does not matter.
     */
    final Map settings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ProviderApplication(String typename, String uid, Map settings) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.uid = g6.r_2.b(uid, "uid == null");
      this.settings = settings;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.f(FIELDS[1], uid);
          // The cast depends on FIELDS[2] being the settings entry built with e6.q_2.b.
          writer.b((e6.q_2.d_2) FIELDS[2], settings);
        }
      };
    }

    public Map getSettings() {
      return this.settings;
    }

    public String getUid() {
      return this.uid;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProviderApplication) {
        ProviderApplication that = (ProviderApplication) o;
        return this.typename.equals(that.typename)
         && this.uid.equals(that.uid)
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
        h ^= uid.hashCode();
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
        $toString = "ProviderApplication{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "settings=" + settings
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements g6.m_2<ProviderApplication> {
      @Override
      public ProviderApplication a(g6.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final String uid = reader.a(FIELDS[1]);
        // Read through e() for the scalar field and cast to a raw Map, with no null check.
        final Map settings = (Map) reader.e((e6.q_2.d_2) FIELDS[2]);
        return new ProviderApplication(typename, uid, settings);
      }
    }
  }
}
