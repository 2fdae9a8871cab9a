/*
 * Defines a GraphQL query with no arguments that fetches hospital mood log reminders, and turns
 * the reply into a tree of value objects: Data holds HospitalMoodLogReminders, which holds a list
 * of Edge, each with an optional Node, which may carry a CreatedBy. When a reply arrives, the
 * client calls responseFieldMapper(), and DataMapper reads the root field. It then hands each
 * nested object to the mapper of the class one level down. Every mapper reads its fields in the
 * order of that class's FIELDS array and passes them to a constructor that rejects null for the
 * fields the array marks as non-nullable. Marshallers walk the same tree the other way, writing
 * each value back under the same FIELDS entry. Every value class computes its toString and
 * hashCode at most once per thread race and keeps the result in transient volatile fields, which
 * relies on its fields being final.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.ScalarType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class MoodLogReminderQuery implements GeneratedOperation.Query<MoodLogReminderQuery.Data, MoodLogReminderQuery.Data, Operation.Variables> {
  /**
   * The selections here must line up with the FIELDS arrays of the nested classes, because the
   * mappers look up reply values by the response names listed there. Every object selection asks
   * for __typename, and each class's constructor requires that value to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query moodLogReminder {\n"
      + "  hospitalMoodLogReminders {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        uid\n"
      + "        recurringFrequencies\n"
      + "        startOn\n"
      + "        endOn\n"
      + "        deactivatedOn\n"
      + "        createdBy {\n"
      + "          __typename\n"
      + "          fullName\n"
      + "        }\n"
      + "        createdOn\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * A single shared instance is used, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "moodLogReminder";
    }
  };

  /**
   * The query takes no arguments, so the variables are always the library's shared empty set.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  /**
   * Builder takes no settings, so each call to build() yields an equivalent query with the same
   * document, id and empty variables.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * This fixed id is returned as is and is never derived from QUERY_DOCUMENT at run time.
   */
  @Override public String operationId() {
    return "d5bea1e4f3c7cb852c3c5a426dd1af1e9bf84f0e31619d9333ee61e2acb31113";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh DataMapper is created on each call, and it builds its child mappers once, as fields,
    // when it is constructed.
    return new Data.DataMapper();
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Both flags and the adapters are passed through unchanged to the library composer, which
   * decides from them what goes into the request body.
   */
  @Override public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
                                                 final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override public Operation.Variables variables() {
    return variables;
  }

  /**
   * The operation's data type and its wrapped type are both Data, so the value passes through
   * unchanged.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  /**
   * The constructor is package-private, so outside code obtains a Builder through builder().
   */
  public static final class Builder {
    Builder() {
    }

    public MoodLogReminderQuery build() {
      return new MoodLogReminderQuery();
    }
  }

  /**
   * Root of the reply: its single field may be null, because FIELDS marks it as nullable.
   */
  public static class Data implements Operation.Data {

    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("hospitalMoodLogReminders", "hospitalMoodLogReminders", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final HospitalMoodLogReminders hospitalMoodLogReminders;

    /**
     * Three caches are kept for the value methods. They are transient, so they are left out of
     * serialized state, and volatile, so a value written by one thread is seen by others.
     */
    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    /**
     * A separate flag is needed because zero is a legitimate hash result and cannot serve as a
     * "not yet computed" marker.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(HospitalMoodLogReminders hospitalMoodLogReminders) {
      this.hospitalMoodLogReminders = hospitalMoodLogReminders;
    }

    @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          // A null child is written as a null object rather than calling its marshaller.
          writer.writeObject(FIELDS[0], hospitalMoodLogReminders != null ? hospitalMoodLogReminders.marshaller() : null);
        }
      };
    }

    public HospitalMoodLogReminders getHospitalMoodLogReminders() {
      return this.hospitalMoodLogReminders;
    }

    @Override public String toString() {
      // Two threads may both build the string at the same time, but each produces the same text
      // from the same final field, so either write can be kept.
      if (stringCache == null) {
        StringBuilder builder = new StringBuilder("Data{");
        builder.append("hospitalMoodLogReminders=");
        builder.append(this.hospitalMoodLogReminders);
        builder.append("}");
        this.stringCache = builder.toString();
      }
      return this.stringCache;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.hospitalMoodLogReminders == null) ? (that.hospitalMoodLogReminders == null) : this.hospitalMoodLogReminders.equals(that.hospitalMoodLogReminders));
      }
      return false;
    }

    @Override public int hashCode() {
      // With a null child, the result is 1 * 1000003 ^ 0 = 1000003. This matches what equals()
      // treats as equal, since both compare only this one field.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (hospitalMoodLogReminders == null) ? 0 : hospitalMoodLogReminders.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    /**
     * Maps the root of the reply: one child mapper is created per DataMapper and reused for every
     * map() call.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final HospitalMoodLogReminders.HospitalMoodLogRemindersMapper hospitalMoodLogRemindersMapper = new HospitalMoodLogReminders.HospitalMoodLogRemindersMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader is delegated to hospitalMoodLogRemindersMapper, so the whole tree
        // below the root is built by the chain of mappers.
        final HospitalMoodLogReminders hospitalMoodLogReminders = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<HospitalMoodLogReminders>() {
          @Override
          public HospitalMoodLogReminders read(ResponseReader reader) {
            return hospitalMoodLogRemindersMapper.map(reader);
          }
        });
        return new Data(hospitalMoodLogReminders);
      }
    }
  }

  public static class HospitalMoodLogReminders {

    /**
     * Both entries are non-nullable. Index 0 is __typename and index 1 is edges; the marshaller
     * and the mapper use these indices, so their order must stay fixed.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("edges", "edges", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final List<Edge> edges;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public HospitalMoodLogReminders(String typename, List<Edge> edges) {
      // checkNotNull throws a NullPointerException with the given message, so a reply missing
      // either value fails while it is being built.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.edges = Utils.checkNotNull(edges, "edges == null");
    }

    public List<Edge> getEdges() {
      return this.edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Each list item is cast to Edge, which holds because the items come from this object's
          // own edges list.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
            @Override public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Object edge : items) {
                listItemWriter.writeObject(((Edge) edge).marshaller());
              }
            }
          });
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("HospitalMoodLogReminders{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("edges=");
        builder.append(this.edges);
        builder.append("}");
        this.cachedToString = builder.toString();
      }
      return this.cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalMoodLogReminders) {
        HospitalMoodLogReminders that = (HospitalMoodLogReminders) o;
        // No null checks are needed, because the constructor has already refused null for both
        // fields.
        return this.typename.equals(that.typename)
          && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override public int hashCode() {
      // Each field folds in as "multiply by 1000003, then XOR its hash". The int product may
      // overflow and wrap, which only scrambles the bits further.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.edges.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class HospitalMoodLogRemindersMapper implements ResponseFieldMapper<HospitalMoodLogReminders> {
      final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

      @Override
      public HospitalMoodLogReminders map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Each element of the edges list is read as an object and built by the shared edgeMapper.
        // The resulting list is stored as given in the new instance.
        final List<Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
              @Override
              public Edge read(ResponseReader reader) {
                return edgeMapper.map(reader);
              }
            });
          }
        });
        return new HospitalMoodLogReminders(typename, edges);
      }
    }
  }

  public static class Edge {

    /**
     * __typename is required, while node is marked nullable, so an edge can exist without a node.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Node node;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Edge(String typename, Node node) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // node is stored without a check, so it may be null, and every use of it below tests for
      // that.
      this.node = node;
    }

    public Node getNode() {
      return this.node;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A missing node is written as a null object.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Edge{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("node=");
        builder.append(this.node);
        builder.append("}");
        this.cachedToString = builder.toString();
      }
      return this.cachedToString;
    }

    @Override public boolean equals(Object o) {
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

    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // A null node adds 0 to the hash, matching equals(), where two null nodes compare equal.
        h ^= (node == null) ? 0 : node.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Builds one Edge per list item. Its NodeMapper is created once and reused for every edge this
     * mapper reads.
     */
    public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
      final Node.NodeMapper nodeMapper = new Node.NodeMapper();

      @Override
      public Edge map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(ResponseReader reader) {
            return nodeMapper.map(reader);
          }
        });
        return new Edge(typename, node);
      }
    }
  }

  public static class Node {

    /**
     * The marshaller and the mapper rely on these indices 0 to 7. Entries 2 to 5 and 7 are cast to
     * CustomTypeField, so moving the object field at index 6 would break those casts. uid and
     * createdOn are non-nullable; the other custom values and createdBy may be absent.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("recurringFrequencies", "recurringFrequencies", null, true, ScalarType.GENERICSCALAR, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("startOn", "startOn", null, true, ScalarType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("endOn", "endOn", null, true, ScalarType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("deactivatedOn", "deactivatedOn", null, true, ScalarType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("createdBy", "createdBy", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String uid;

    /**
     * This is a raw Map holding whatever the scalar adapter produced for the generic scalar. It is
     * filled through a cast in NodeMapper.
     */
    final Map recurringFrequencies;

    /**
     * The date values are kept as plain Object. Their real type is whatever the registered
     * DATETIME adapter returns, and equals and hashCode depend on that type's own methods.
     */
    final Object startOn;

    final Object endOn;

    final Object deactivatedOn;

    final CreatedBy createdBy;

    final Object createdOn;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * typename, uid and createdOn are required and throw NullPointerException when null. The
     * remaining five arguments are stored as given and may be null.
     */
    public Node(String typename, String uid, Map recurringFrequencies, Object startOn, Object endOn, Object deactivatedOn, CreatedBy createdBy, Object createdOn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.recurringFrequencies = recurringFrequencies;
      this.startOn = startOn;
      this.endOn = endOn;
        this.deactivatedOn = deactivatedOn;
      this.createdBy = createdBy;
      this.createdOn = Utils.checkNotNull(createdOn, "createdOn == null");
    }

      public Object getDeactivatedOn() {
          return deactivatedOn;
      }

      public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], uid);
          // The casts to CustomTypeField hold because FIELDS entries 2 to 5 and 7 were built with
          // forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], recurringFrequencies);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], startOn);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], endOn);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], deactivatedOn);
          writer.writeObject(FIELDS[6], createdBy != null ? createdBy.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], createdOn);
        }
      };
    }

    public Map getRecurringFrequencies() {
      return this.recurringFrequencies;
    }

    public String getUid() {
        return this.uid;
    }

    @Override public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("Node{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("uid=");
        builder.append(this.uid);
        builder.append(", ");
        builder.append("recurringFrequencies=");
        builder.append(this.recurringFrequencies);
        builder.append(", ");
        builder.append("startOn=");
        builder.append(this.startOn);
        builder.append(", ");
        builder.append("endOn=");
        builder.append(this.endOn);

        builder.append(", ");
        builder.append("deactivatedOn=");
        builder.append(this.deactivatedOn);

        builder.append(", ");
        builder.append("createdBy=");
        builder.append(this.createdBy);
        builder.append(", ");
        builder.append("createdOn=");
        builder.append(this.createdOn);
        builder.append("}");
        this.cachedToString = builder.toString();
      }
      return this.cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // The three required fields are compared directly. The five optional ones treat two nulls
        // as equal and a null against a non-null as unequal.
        return this.typename.equals(that.typename)
                && this.uid.equals(that.uid)
                && ((this.recurringFrequencies == null) ? (that.recurringFrequencies == null) : this.recurringFrequencies.equals(that.recurringFrequencies))
          && ((this.startOn == null) ? (that.startOn == null) : this.startOn.equals(that.startOn))
          && ((this.endOn == null) ? (that.endOn == null) : this.endOn.equals(that.endOn))
          && ((this.deactivatedOn == null) ? (that.deactivatedOn == null) : this.deactivatedOn.equals(that.deactivatedOn))
          && ((this.createdBy == null) ? (that.createdBy == null) : this.createdBy.equals(that.createdBy))
          && this.createdOn.equals(that.createdOn);
      }
      return false;
    }

    /**
     * All eight fields are folded in, in FIELDS order, each as "multiply, then XOR". A null
     * optional field contributes 0, so it stays consistent with equals().
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.uid.hashCode();
        h *= 1000003;
        h ^= this.recurringFrequencies == null ? 0 : this.recurringFrequencies.hashCode();
        h *= 1000003;
        h ^= this.startOn == null ? 0 : this.startOn.hashCode();
        h *= 1000003;
        h ^= this.endOn == null ? 0 : this.endOn.hashCode();
        h *= 1000003;
        h ^= this.deactivatedOn == null ? 0 : this.deactivatedOn.hashCode();
        h *= 1000003;
        h ^= (createdBy == null) ? 0 : createdBy.hashCode();
        h *= 1000003;
        h ^= this.createdOn.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the Node fields in FIELDS order and builds CreatedBy through a mapper created once per
     * NodeMapper.
     */
    public static final class NodeMapper implements ResponseFieldMapper<Node> {
      final CreatedBy.CreatedByMapper createdByMapper = new CreatedBy.CreatedByMapper();

      @Override
      public Node map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String uid = reader.readString(FIELDS[1]);
          // The cast assumes the GENERICSCALAR adapter yields a Map. If the adapter yields any
          // other non-null type, this line throws a ClassCastException.
          final Map recurringFrequencies = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object startOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Object endOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
          final Object deactivatedOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);

          final CreatedBy createdBy = reader.readObject(FIELDS[6], new ResponseReader.ObjectReader<CreatedBy>() {
          @Override
          public CreatedBy read(ResponseReader reader) {
            return createdByMapper.map(reader);
          }
        });
        // createdOn is read last, matching its FIELDS index. If it is null, the Node constructor
        // below throws a NullPointerException.
        final Object createdOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        return new Node(typename, uid, recurringFrequencies, startOn, endOn, deactivatedOn, createdBy, createdOn);
      }
    }
  }

  /**
   * The creator of a reminder: only __typename is required.
   */
  public static class CreatedBy {

    /**
     * fullName is marked nullable, so a creator without a name is accepted.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fullName", "fullName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final String fullName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CreatedBy(String typename, String fullName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // fullName is stored without a check and may be null. equals and hashCode treat null as a
      // value of its own.
      this.fullName = fullName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], fullName);
        }
      };
    }

    @Override public String toString() {
      if (cachedToString == null) {
        StringBuilder builder = new StringBuilder("CreatedBy{");
        builder.append("__typename=");
        builder.append(this.typename);
        builder.append(", ");
        builder.append("fullName=");
        builder.append(this.fullName);
        builder.append("}");
        this.cachedToString = builder.toString();
      }
      return this.cachedToString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatedBy) {
        CreatedBy that = (CreatedBy) o;
        return this.typename.equals(that.typename)
                && ((this.fullName == null) ? (that.fullName == null) : this.fullName.equals(that.fullName));
      }
      return false;
    }

    /**
     * For example, with a null fullName the result is (1000003 ^ typename.hashCode()) * 1000003 ^
     * 0.
     */
    @Override public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= (fullName == null) ? 0 : fullName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class CreatedByMapper implements ResponseFieldMapper<CreatedBy> {
      @Override
      public CreatedBy map(ResponseReader reader) {
        // Both values are read by their FIELDS entries. A null __typename is rejected by the
        // constructor, while a null fullName passes through.
        final String typename = reader.readString(FIELDS[0]);
        final String fullName = reader.readString(FIELDS[1]);
        return new CreatedBy(typename, fullName);
      }
    }
  }
}
