package app.hospital;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.graphql.ScalarType;

/**
 * Wraps the moodLogs query: the document text, its name, two optional date-bound variables and the
 * mappers that build Data from a response. A bound whose wrapper has b false is left out of the
 * request entirely.
 */
public final class MoodLogsQuery implements e6.o_2<MoodLogsQuery.Data, MoodLogsQuery.Data, MoodLogsQuery.Variables> {
  /**
   * The variable names declared here must equal the keys used in Variables and the argument map in
   * Data.FIELDS. Renaming one of them alone breaks the binding between argument and value.
   */
  public static final String OPERATION_DOCUMENT = g6.k_2.a(
    "query moodLogs($createdOn_Gte: DateTime, $createdOn_Lte: DateTime) {\n"
        + "  hospitalMoodLogs(createdOn_Gte: $createdOn_Gte, createdOn_Lte: $createdOn_Lte) {\n"
        + "    __typename\n"
        + "    edges {\n"
        + "      __typename\n"
        + "      node {\n"
        + "        __typename\n"
        + "        rating\n"
        + "        createdOn\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final e6.n_2 OPERATION_NAME = new e6.n_2() {
    @Override
    public String a() {
      return "moodLogs";
    }
  };

  private final MoodLogsQuery.Variables variables;

  /**
   * Both wrappers must be non-null even when a bound is unused, because Variables reads their b
   * flag without a null check.
   */
  public MoodLogsQuery(e6.j_2<Object> createdOn_Gte,
      e6.j_2<Object> createdOn_Lte) {
    g6.r_2.b(createdOn_Gte, "createdOn_Gte == null");
    g6.r_2.b(createdOn_Lte, "createdOn_Lte == null");
    variables = new MoodLogsQuery.Variables(createdOn_Gte, createdOn_Lte);
  }

  public static MoodLogsQuery.Builder builder() {
    return new MoodLogsQuery.Builder();
  }

  @Override
  public e6.n_2 a() {
    return OPERATION_NAME;
  }

  @Override
  public String b() {
    return "503aa302fe7ecd75f805104dce35e89bb4ca6b3f88b0981f3a93014cd890034f";
  }

  @Override
  public g6.m_2<MoodLogsQuery.Data> c() {
    return new MoodLogsQuery.Data.DataMapper();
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
  public MoodLogsQuery.Variables f() {
    return variables;
  }

  @Override
  public MoodLogsQuery.Data g(MoodLogsQuery.Data data) {
    return data;
  }

  public static final class Variables extends e6.m_2.c_2 {
    /**
     * LinkedHashMap keeps insertion order, so createdOn_Gte is always listed before createdOn_Lte.
     * The map is transient, so it is not serialized with the object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final e6.j_2<Object> createdOn_Gte;

    private final e6.j_2<Object> createdOn_Lte;

    Variables(e6.j_2<Object> createdOn_Gte,
        e6.j_2<Object> createdOn_Lte) {
      this.createdOn_Gte = createdOn_Gte;
      this.createdOn_Lte = createdOn_Lte;
      // Only a bound whose wrapper has b set is put in the map. An unset bound is absent rather
      // than mapped to null. A set bound whose value a is null is still put, with a null value.
      if (createdOn_Gte.b) {
        this.valueMap.put("createdOn_Gte", createdOn_Gte.a);
      }
      if (createdOn_Lte.b) {
        this.valueMap.put("createdOn_Lte", createdOn_Lte.a);
      }
    }

    @Override public g6.f_2 b() {
      return new g6.f_2() {
        @Override
        public void a(g6.g_2 writer) {
          // Uses the same b checks as the constructor, so the written variables and the map from
          // c() always hold the same keys.
          if (Variables.this.createdOn_Gte.b) {
            writer.c("createdOn_Gte", ScalarType.DATETIME, Variables.this.createdOn_Gte.a != null ? Variables.this.createdOn_Gte.a : null);
          }
          if (Variables.this.createdOn_Lte.b) {
            writer.c("createdOn_Lte", ScalarType.DATETIME, Variables.this.createdOn_Lte.a != null ? Variables.this.createdOn_Lte.a : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // This is a read-only view. Callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements e6.m_2.b_2 {
    /**
     * Binds the hospitalMoodLogs arguments to the query variables by name. "createdOn_Gte" and
     * "createdOn_Lte" must match the keys written by Variables.
     */
    static final e6.q_2[] FIELDS = {
      e6.q_2.f("hospitalMoodLogs", "hospitalMoodLogs", new g6.q_2<String, Object>(2)
        .b("createdOn_Gte", new g6.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "createdOn_Gte")
        .a())
        .b("createdOn_Lte", new g6.q_2<String, Object>(2)
          .b("kind", "Variable")
          .b("variableName", "createdOn_Lte")
        .a())
      .a(), true, Collections.emptyList())
    };

    final HospitalMoodLogs hospitalMoodLogs;

    /**
     * Caches for toString and hashCode. Every data field is final, so a cached value never goes
     * stale. A race can at worst compute the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * hospitalMoodLogs is not checked and may be null. equals, hashCode and the marshaller all
     * allow for that.
     */
    public Data(HospitalMoodLogs hospitalMoodLogs) {
      this.hospitalMoodLogs = hospitalMoodLogs;
    }

    public HospitalMoodLogs getHospitalMoodLogs() {
      return this.hospitalMoodLogs;
    }

    @Override
    public g6.n_2 a() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.d(FIELDS[0], hospitalMoodLogs != null ? hospitalMoodLogs.marshaller() : null);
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
        return ((this.hospitalMoodLogs == null) ? (that.hospitalMoodLogs == null) : this.hospitalMoodLogs.equals(that.hospitalMoodLogs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before $hashCodeMemoized. Both are volatile, so a thread that sees
      // the flag true also sees the stored value. Swapping the two writes could let another thread
      // return 0. With a null hospitalMoodLogs the result is (1 * 1000003) ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (hospitalMoodLogs == null) ? 0 : hospitalMoodLogs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "hospitalMoodLogs=" + hospitalMoodLogs
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements g6.m_2<MoodLogsQuery.Data> {
      final HospitalMoodLogs.HospitalMoodLogsMapper hospitalMoodLogsFieldMapper = new HospitalMoodLogs.HospitalMoodLogsMapper();

      @Override
      public MoodLogsQuery.Data a(g6.o_2 reader) {
        final HospitalMoodLogs hospitalMoodLogs = reader.f(FIELDS[0], new g6.o_2.c_2<HospitalMoodLogs>() {
          @Override
          public HospitalMoodLogs a(g6.o_2 reader) {
            return hospitalMoodLogsFieldMapper.a(reader);
          }
        });
        return new MoodLogsQuery.Data(hospitalMoodLogs);
      }
    }
  }

  public static class HospitalMoodLogs {
    static final e6.q_2[] FIELDS = {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.e("edges", "edges", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null typename or edges list is rejected here, so equals, hashCode and the marshaller can
     * dereference both fields freely.
     */
    public HospitalMoodLogs(String typename, List<Edge> edges) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.edges = g6.r_2.b(edges, "edges == null");
    }

    public List<Edge> getEdges() {
      return this.edges;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          // Every element of edges must be non-null, because edge.marshaller() is called on each
          // item without a check.
          writer.a(FIELDS[1], edges, new g6.p_2.b_2() {
            @Override
            public void a(List items, g6.p_2.a_2 listItemWriter) {
              // The cast is unchecked. It assumes items is the edges list passed just above.
              for (Edge edge : (List<Edge>) items) {
                listItemWriter.b(edge.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalMoodLogs) {
        HospitalMoodLogs that = (HospitalMoodLogs) o;
        return this.typename.equals(that.typename)
         && this.edges.equals(that.edges);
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
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HospitalMoodLogs{"
          + "__typename=" + typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    public static final class HospitalMoodLogsMapper implements g6.m_2<HospitalMoodLogs> {
      final Edge.EdgeMapper edgeFieldMapper = new Edge.EdgeMapper();

      @Override
      public HospitalMoodLogs a(g6.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        // Each list element is read as an object and built by the shared edgeFieldMapper.
        final List<Edge> edges = reader.b(FIELDS[1], new g6.o_2.b_2<Edge>() {
          @Override
          public Edge a(g6.o_2.a_2 listItemReader) {
            return listItemReader.b(new g6.o_2.c_2<Edge>() {
              @Override
              public Edge a(g6.o_2 reader) {
                return edgeFieldMapper.a(reader);
              }
            });
          }
        });
        return new HospitalMoodLogs(typename, edges);
      }
    }
  }

  public static class Edge {
    static final e6.q_2[] FIELDS = {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.f("node", "node", null, true, Collections.emptyList())
    };

    final String typename;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * node may be null, unlike typename. The marshaller, equals and hashCode each check for that.
     */
    public Edge(String typename, Node node) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.node = node;
    }

    public Node getNode() {
      return this.node;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.d(FIELDS[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        return this.typename.equals(that.typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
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
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    public static final class EdgeMapper implements g6.m_2<Edge> {
      final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @Override
      public Edge a(g6.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final Node node = reader.f(FIELDS[1], new g6.o_2.c_2<Node>() {
          @Override
          public Node a(g6.o_2 reader) {
            return nodeFieldMapper.a(reader);
          }
        });
        return new Edge(typename, node);
      }
    }
  }

  public static class Node {
    /**
     * Entries are used by position in the mapper and marshaller. The casts at index 2 expect the
     * createdOn entry built with e6.q_2.b, so reordering this array breaks both.
     */
    static final e6.q_2[] FIELDS = {
      e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
      e6.q_2.d("rating", "rating", null, false, Collections.emptyList()),
      e6.q_2.b("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.emptyList())
    };

    final String typename;

    final int rating;

    final Object createdOn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * rating is a primitive int and so is never null. createdOn is required, which lets equals and
     * hashCode call it directly.
     */
    public Node(String typename, int rating, Object createdOn) {
      this.typename = g6.r_2.b(typename, "__typename == null");
      this.rating = rating;
      this.createdOn = g6.r_2.b(createdOn, "createdOn == null");
    }

    public int getRating() {
      return this.rating;
    }

    public Object getCreatedOn() {
      return this.createdOn;
    }

    public g6.n_2 marshaller() {
      return new g6.n_2() {
        @Override
        public void a(g6.p_2 writer) {
          writer.f(FIELDS[0], typename);
          writer.c(FIELDS[1], rating);
          writer.b((e6.q_2.d_2) FIELDS[2], createdOn);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.typename.equals(that.typename)
         && this.rating == that.rating
         && this.createdOn.equals(that.createdOn);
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
        // rating is mixed in by XOR as a plain int. The multiplications overflow and wrap, which
        // is expected for this int hash.
        h ^= rating;
        h *= 1000003;
        h ^= createdOn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + typename + ", "
          + "rating=" + rating + ", "
          + "createdOn=" + createdOn
          + "}";
      }
      return $toString;
    }

    public static final class NodeMapper implements g6.m_2<Node> {
      @Override
      public Node a(g6.o_2 reader) {
        final String typename = reader.a(FIELDS[0]);
        final int rating = reader.d(FIELDS[1]);
        final Object createdOn = reader.e((e6.q_2.d_2) FIELDS[2]);
        return new Node(typename, rating, createdOn);
      }
    }
  }

  public static final class Builder {
    /**
     * Both bounds start from e6.j_2.a(), so build() always passes non-null wrappers even if a
     * setter is never called.
     */
    private e6.j_2<Object> createdOn_Gte = e6.j_2.a();

    private e6.j_2<Object> createdOn_Lte = e6.j_2.a();

    Builder() {
    }

    /**
     * Calling a setter again replaces the earlier value for that bound.
     */
    public MoodLogsQuery.Builder createdOn_Gte(Object createdOn_Gte) {
      this.createdOn_Gte = e6.j_2.b(createdOn_Gte);
      return this;
    }

    public MoodLogsQuery.Builder createdOn_Lte(Object createdOn_Lte) {
      this.createdOn_Lte = e6.j_2.b(createdOn_Lte);
      return this;
    }

    public MoodLogsQuery build() {
      return new MoodLogsQuery(createdOn_Gte, createdOn_Lte);
    }
  }
}
