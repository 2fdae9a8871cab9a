package app.hospital;

import java.util.Collections;

/**
 * Typed model for the logoutSession mutation. It has no variables, and its response holds at most
 * one heimdallLogout payload.
 */
public final class LogoutSessionMutation implements e6.l_2<LogoutSessionMutation.LogoutData,LogoutSessionMutation.LogoutData, e6.m_2.c_2> {
  public static final String document = g6.k_2.a(
      "mutation logoutSession {\n"
          + "  heimdallLogout(input: {}) {\n"
          + "    __typename\n"
          + "    success\n"
          + "  }\n"
          + "}");

  public static final e6.n_2 operationName = new e6.n_2() {
    @Override public String a() {
      return "logoutSession";
    }
  };

  @Override public String b() {
    return "104b2ea36e9e09b507989ebf1d5722d1da63650a7fb4717fb5677275932a4766";
  }

  @Override public String d() {
    return document;
  }

  @Override public zw.f_2 e(boolean autoPersistQueries, boolean withQueryDocument, e6.s_2 scalarTypeAdapters) {
    return g6.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * This mutation takes no variables, so it holds the shared e6.m_2.b value rather than its own
   * instance.
   */
  private final e6.m_2.c_2 variables = e6.m_2.b;

  @Override public e6.n_2 a() {
    return operationName;
  }

  @Override public g6.m_2<LogoutData> c() {
    return new LogoutData.LogoutDataMapper();
  }

  @Override public e6.m_2.c_2 f() {
    return variables;
  }

  /**
   * The response needs no wrapping, so the data is returned unchanged.
   */
  @Override public LogoutData g(LogoutData data) {
    return data;
  }

  public static class LogoutData implements e6.m_2.b_2 {
    /**
     * This passes an "input" argument that is an empty map, matching `input: {}` in the document.
     * The map sizes 1 and 0 are the entry counts.
     */
    static final e6.q_2[] fields = {
        e6.q_2.f("heimdallLogout", "heimdallLogout",
            new g6.q_2<String, Object>(1)
          .b("input", new g6.q_2<String, Object>(0).a())
          .a(), true, Collections.emptyList())
    };

    final HeimdallLogout heimdallLogout;

    public LogoutData(HeimdallLogout heimdallLogout) {
      this.heimdallLogout = heimdallLogout;
    }

    @Override public g6.n_2 a() {
      return new g6.n_2() {
        @Override public void a(g6.p_2 writer) {
          // A missing payload is written as null and its marshaller is never created.
          writer.d(fields[0], heimdallLogout != null ? heimdallLogout.marshaller() : null);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LogoutData) {
        LogoutData that = (LogoutData) o;
        return ((this.heimdallLogout == null) ? (that.heimdallLogout == null) : this.heimdallLogout.equals(that.heimdallLogout));
      }
      return false;
    }

    /**
     * The hash is cached in a separate flag because 0 is a valid hash and cannot mark "not
     * computed". Both fields are volatile, so a race only computes the same value twice. The
     * fields are final, so the cached value stays correct.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null payload the hash is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (heimdallLogout == null) ? 0 : heimdallLogout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "heimdallLogout=" + heimdallLogout
          + "}";
      }
      return $toString;
    }

    public static final class LogoutDataMapper implements g6.m_2<LogoutData> {
      final HeimdallLogout.HeimdallLogoutMapper heimdallLogoutMapper = new HeimdallLogout.HeimdallLogoutMapper();

      @Override public LogoutData a(g6.o_2 reader) {
        final HeimdallLogout heimdallLogout = reader.f(fields[0], new g6.o_2.c_2<HeimdallLogout>() {
          @Override public HeimdallLogout a(g6.o_2 reader) {
            return heimdallLogoutMapper.a(reader);
          }
        });
        return new LogoutData(heimdallLogout);
      }
    }
  }

  public static class HeimdallLogout {
    static final e6.q_2[] fields = {
        e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
        e6.q_2.a("success", "success", null, true, Collections.emptyList())
    };

    final String __typename;

    final Boolean success;

    public HeimdallLogout(String __typename, Boolean success) {
      // __typename is required, so a response without it fails here. success may stay null because
      // its field is declared nullable.
      this.__typename = g6.r_2.b(__typename, "__typename == null");
      this.success = success;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override public void a(g6.p_2 writer) {
          writer.f(fields[0], __typename);
          writer.g(fields[1], success);
        }
      };
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HeimdallLogout) {
        HeimdallLogout that = (HeimdallLogout) o;
        return this.__typename.equals(that.__typename)
         && ((this.success == null) ? (that.success == null) : this.success.equals(that.success));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (success == null) ? 0 : success.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    @Override public String toString() {
      if ($toString == null) {
        $toString = "HeimdallLogout{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    public static final class HeimdallLogoutMapper implements g6.m_2<HeimdallLogout> {
      @Override public HeimdallLogout a(g6.o_2 reader) {
        final String __typename = reader.a(fields[0]);
        final Boolean success = reader.c(fields[1]);
        return new HeimdallLogout(__typename, success);
      }
    }
  }
}
