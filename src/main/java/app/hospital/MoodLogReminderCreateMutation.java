/*
 * Builds the GraphQL mutation that creates a hospital mood-log reminder from a ScheduleInput, and
 * turns the server's reply into a tree of immutable value objects. The mutation holds one
 * Variables instance, which writes the input under the "input" key. OperationRequestBodyComposer
 * combines it with the query text or the operation id to build the request body. Replies are
 * parsed top-down: Data.DataMapper hands the nested object to HospitalMoodLogReminderCreateMapper,
 * then to HospitalMoodLogReminderMapper and CreatedByMapper, and each one reads by its class's
 * FIELDS array. Each marshaller walks the same tree to write the values back out, and each value
 * class computes its hashCode and toString once, on first use.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.ScalarType;
import app.graphql.ScheduleInput;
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

/**
 * Data fills both the response and the wrapped type parameters because wrapData hands the parsed
 * Data back unchanged.
 */
public final class MoodLogReminderCreateMutation implements GeneratedOperation.Mutation<MoodLogReminderCreateMutation.Data, MoodLogReminderCreateMutation.Data, MoodLogReminderCreateMutation.Variables> {
  /**
   * Minified once when the class loads. Each field selected here has a matching ResponseField in
   * one of the nested FIELDS arrays, so adding a field means adding a FIELDS entry, a constructor
   * argument and a mapper read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation moodLogReminderCreate($input: CreateHospitalMoodLogReminderInput!) {\n"
          + "  hospitalMoodLogReminderCreate(input: $input) {\n"
          + "    __typename\n"
          + "    hospitalMoodLogReminder {\n"
          + "      __typename\n"
          + "      recurringFrequencies\n"
          + "      startOn\n"
          + "      endOn\n"
          + "      createdBy {\n"
          + "        __typename\n"
          + "        fullName\n"
          + "      }\n"
          + "      createdOn\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * Shared singleton whose name matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "moodLogReminderCreate";
    }
  };

  private final Variables variables;

  /**
   * Rejects a null input at once, and the Variables built here is never replaced, so the mutation
   * is immutable once constructed.
   */
  public MoodLogReminderCreateMutation(ScheduleInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    // Fixed identifier handed to the Apollo runtime; composeRequestBody can send it in place of,
    // or next to, the query text.
    return "0dcc5918d2cfa4580f4b6556255c2fca1fb4a574548a5bdf729f842f02fa73f1";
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
    // A fresh mapper on each call; it holds only its child mapper, so it keeps no state from one
    // parse to the next.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
    // The two flags decide whether the composer sends the operation id, the query document, or
    // both; adapters serialize any custom scalars inside the variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * setInput accepts null, so the null check is deferred to build().
   */
  public static final class Builder {
    private ScheduleInput input;

    Builder() {
    }

    public Builder setInput(ScheduleInput input) {
      this.input = input;
      return this;
    }

    /**
     * Checks again so a builder that never had setInput called fails here with a clear message,
     * not deeper inside the constructor.
     */
    public MoodLogReminderCreateMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new MoodLogReminderCreateMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, and filled only by the constructor. The key "input" must match the $input
     * variable in QUERY_DOCUMENT and the variableName in Data.FIELDS.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap();
    private final ScheduleInput input;

    Variables(ScheduleInput input) {
      this.input = input;
      valueMap.put("input", input);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested JSON object through ScheduleInput's own marshaller. Every
          // construction path shown here has already rejected a null input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's "input" argument to the operation variable "input". The
     * true flag marks the whole payload as nullable, and Data's constructor and equals accept null
     * to match.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forObject("hospitalMoodLogReminderCreate", "hospitalMoodLogReminderCreate", (new UnmodifiableMapBuilder<String, Object>(1))
            .put("input", (new UnmodifiableMapBuilder<String, Object>(2)).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())
    };

    final HospitalMoodLogReminderCreate hospitalMoodLogReminderCreate;

    private transient volatile String cachedToString;

    /**
     * Both caches are volatile. cachedHashCode is written before hashCodeComputed, so a thread
     * that sees the flag as true also sees the stored value. Two threads racing here just compute
     * the same number twice.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public Data(HospitalMoodLogReminderCreate hospitalMoodLogReminderCreate) {
      this.hospitalMoodLogReminderCreate = hospitalMoodLogReminderCreate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as a JSON null instead of calling a marshaller on a missing
          // object.
          writer.writeObject(FIELDS[0], hospitalMoodLogReminderCreate != null ? hospitalMoodLogReminderCreate.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof Data) {
        Data that = (Data)o;
        return hospitalMoodLogReminderCreate == null ? that.hospitalMoodLogReminderCreate == null : hospitalMoodLogReminderCreate.equals(that.hospitalMoodLogReminderCreate);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Worked example: h starts at 1 and becomes 1000003 after the multiply. A null payload
        // XORs in 0, so the result stays 1000003. Otherwise the child's hashCode is mixed in, and
        // int overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= hospitalMoodLogReminderCreate == null ? 0 : hospitalMoodLogReminderCreate.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call from the final fields and reused afterward.
      if (cachedToString == null) {
        cachedToString = "Data{hospitalMoodLogReminderCreate=" + hospitalMoodLogReminderCreate + "}";
      }

      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final HospitalMoodLogReminderCreate.HospitalMoodLogReminderCreateMapper hospitalMoodLogReminderCreateMapper = new HospitalMoodLogReminderCreate.HospitalMoodLogReminderCreateMapper();

      @Override
      public Data map(ResponseReader reader) {

        final HospitalMoodLogReminderCreate hospitalMoodLogReminderCreate = reader.readObject(Data.FIELDS[0],
                        new ResponseReader.ObjectReader<HospitalMoodLogReminderCreate>() {
                          @Override
                          public HospitalMoodLogReminderCreate read(ResponseReader reader) {
                            // The anonymous ObjectReader only adapts the child mapper to the
                            // reader callback that readObject expects.
                            return hospitalMoodLogReminderCreateMapper.map(reader);
                          }
                        });

        return new Data(hospitalMoodLogReminderCreate);
      }
    }
  }

  public static class HospitalMoodLogReminderCreate {
    /**
     * Both fields are declared non-null (false), which matches the checkNotNull calls in the
     * constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        ,ResponseField.forObject("hospitalMoodLogReminder", "hospitalMoodLogReminder", null, false, Collections.emptyList())
    };

    final String typename;

    final HospitalMoodLogReminder hospitalMoodLogReminder;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public HospitalMoodLogReminderCreate(String typename, HospitalMoodLogReminder hospitalMoodLogReminder) {
      // A reply missing __typename or the reminder object fails here with the named message, not
      // with a half-filled object.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hospitalMoodLogReminder = Utils.checkNotNull(hospitalMoodLogReminder, "hospitalMoodLogReminder == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // No null guard is needed, because the constructor guarantees the reminder is present.
          writer.writeObject(FIELDS[1], hospitalMoodLogReminder.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof HospitalMoodLogReminderCreate) {
        HospitalMoodLogReminderCreate that = (HospitalMoodLogReminderCreate)o;
        // Compares directly without null checks, which is valid only because both fields are
        // non-null by construction.
        return this.typename.equals(that.typename) && this.hospitalMoodLogReminder.equals(that.hospitalMoodLogReminder);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Two rounds of multiply-then-XOR, with __typename mixed in before the reminder, so field
        // order changes the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= hospitalMoodLogReminder.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "HospitalMoodLogReminderCreate{__typename=" + typename + ", hospitalMoodLogReminder=" + hospitalMoodLogReminder + "}";
      }

      return cachedToString;
    }

    public static final class HospitalMoodLogReminderCreateMapper implements ResponseFieldMapper<HospitalMoodLogReminderCreate> {
      final HospitalMoodLogReminder.HospitalMoodLogReminderMapper hospitalMoodLogReminderMapper = new HospitalMoodLogReminder.HospitalMoodLogReminderMapper();

      @Override
      public HospitalMoodLogReminderCreate map(ResponseReader reader) {

        // Java evaluates arguments left to right, so __typename is read before the nested object,
        // the same order as FIELDS.
        return new HospitalMoodLogReminderCreate(reader.readString(FIELDS[0]),
            reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<HospitalMoodLogReminder>() {
              @Override
              public HospitalMoodLogReminder read(ResponseReader reader) {
                return hospitalMoodLogReminderMapper.map(reader);
              }
             }));
      }
    }
  }

  public static class HospitalMoodLogReminder {
    /**
     * Only __typename and createdOn are non-null. The custom-type entries are decoded through the
     * ScalarTypeAdapters registered for GENERICSCALAR and DATETIME.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        ,ResponseField.forCustomType("recurringFrequencies", "recurringFrequencies", null, true, ScalarType.GENERICSCALAR, Collections.emptyList())
        ,ResponseField.forCustomType("startOn", "startOn", null, true, ScalarType.DATETIME, Collections.emptyList())
        ,ResponseField.forCustomType("endOn", "endOn", null, true, ScalarType.DATETIME, Collections.emptyList())
        ,ResponseField.forObject("createdBy", "createdBy", null, true, Collections.emptyList())
        ,ResponseField.forCustomType("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.emptyList())
    };

    final String typename;

    /**
     * A raw Map because the GENERICSCALAR value arrives as an untyped structure.
     */
    final Map recurringFrequencies;

    /**
     * Declared as Object; the actual date type is whatever the DATETIME adapter returns.
     */
    final Object startOn;

    final Object endOn;

    final CreatedBy createdBy;

    final Object createdOn;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename and createdOn are null-checked. The other four fields may be null, and equals,
     * hashCode and the marshaller treat them that way.
     */
    public HospitalMoodLogReminder(String typename, Map recurringFrequencies, Object startOn, Object endOn, CreatedBy createdBy, Object createdOn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.recurringFrequencies = recurringFrequencies;
      this.startOn = startOn;
      this.endOn = endOn;
      this.createdBy = createdBy;
      this.createdOn = Utils.checkNotNull(createdOn, "createdOn == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // These casts hold because entries 1, 2, 3 and 5 were built with forCustomType. Entry 4
          // is an object field and is written with writeObject instead.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], recurringFrequencies);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], startOn);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], endOn);
          // Writes a null createdBy as JSON null.
          writer.writeObject(FIELDS[4], createdBy != null ? createdBy.marshaller() : null);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[5], createdOn);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof HospitalMoodLogReminder) {
        HospitalMoodLogReminder that = (HospitalMoodLogReminder)o;
        // Nullable fields get a null-safe comparison, while typename and createdOn are compared
        // directly.
        return this.typename.equals(that.typename) && (this.recurringFrequencies == null ? that.recurringFrequencies == null : this.recurringFrequencies.equals(that.recurringFrequencies)) && (this.startOn == null ? that.startOn == null : this.startOn.equals(that.startOn)) && (this.endOn == null ? that.endOn == null : this.endOn.equals(that.endOn)) && (this.createdBy == null ? that.createdBy == null : this.createdBy.equals(that.createdBy)) && this.createdOn.equals(that.createdOn);
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Six multiply-then-XOR rounds, one per field in FIELDS order, with any null field adding
        // 0 in its round.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= recurringFrequencies == null ? 0 : recurringFrequencies.hashCode();
        h *= 1000003;
        h ^= startOn == null ? 0 : startOn.hashCode();
        h *= 1000003;
        h ^= endOn == null ? 0 : endOn.hashCode();
        h *= 1000003;
        h ^= createdBy == null ? 0 : createdBy.hashCode();
        h *= 1000003;
        h ^= createdOn.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "HospitalMoodLogReminder{__typename=" + typename + ", recurringFrequencies=" + recurringFrequencies + ", startOn=" + startOn + ", endOn=" + endOn + ", createdBy=" + createdBy + ", createdOn=" + createdOn + "}";
      }

      return cachedToString;
    }

    public static final class HospitalMoodLogReminderMapper implements ResponseFieldMapper<HospitalMoodLogReminder> {
      final CreatedBy.CreatedByMapper createdByMapper = new CreatedBy.CreatedByMapper();

      @Override
      public HospitalMoodLogReminder map(ResponseReader reader) {

        // Reads follow FIELDS index order, and the marshaller writes in that same order.
        final String typename = reader.readString(FIELDS[0]);
        // The cast requires the GENERICSCALAR adapter to yield a Map or null; any other type fails
        // here with a ClassCastException.
        final Map recurringFrequencies = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object startOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Object endOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final CreatedBy createdBy = reader.readObject(FIELDS[4],
            new ResponseReader.ObjectReader<CreatedBy>() {
              @Override
              public CreatedBy read(ResponseReader reader) {
                return createdByMapper.map(reader);
              }
            });
        // createdOn is read as a nullable value; if it is missing, the constructor below rejects
        // the whole reminder.
        final Object createdOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[5]);

        return new HospitalMoodLogReminder(
            typename,
            recurringFrequencies,
            startOn,
            endOn,
             createdBy, createdOn);
      }
    }
  }

  public static class CreatedBy {
    /**
     * fullName is nullable, so a creator with no name still maps.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        ,ResponseField.forString("fullName", "fullName", null, true, Collections.emptyList())
    };

    final String typename;

    final String fullName;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public CreatedBy(String typename, String fullName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stored without a check, since fullName is optional.
      this.fullName = fullName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], fullName);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      } else if (o instanceof CreatedBy) {
        CreatedBy that = (CreatedBy)o;
        return this.typename.equals(that.typename) && (this.fullName == null ? that.fullName == null : this.fullName.equals(that.fullName));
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
        h ^= fullName == null ? 0 : fullName.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }

      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CreatedBy{__typename=" + typename + ", fullName=" + fullName + "}";
      }

      return cachedToString;
    }

    public static final class CreatedByMapper implements ResponseFieldMapper<CreatedBy> {
      @Override
      public CreatedBy map(ResponseReader reader) {

        // Arguments are read in FIELDS order: __typename first, then fullName.
        return new CreatedBy(reader.readString(FIELDS[0]),
         reader.readString(FIELDS[1]));
      }
    }
  }
}
