/*
 * Builds the createMoodLog GraphQL mutation from one required RatingInput and turns its response
 * into a tree of immutable value objects. The operation holds the minified query text, a fixed
 * operation id and a Variables object that marshals the input under the name createInput.
 * composeRequestBody hands all of this to Apollo's request body composer. On the way back,
 * Data.DataMapper reads the top-level field and hands each nested object to the mapper of
 * HospitalMoodLogCreate, HospitalMoodLog, Hospital or CreatedBy in turn, and their constructors
 * reject null for fields the query marks as required. Each level can marshal itself back out in
 * the same field order, and caches its toString and hashCode after first use.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.RatingInput;
import app.graphql.ScalarType;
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
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class CreateMoodLogMutation implements GeneratedOperation.Mutation<CreateMoodLogMutation.Data, CreateMoodLogMutation.Data, CreateMoodLogMutation.Variables> {
  /**
   * Shared by every instance and returned unchanged by operationId().
   */
  public static final String OPERATION_ID = "2bcb9c792fdad7ab37b6c34ab78d86f694015383c88dd873fbe7f3e31ce7f71b";

  /**
   * Minified once when the class loads. Each field selected here must line up with a
   * RESPONSE_FIELDS entry in the nested classes below, and each object level also asks for
   * __typename so the mappers can fill their required typename field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation createMoodLog($createInput: CreateHospitalMoodLogInput!) {\n"
        + "  hospitalMoodLogCreate(input: $createInput) {\n"
        + "    __typename\n"
        + "    hospitalMoodLog {\n"
        + "      __typename\n"
        + "      rating\n"
        + "      hospital {\n"
        + "        __typename\n"
        + "        shortName\n"
        + "      }\n"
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
   * The returned name matches the operation name written inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "createMoodLog";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object on
   * every call.
   */
  private final CreateMoodLogMutation.Variables variables;

  /**
   * Both this public constructor and Builder.build end here, so a null input fails at construction
   * rather than later, when the body is marshalled.
   */
  public CreateMoodLogMutation(RatingInput createInput) {
    Utils.checkNotNull(createInput, "createInput == null");
    variables = new CreateMoodLogMutation.Variables(createInput);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateMoodLogMutation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns a fresh DataMapper on each call; that mapper keeps its nested mapper in a field and
   * reuses it for every map call.
   */
  @Override
  public ResponseFieldMapper<CreateMoodLogMutation.Data> responseFieldMapper() {
    return new CreateMoodLogMutation.Data.DataMapper();
  }

  @Override
  public CreateMoodLogMutation.Data wrapData(CreateMoodLogMutation.Data data) {
    return data;
  }

  /**
   * Passes this operation to the composer, which reads its id, document and variables through the
   * accessors above.
   */
  @Override
  public ByteString composeRequestBody(boolean withBuilderFunction, boolean typeSafe, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withBuilderFunction, typeSafe, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder: createInput may stay unset or be set to null until build, which is where the
   * null check happens.
   */
  public static final class Builder {
    private RatingInput createInput;

    Builder() {
    }

    public Builder createInput(RatingInput createInput) {
      this.createInput = createInput;
      return this;
    }

    /**
     * Checks before calling the constructor, which checks again with the same message.
     */
    public CreateMoodLogMutation build() {
      Utils.checkNotNull(createInput, "createInput == null");
      return new CreateMoodLogMutation(createInput);
    }
  }

  /**
   * Holds the single variable twice: as a field used by marshaller() and inside valueMap for
   * map-based access.
   */
  public static final class Variables extends Operation.Variables {
    private final RatingInput createInput;

    /**
     * LinkedHashMap keeps insertion order, and with a single entry that order is just createInput;
     * being transient, it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(RatingInput createInput) {
      this.createInput = createInput;
      this.valueMap.put("createInput", createInput);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must equal the $createInput variable name in QUERY_DOCUMENT; RatingInput's own
          // marshaller writes the value.
          writer.writeObject("createInput", createInput.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response; its single payload may be null because its field is declared optional in
   * RESPONSE_FIELDS.
   */
  public static class Data implements Operation.Data {
    // The mutation's input argument is bound to the "createInput" variable.
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("hospitalMoodLogCreate", "hospitalMoodLogCreate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "createInput")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Null when the server sends no payload; marshaller, equals and hashCode each handle that
     * case.
     */
    final HospitalMoodLogCreate hospitalMoodLogCreate;

    /**
     * Volatile, so another thread sees either null or a finished string; because the fields are
     * final, a racing recomputation produces an equal string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written only after $hashCode; both are volatile, so a thread that reads true here also sees
     * the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(HospitalMoodLogCreate hospitalMoodLogCreate) {
      this.hospitalMoodLogCreate = hospitalMoodLogCreate;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing payload instead of calling marshaller() on null.
          writer.writeObject(RESPONSE_FIELDS[0], hospitalMoodLogCreate != null ? hospitalMoodLogCreate.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "hospitalMoodLogCreate=" + hospitalMoodLogCreate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.hospitalMoodLogCreate == null) ? (that.hospitalMoodLogCreate == null) : this.hospitalMoodLogCreate.equals(that.hospitalMoodLogCreate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached.
      if (!$hashCodeMemoized) {
        // Example: with a null payload, h goes 1 → 1 * 1000003 = 1000003 → 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (hospitalMoodLogCreate == null) ? 0 : hospitalMoodLogCreate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<CreateMoodLogMutation.Data> {
      /**
       * Created once per DataMapper and reused for every map call.
       */
      final HospitalMoodLogCreate.HospitalMoodLogCreateMapper hospitalMoodLogCreateMapper = new HospitalMoodLogCreate.HospitalMoodLogCreateMapper();

      @Override
      public CreateMoodLogMutation.Data map(ResponseReader reader) {
        // The nested mapper builds the payload from the sub-reader handed to this callback.
        final HospitalMoodLogCreate hospitalMoodLogCreate = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<HospitalMoodLogCreate>() {
          @Override
          public HospitalMoodLogCreate read(ResponseReader reader) {
            return hospitalMoodLogCreateMapper.map(reader);
          }
        });
        return new CreateMoodLogMutation.Data(hospitalMoodLogCreate);
      }
    }
  }

  /**
   * Payload of the mutation; both fields are required, so the constructor rejects a null typename
   * or log.
   */
  public static class HospitalMoodLogCreate {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("hospitalMoodLog", "hospitalMoodLog", null, false, Collections.emptyList())
    };

    final String typename;

    final HospitalMoodLog hospitalMoodLog;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HospitalMoodLogCreate(String typename, HospitalMoodLog hospitalMoodLog) {
      // Fails with the given message on null, and the message names the GraphQL field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hospitalMoodLog = Utils.checkNotNull(hospitalMoodLog, "hospitalMoodLog == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Unlike Data, there is no null guard here, because the constructor already ensured that
          // hospitalMoodLog is set.
          writer.writeObject(RESPONSE_FIELDS[1], hospitalMoodLog.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HospitalMoodLogCreate{"
          + "__typename=" + typename + ", "
          + "hospitalMoodLog=" + hospitalMoodLog
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalMoodLogCreate) {
        HospitalMoodLogCreate that = (HospitalMoodLogCreate) o;
        // Compares the fields directly, without null checks, relying on the constructor's
        // guarantees.
        return this.typename.equals(that.typename)
         && this.hospitalMoodLog.equals(that.hospitalMoodLog);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field multiplies the running value by 1000003 and XORs in that field's hash,
        // wrapping on int overflow; with two fields the result is ((1000003 ^ a) * 1000003) ^ b.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= hospitalMoodLog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class HospitalMoodLogCreateMapper implements ResponseFieldMapper<HospitalMoodLogCreate> {
      final HospitalMoodLog.HospitalMoodLogMapper hospitalMoodLogMapper = new HospitalMoodLog.HospitalMoodLogMapper();

      @Override
      public HospitalMoodLogCreate map(ResponseReader reader) {
        // Fields are read in RESPONSE_FIELDS order; the constructor then rejects a null typename
        // or hospitalMoodLog from the response.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final HospitalMoodLog hospitalMoodLog = reader.readObject(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<HospitalMoodLog>() {
          @Override
          public HospitalMoodLog read(ResponseReader reader) {
            return hospitalMoodLogMapper.map(reader);
          }
        });
        return new HospitalMoodLogCreate(__typename, hospitalMoodLog);
      }
    }
  }

  /**
   * The created log: rating is a primitive int and createdOn a DATETIME custom scalar held as
   * Object; createdBy is its only optional field, so it alone may be null.
   */
  public static class HospitalMoodLog {
    /**
     * Index order here is the order that both marshaller() and the mapper use; index 4 is the
     * custom type field and is cast back to CustomTypeField where it is used.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("rating", "rating", null, false, Collections.emptyList()),
      ResponseField.forObject("hospital", "hospital", null, false, Collections.emptyList()),
      ResponseField.forObject("createdBy", "createdBy", null, true, Collections.emptyList()),
      ResponseField.forCustomType("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.emptyList())
    };

    final String typename;

    final int rating;

    final Hospital hospital;

    final CreatedBy createdBy;

    /**
     * Stored as Object; its runtime type depends on how the reader converts the DATETIME scalar.
     */
    final Object createdOn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HospitalMoodLog(String typename, int rating, Hospital hospital, CreatedBy createdBy,
        Object createdOn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.rating = rating;
      this.hospital = Utils.checkNotNull(hospital, "hospital == null");
      // Left unchecked, matching the optional createdBy field.
      this.createdBy = createdBy;
      this.createdOn = Utils.checkNotNull(createdOn, "createdOn == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeInt(RESPONSE_FIELDS[1], rating);
          writer.writeObject(RESPONSE_FIELDS[2], hospital.marshaller());
          writer.writeObject(RESPONSE_FIELDS[3], createdBy != null ? createdBy.marshaller() : null);
          // The cast recovers the CustomTypeField that forCustomType created, which writeCustom
          // needs in order to know the scalar type.
          writer.writeCustom((ResponseField.CustomTypeField) RESPONSE_FIELDS[4], createdOn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HospitalMoodLog{"
          + "__typename=" + typename + ", "
          + "rating=" + rating + ", "
          + "hospital=" + hospital + ", "
          + "createdBy=" + createdBy + ", "
          + "createdOn=" + createdOn
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalMoodLog) {
        HospitalMoodLog that = (HospitalMoodLog) o;
        // Only createdBy is compared null-safely; the other references are non-null by
        // construction, and rating compares as an int.
        return ((this.typename.equals(that.typename))
         && (this.rating == that.rating)
         && (this.hospital.equals(that.hospital))
         && ((this.createdBy == null) ? (that.createdBy == null) : this.createdBy.equals(that.createdBy))
         && (this.createdOn.equals(that.createdOn)));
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
        // The int rating is XORed in directly and serves as its own hash.
        h ^= rating;
        h *= 1000003;
        h ^= hospital.hashCode();
        h *= 1000003;
        // A missing createdBy contributes 0.
        h ^= (createdBy == null) ? 0 : createdBy.hashCode();
        h *= 1000003;
        h ^= createdOn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class HospitalMoodLogMapper implements ResponseFieldMapper<HospitalMoodLog> {
      final Hospital.HospitalMapper hospitalMapper = new Hospital.HospitalMapper();

      final CreatedBy.CreatedByMapper createdByMapper = new CreatedBy.CreatedByMapper();

      @Override
      public HospitalMoodLog map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final int rating = reader.readInt(RESPONSE_FIELDS[1]);
        final Hospital hospital = reader.readObject(RESPONSE_FIELDS[2], new ResponseReader.ObjectReader<Hospital>() {
          @Override
          public Hospital read(ResponseReader reader) {
            return hospitalMapper.map(reader);
          }
        });
        // createdBy may come back null, which the constructor accepts.
        final CreatedBy createdBy = reader.readObject(RESPONSE_FIELDS[3], new ResponseReader.ObjectReader<CreatedBy>() {
          @Override
          public CreatedBy read(ResponseReader reader) {
            return createdByMapper.map(reader);
          }
        });
        // Converted through the reader's handling of the DATETIME scalar; a null result fails in
        // the constructor.
        final Object createdOn = reader.readCustomType((ResponseField.CustomTypeField) RESPONSE_FIELDS[4]);
        return new HospitalMoodLog(__typename, rating, hospital, createdBy, createdOn);
      }
    }
  }

  /**
   * Author of the log: typename is required while fullName is optional and may be null.
   */
  public static class CreatedBy {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("fullName", "fullName", null, true, Collections.emptyList())
    };

    final String typename;

    final String fullName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CreatedBy(String typename, String fullName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Kept as given, null included.
      this.fullName = fullName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          // Passes fullName even when it is null.
          writer.writeString(RESPONSE_FIELDS[1], fullName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreatedBy{"
          + "__typename=" + typename + ", "
          + "fullName=" + fullName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreatedBy) {
        CreatedBy that = (CreatedBy) o;
        return ((this.typename.equals(that.typename))
         && ((this.fullName == null) ? (that.fullName == null) : this.fullName.equals(that.fullName)));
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
        // A null fullName adds 0, so CreatedBy(t, null) hashes to (1000003 ^ t.hashCode()) *
        // 1000003.
        h ^= (fullName == null) ? 0 : fullName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class CreatedByMapper implements ResponseFieldMapper<CreatedBy> {
      @Override
      public CreatedBy map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String fullName = reader.readString(RESPONSE_FIELDS[1]);
        return new CreatedBy(__typename, fullName);
      }
    }
  }

  /**
   * Hospital the log belongs to; both of its fields are required.
   */
  public static class Hospital {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList())
    };

    final String typename;

    final String shortName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Hospital(String typename, String shortName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Required here, unlike CreatedBy.fullName.
      this.shortName = Utils.checkNotNull(shortName, "shortName == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], shortName);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Hospital{"
          + "__typename=" + typename + ", "
          + "shortName=" + shortName
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Hospital) {
        Hospital that = (Hospital) o;
        return ((this.typename.equals(that.typename))
         && (this.shortName.equals(that.shortName)));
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
        h ^= shortName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class HospitalMapper implements ResponseFieldMapper<Hospital> {
      @Override
      public Hospital map(ResponseReader reader) {
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        // A missing shortName in the response fails in the constructor.
        final String shortName = reader.readString(RESPONSE_FIELDS[1]);
        return new Hospital(__typename, shortName);
      }
    }
  }
}
