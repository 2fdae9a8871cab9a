/*
 * Sends a GraphQL query for mood log entries, optionally bounded by two DateTime variables, and
 * turns the JSON reply into a tree of Data, then HospitalMoodLogs, then a list of Edge, then Node.
 * Callers set the bounds through Builder or the constructor, and each bound is wrapped in an
 * Input. Variables keeps only the bounds that are defined, both in valueMap and in what its
 * marshaller writes, and composeRequestBody passes the whole operation to
 * OperationRequestBodyComposer. On the way back, responseFieldMapper supplies DataMapper, which
 * hands each nested object to the next mapper down; every mapper reads its fields by position in
 * its own FIELDS array. Each response class computes its toString and hashCode on first use and
 * caches them.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.ScalarType;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class MoodLogsQuery implements GeneratedOperation.Query<MoodLogsQuery.Data, MoodLogsQuery.Data, MoodLogsQuery.Variables> {
  /**
   * The query text is minified once, when the class loads. Both variables are declared without
   * "!", so either bound may be left out or sent as null. The fields selected here must stay in
   * step with the FIELDS arrays of the nested classes, because the mappers read exactly those
   * entries.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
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

  /**
   * A single shared instance; the name it returns matches the operation name written in
   * OPERATION_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "moodLogs";
    }
  };

  /**
   * Set once in the constructor and then returned by variables() and read during request
   * composition.
   */
  private final MoodLogsQuery.Variables variables;

  /**
   * Neither wrapper may be null. An unset bound must be passed as Input.absent(), which Builder
   * does by default, and not as a bare null.
   */
  public MoodLogsQuery(Input<Object> createdOn_Gte,
      Input<Object> createdOn_Lte) {
    Utils.checkNotNull(createdOn_Gte, "createdOn_Gte == null");
    Utils.checkNotNull(createdOn_Lte, "createdOn_Lte == null");
    variables = new MoodLogsQuery.Variables(createdOn_Gte, createdOn_Lte);
  }

  public static MoodLogsQuery.Builder builder() {
    return new MoodLogsQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string. Nothing in this class derives it from OPERATION_DOCUMENT,
    // so the two are kept in step by hand.
    return "503aa302fe7ecd75f805104dce35e89bb4ca6b3f88b0981f3a93014cd890034f";
  }

  @Override
  public ResponseFieldMapper<MoodLogsQuery.Data> responseFieldMapper() {
    // Builds a fresh mapper on each call; the mapper builds its nested mappers once, as fields.
    return new MoodLogsQuery.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withUnfinalizedMarker, boolean autoPersist,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates entirely, passing both flags and the scalar adapters through unchanged.
    return OperationRequestBodyComposer.compose(this, withUnfinalizedMarker, autoPersist, scalarTypeAdapters);
  }

  @Override
  public MoodLogsQuery.Variables variables() {
    return variables;
  }

  @Override
  public MoodLogsQuery.Data wrapData(MoodLogsQuery.Data data) {
    // Returns its argument as is, because this operation uses the same Data class for raw and
    // wrapped results.
    return data;
  }

  /**
   * valueMap is a LinkedHashMap, so keys keep insertion order: createdOn_Gte comes before
   * createdOn_Lte whenever both are present.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<Object> createdOn_Gte;

    private final Input<Object> createdOn_Lte;

    Variables(Input<Object> createdOn_Gte,
        Input<Object> createdOn_Lte) {
      this.createdOn_Gte = createdOn_Gte;
      this.createdOn_Lte = createdOn_Lte;
      // Only defined inputs get a key. builder().build() leaves valueMap empty, while
      // builder().createdOn_Gte(null).build() yields {createdOn_Gte=null}, because fromNullable
      // marks even a null value as defined.
      if (createdOn_Gte.defined) {
        this.valueMap.put("createdOn_Gte", createdOn_Gte.value);
      }
      if (createdOn_Lte.defined) {
        this.valueMap.put("createdOn_Lte", createdOn_Lte.value);
      }
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Applies the same defined check as the constructor, so an absent bound is left out of
          // the written variables, and a defined null bound is written as an explicit null through
          // the DATETIME adapter.
          if (Variables.this.createdOn_Gte.defined) {
            writer.writeCustom("createdOn_Gte", ScalarType.DATETIME, Variables.this.createdOn_Gte.value != null ? Variables.this.createdOn_Gte.value : null);
          }
          if (Variables.this.createdOn_Lte.defined) {
            writer.writeCustom("createdOn_Lte", ScalarType.DATETIME, Variables.this.createdOn_Lte.value != null ? Variables.this.createdOn_Lte.value : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the internal map, so they cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the response. hospitalMoodLogs may be null, because its field is declared optional
   * (the true flag in forObject).
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry carries the field's arguments. Each argument is a map of {kind: Variable,
     * variableName: ...}, so the server fills it from the operation variables and not from a
     * literal value.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("hospitalMoodLogs", "hospitalMoodLogs", new UnmodifiableMapBuilder<String, Object>(2)
        .put("createdOn_Gte", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "createdOn_Gte")
        .build())
        .put("createdOn_Lte", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "createdOn_Lte")
        .build())
      .build(), true, Collections.emptyList())
    };

    final HospitalMoodLogs hospitalMoodLogs;

    /**
     * The three cache fields are volatile. A race between threads only recomputes the same value.
     * A separate memo flag is used because 0 is a valid hash and cannot mark "not yet computed".
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(HospitalMoodLogs hospitalMoodLogs) {
      this.hospitalMoodLogs = hospitalMoodLogs;
    }

    public HospitalMoodLogs getHospitalMoodLogs() {
      return this.hospitalMoodLogs;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null hospitalMoodLogs is passed to the writer as a null marshaller, so the field is
          // written as null.
          writer.writeObject(FIELDS[0], hospitalMoodLogs != null ? hospitalMoodLogs.marshaller() : null);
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
        // Null-aware, so two Data objects that both lack hospitalMoodLogs are equal.
        return ((this.hospitalMoodLogs == null) ? (that.hospitalMoodLogs == null) : this.hospitalMoodLogs.equals(that.hospitalMoodLogs));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, multiplies by 1000003, then XORs in the field hash. With a null field the
      // result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (hospitalMoodLogs == null) ? 0 : hospitalMoodLogs.hashCode();
        // The hash is stored before the flag is set, so any thread that sees the volatile flag as
        // true also sees the finished hash.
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

    /**
     * The nested mapper is built once and reused for every map call; the mappers shown hold no
     * per-response state.
     */
    public static final class DataMapper implements ResponseFieldMapper<MoodLogsQuery.Data> {
      final HospitalMoodLogs.HospitalMoodLogsMapper hospitalMoodLogsFieldMapper = new HospitalMoodLogs.HospitalMoodLogsMapper();

      @Override
      public MoodLogsQuery.Data map(ResponseReader reader) {
        final HospitalMoodLogs hospitalMoodLogs = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<HospitalMoodLogs>() {
          @Override
          public HospitalMoodLogs read(ResponseReader reader) {
            return hospitalMoodLogsFieldMapper.map(reader);
          }
        });
        // If the response holds null for hospitalMoodLogs, the Data built here holds null too,
        // which the optional field permits.
        return new MoodLogsQuery.Data(hospitalMoodLogs);
      }
    }
  }

  /**
   * Connection-style wrapper. typename and edges are both required, and the constructor rejects
   * null for either one.
   */
  public static class HospitalMoodLogs {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
    };

    final String typename;

    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HospitalMoodLogs(String typename, List<Edge> edges) {
      // Throws at construction if the response lacked __typename or edges, so every later method
      // can use both fields without null checks.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public List<Edge> getEdges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The ListWriter receives a raw List and casts it back to Edge. An empty edges list
          // produces an empty array.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element must be non-null here, because edge.marshaller() is called on it
              // directly.
              for (Edge edge : (List<Edge>) items) {
                listItemWriter.writeObject(edge.marshaller());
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
      // Folds the fields in a fixed order, as ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
      // edges.hashCode(). Integer overflow simply wraps around.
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

    public static final class HospitalMoodLogsMapper implements ResponseFieldMapper<HospitalMoodLogs> {
      final Edge.EdgeMapper edgeFieldMapper = new Edge.EdgeMapper();

      @Override
      public HospitalMoodLogs map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The ListReader is called once per array element and reads each element as an object
        // through the single shared EdgeMapper.
        final List<Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new HospitalMoodLogs(typename, edges);
      }
    }
  }

  /**
   * typename is required, but node is declared optional, so an edge may carry a null node.
   */
  public static class Edge {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.emptyList())
    };

    final String typename;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Edge(String typename, Node node) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Unlike typename, node is stored without a check, because the response may hold null for
      // it.
      this.node = node;
    }

    public Node getNode() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null node is written as a null object; otherwise the node's own marshaller writes
          // its three fields.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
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
        // Compares node with a null-aware check, because node is the one field allowed to be null.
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
        // A null node adds 0 to the hash, so two edges with the same typename and null nodes hash
        // alike.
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

    public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
      final Node.NodeMapper nodeFieldMapper = new Node.NodeMapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(typename, node);
      }
    }
  }

  /**
   * One mood log entry. rating is a primitive int, and createdOn is an Object whose runtime type
   * depends on the adapter registered for the DATETIME scalar.
   */
  public static class Node {
    /**
     * Entries are used by position in the mapper and marshaller. The casts at index 2 expect the
     * createdOn entry built with ResponseField.forCustomType, so reordering this array breaks both.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("rating", "rating", null, false, Collections.emptyList()),
      ResponseField.forCustomType("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.emptyList())
    };

    final String typename;

    final int rating;

    final Object createdOn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String typename, int rating, Object createdOn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.rating = rating;
      // createdOn is required, so a reply without it fails here and not later in equals or
      // hashCode.
      this.createdOn = Utils.checkNotNull(createdOn, "createdOn == null");
    }

    public int getRating() {
      return this.rating;
    }

    public Object getCreatedOn() {
      return this.createdOn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], rating);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], createdOn);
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
        // rating is XORed in directly as its own hash.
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

    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final int rating = reader.readInt(FIELDS[1]);
        // readCustomType converts the raw JSON value through the DATETIME adapter, so the type of
        // createdOn follows whatever adapter the client registered.
        final Object createdOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new Node(typename, rating, createdOn);
      }
    }
  }

  public static final class Builder {
    /**
     * Both bounds start from Input.absent(), so build() always passes non-null wrappers even if a
     * setter is never called.
     */
    private Input<Object> createdOn_Gte = Input.absent();

    private Input<Object> createdOn_Lte = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the bound as defined even when its argument is null, so passing null
     * sends an explicit null. To leave the variable out, never call this setter.
     */
    public MoodLogsQuery.Builder createdOn_Gte(Object createdOn_Gte) {
      this.createdOn_Gte = Input.fromNullable(createdOn_Gte);
      return this;
    }

    public MoodLogsQuery.Builder createdOn_Lte(Object createdOn_Lte) {
      this.createdOn_Lte = Input.fromNullable(createdOn_Lte);
      return this;
    }

    /**
     * May be called more than once; each call builds a new query from the bounds set so far.
     */
    public MoodLogsQuery build() {
      return new MoodLogsQuery(createdOn_Gte, createdOn_Lte);
    }
  }
}
