/*
 * Builds the GraphQL mutation that deletes a hospital mood-log reminder identified by a UidInput,
 * and maps the reply to a small tree of immutable value objects. The mutation carries one
 * Variables instance that writes the input under the "deleteInput" key. Replies flow from
 * Data.DataMapper through HospitalMoodLogReminderDeleteMapper to DeleteMutationResultMapper, and
 * each mapper reads by its class's FIELDS array. The marshallers walk the same tree back out, and
 * each value class caches its hashCode and toString after first use.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.UidInput;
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
import java.util.Map;
import okio.ByteString;

public final class MoodLogReminderDeleteMutation implements GeneratedOperation.Mutation<MoodLogReminderDeleteMutation.Data, MoodLogReminderDeleteMutation.Data, MoodLogReminderDeleteMutation.Variables> {
  /**
   * The server field takes an argument named input, but the operation variable is named
   * $deleteInput. The variable name is what must match Variables and the argument map in
   * Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation moodLogReminderDelete($deleteInput: DeleteHospitalMoodLogReminderInput!) {\n"
          + "  hospitalMoodLogReminderDelete(input: $deleteInput) {\n"
          + "    __typename\n"
          + "    deleteMutationResult {\n"
          + "      __typename\n"
          + "      uid\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Shared singleton whose name matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "moodLogReminderDelete";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null deleteInput before building the single, never-replaced Variables instance.
   */
  public MoodLogReminderDeleteMutation(UidInput deleteInput) {
    Utils.checkNotNull(deleteInput, "deleteInput == null");
    variables = new Variables(deleteInput);
  }

  @Override
  public String operationId() {
    // Fixed identifier handed to the Apollo runtime as this operation's id.
    return "db4c569e4cb51e57cb1ed1c3d8e3ad4946d082673aa65888cf9e925bb80809e2";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    // The flags decide whether the composer sends the id, the query text, or both.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  public Data wrapData(Data data) {
    // Returned unchanged because Data serves as both the parsed and the wrapped type.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UidInput deleteInput;

    Builder() {
    }

    /**
     * Accepts null; the check waits until build().
     */
    public Builder setDeleteInput(UidInput deleteInput) {
      this.deleteInput = deleteInput;
      return this;
    }

    public MoodLogReminderDeleteMutation build() {
      // Fails here with a clear message if setDeleteInput was never called or was given null.
      Utils.checkNotNull(deleteInput, "deleteInput == null");
      return new MoodLogReminderDeleteMutation(deleteInput);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap();
    private final UidInput deleteInput;

    Variables(UidInput deleteInput) {
      this.deleteInput = deleteInput;
      // The key is "deleteInput", not "input", because it names the operation variable and not the
      // field argument.
      valueMap.put("deleteInput", deleteInput);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same "deleteInput" key as valueMap, and writes the UidInput through its own
          // marshaller.
          writer.writeObject("deleteInput", deleteInput.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the single entry.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map links the field argument "input" to the variable "deleteInput". Renaming
     * the variable means changing this map, QUERY_DOCUMENT, valueMap and the marshaller together.
     * The payload is nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forObject("hospitalMoodLogReminderDelete", "hospitalMoodLogReminderDelete", (new UnmodifiableMapBuilder<String, Object>(1))
            .put("input", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "deleteInput").build()).build(), true, Collections.emptyList())
    };

    final HospitalMoodLogReminderDelete hospitalMoodLogReminderDelete;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * hashCodeComputed is set only after cachedHashCode is stored; both are volatile, so a true
     * flag implies a visible hash.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(HospitalMoodLogReminderDelete hospitalMoodLogReminderDelete) {
      this.hospitalMoodLogReminderDelete = hospitalMoodLogReminderDelete;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes JSON null when the server returned no payload.
          writer.writeObject(FIELDS[0], hospitalMoodLogReminderDelete != null ? hospitalMoodLogReminderDelete.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof Data) {
        Data that = (Data)o;
        // Null-safe, because the payload itself may be absent.
        return hospitalMoodLogReminderDelete == null ? that.hospitalMoodLogReminderDelete == null : hospitalMoodLogReminderDelete.equals(that.hospitalMoodLogReminderDelete);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // With a null payload the result is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= hospitalMoodLogReminderDelete == null ? 0 : hospitalMoodLogReminderDelete.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{hospitalMoodLogReminderDelete=" + hospitalMoodLogReminderDelete + "}";
      }

      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper per DataMapper, reused across map calls.
       */
      final HospitalMoodLogReminderDelete.HospitalMoodLogReminderDeleteMapper hospitalMoodLogReminderDeleteMapper = new HospitalMoodLogReminderDelete.HospitalMoodLogReminderDeleteMapper();

      @Override
      public Data map(ResponseReader reader) {

        final HospitalMoodLogReminderDelete hospitalMoodLogReminderDelete = reader.readObject(Data.FIELDS[0],
                        new ResponseReader.ObjectReader<HospitalMoodLogReminderDelete>() {
                          @Override
                          public HospitalMoodLogReminderDelete read(ResponseReader reader) {
                            return hospitalMoodLogReminderDeleteMapper.map(reader);
                          }
                        });

        return new Data(hospitalMoodLogReminderDelete);
      }
    }
  }

  public static class HospitalMoodLogReminderDelete {
    /**
     * Both entries are non-null, which the constructor enforces.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        ,ResponseField.forObject("deleteMutationResult", "deleteMutationResult", null, false, Collections.emptyList())
    };

    final String typename;

    final DeleteMutationResult deleteMutationResult;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public HospitalMoodLogReminderDelete(String typename, DeleteMutationResult deleteMutationResult) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // A reply without deleteMutationResult fails here instead of yielding an empty object.
      this.deleteMutationResult = Utils.checkNotNull(deleteMutationResult, "deleteMutationResult == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // No null guard is needed, since the constructor forbids a null result.
          writer.writeObject(FIELDS[1], deleteMutationResult.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof HospitalMoodLogReminderDelete) {
        HospitalMoodLogReminderDelete that = (HospitalMoodLogReminderDelete)o;
        return this.typename.equals(that.typename) && this.deleteMutationResult.equals(that.deleteMutationResult);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The result's hash is mixed in after __typename's, in FIELDS order.
        h ^= deleteMutationResult.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "HospitalMoodLogReminderDelete{__typename=" + typename + ", deleteMutationResult=" + deleteMutationResult + "}";
      }

      return cachedToString;
    }

    public static final class HospitalMoodLogReminderDeleteMapper implements ResponseFieldMapper<HospitalMoodLogReminderDelete> {
      final DeleteMutationResult.DeleteMutationResultMapper deleteMutationResultMapper = new DeleteMutationResult.DeleteMutationResultMapper();

      @Override
      public HospitalMoodLogReminderDelete map(ResponseReader reader) {

        // Arguments are evaluated left to right, reading __typename before the nested result.
        return new HospitalMoodLogReminderDelete(reader.readString(FIELDS[0]),
            reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<DeleteMutationResult>() {
              @Override
              public DeleteMutationResult read(ResponseReader reader) {
                return deleteMutationResultMapper.map(reader);
              }
             }));
      }
    }
  }

  public static class DeleteMutationResult {
    /**
     * uid is nullable, so the delete result may come back without an identifier.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        ,ResponseField.forString("uid", "uid", null, true, Collections.emptyList())
    };

    final String typename;

    final String uid;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public DeleteMutationResult(String typename, String uid) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stored without a check, since uid is optional.
      this.uid = uid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], uid);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof DeleteMutationResult) {
        DeleteMutationResult that = (DeleteMutationResult)o;
        // typename is compared directly; uid is compared null-safely.
        return this.typename.equals(that.typename) && (this.uid == null ? that.uid == null : this.uid.equals(that.uid));
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // A null uid adds 0 in the last round, so the result is (1 * 1000003 ^ typename hash) *
        // 1000003.
        h ^= uid == null ? 0 : uid.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DeleteMutationResult{__typename=" + typename + ", uid=" + uid + "}";
      }

      return cachedToString;
    }

    public static final class DeleteMutationResultMapper implements ResponseFieldMapper<DeleteMutationResult> {
      @Override
      public DeleteMutationResult map(ResponseReader reader) {

        // Reads __typename first and then uid, the same order the marshaller writes them.
        return new DeleteMutationResult(reader.readString(FIELDS[0]),
         reader.readString(FIELDS[1]));
      }
    }
  }
}
