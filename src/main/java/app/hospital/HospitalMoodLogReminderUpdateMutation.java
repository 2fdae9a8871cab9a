/*
 * Models one GraphQL mutation that sends a single update input for a hospital mood-log reminder
 * and reads back the saved reminder with its hospital's short name. A caller builds it through the
 * constructor or Builder, which wraps the input in Variables, and the client then uses
 * queryDocument, variables and composeRequestBody to form the request. The response is parsed
 * through a chain of Mapper classes: Data.Mapper, then HospitalMoodLogReminderUpdate.Mapper, then
 * HospitalMoodLogReminder.Mapper, then Hospital.Mapper, each building an immutable value object.
 * Each value class can also write itself back out through its marshaller, and each caches its
 * toString and hashCode after the first call.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.ScalarType;
import app.graphql.ScheduleInput2;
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
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Both result type parameters are Data, so the parsed response needs no conversion. Variables
 * carries the single input value.
 */
public final class HospitalMoodLogReminderUpdateMutation implements GeneratedOperation.Mutation<HospitalMoodLogReminderUpdateMutation.Data, HospitalMoodLogReminderUpdateMutation.Data, HospitalMoodLogReminderUpdateMutation.Variables> {
  
  /**
   * Minified once, when the class loads. Every field name selected here must match a ResponseField
   * name in the FIELDS arrays below, or the mappers will not find the values they read. Each
   * object level asks for __typename, which every mapper reads as a required string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation moodLogReminderUpdate($updateInput: UpdateHospitalMoodLogReminderInput!) {\n"
        + "  hospitalMoodLogReminderUpdate(input: $updateInput) {\n"
        + "    __typename\n"
        + "    hospitalMoodLogReminder {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      recurringFrequencies\n"
        + "      startOn\n"
        + "      endOn\n"
        + "      hospital {\n"
        + "        __typename\n"
        + "        shortName\n"
        + "      }\n"
        + "      createdOn\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );
  
  /**
   * The returned name matches the operation name written in QUERY_DOCUMENT, not the Java class
   * name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "moodLogReminderUpdate";
    }
  };
  
  private final HospitalMoodLogReminderUpdateMutation.Variables variables;
  
  /**
   * Rejects a null input at once with a NullPointerException, so Variables never holds null when
   * it is created through this path.
   */
  public HospitalMoodLogReminderUpdateMutation(@NotNull ScheduleInput2 updateInput) {
    Utils.checkNotNull(updateInput, "updateInput == null");
    variables = new HospitalMoodLogReminderUpdateMutation.Variables(updateInput);
  }
  
  public static Builder builder() {
    return new Builder();
  }
  
  @Override
  public String operationId() {
    // Constant string, the same for every instance; nothing here derives it from QUERY_DOCUMENT,
    // so editing the document leaves it unchanged.
    return "c5f5a8082fde0c8adbd2dfd663040dd2dad64970feaf0837d2fc7fd49a917782";
  }
  
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  
  @Override
  public HospitalMoodLogReminderUpdateMutation.Data wrapData(@Nullable HospitalMoodLogReminderUpdateMutation.Data data) {
    return data;
  }
  
  @Override
  public HospitalMoodLogReminderUpdateMutation.Variables variables() {
    return variables;
  }
  
  @Override
  public ResponseFieldMapper<HospitalMoodLogReminderUpdateMutation.Data> responseFieldMapper() {
    return new HospitalMoodLogReminderUpdateMutation.Data.Mapper();
  }
  
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }
  
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags and the scalar adapters through unchanged, with this operation supplying
    // its name, id, document and variables to the composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }
  
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the keys in insertion order, and transient leaves the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();
    
    private final ScheduleInput2 updateInput;
    
    /**
     * Package-private, so outside callers reach it only through the outer constructor or
     * Builder.build, both of which have already rejected a null input.
     */
    Variables(@NotNull ScheduleInput2 updateInput) {
      this.updateInput = updateInput;
      this.valueMap.put("updateInput", updateInput);
    }
    
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; the backing map is filled only by the single put in the
      // constructor.
      return Collections.unmodifiableMap(valueMap);
    }
    
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $updateInput variable name in QUERY_DOCUMENT. updateInput is
          // dereferenced without a null check because every path into the constructor has already
          // rejected null.
          writer.writeObject("updateInput", updateInput.marshaller());
        }
      };
    }
  }
  
  public static class Data implements Operation.Data {
    /**
     * A single top-level field whose "input" argument is a variable reference to updateInput
     * rather than a literal value. The true flag marks the field as optional, so a response can
     * carry null here.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("hospitalMoodLogReminderUpdate", "hospitalMoodLogReminderUpdate", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "updateInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };
    
    final HospitalMoodLogReminderUpdate hospitalMoodLogReminderUpdate;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    /**
     * The volatile memo fields let unsynchronized threads share the cached values. Two threads may
     * both compute one, but they get identical results because every field is final.
     */
    private transient volatile boolean $hashCodeMemoized;
    
    /**
     * Accepts null, which matches the optional flag in FIELDS.
     */
    public Data(@Nullable HospitalMoodLogReminderUpdate hospitalMoodLogReminderUpdate) {
      this.hospitalMoodLogReminderUpdate = hospitalMoodLogReminderUpdate;
    }
    
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as null rather than passed to a marshaller.
          writer.writeObject(FIELDS[0], hospitalMoodLogReminderUpdate != null ? hospitalMoodLogReminderUpdate.marshaller() : null);
        }
      };
    }
    
    @Override
    public String toString() {
      // Built lazily on the first call and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "hospitalMoodLogReminderUpdate=" + hospitalMoodLogReminderUpdate
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Compares null-safely because this field is the only nullable member.
        return ((this.hospitalMoodLogReminderUpdate == null) ? (that.hospitalMoodLogReminderUpdate == null) : this.hospitalMoodLogReminderUpdate.equals(that.hospitalMoodLogReminderUpdate));
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, with a null payload h becomes 1 * 1000003, then 1000003 ^ 0, which is
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (hospitalMoodLogReminderUpdate == null) ? 0 : hospitalMoodLogReminderUpdate.hashCode();
        // $hashCode is written before the volatile flag is set. A thread that sees the flag as
        // true is therefore guaranteed to see the stored value and not a stale zero.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on that instance.
       */
      final HospitalMoodLogReminderUpdate.Mapper hospitalMoodLogReminderUpdateFieldMapper = new HospitalMoodLogReminderUpdate.Mapper();
      
      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader only forwards the nested object's reader to the child mapper; that
        // mapper then builds the payload object.
        final HospitalMoodLogReminderUpdate hospitalMoodLogReminderUpdate = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<HospitalMoodLogReminderUpdate>() {
          @Override
          public HospitalMoodLogReminderUpdate read(ResponseReader reader) {
            return hospitalMoodLogReminderUpdateFieldMapper.map(reader);
          }
        });
        return new Data(hospitalMoodLogReminderUpdate);
      }
    }
  }
  
  public static class HospitalMoodLogReminderUpdate {
    /**
     * Both fields have the optional flag set to false, and the constructor enforces this at parse
     * time.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("hospitalMoodLogReminder", "hospitalMoodLogReminder", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String typename;
    
    final HospitalMoodLogReminder hospitalMoodLogReminder;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public HospitalMoodLogReminderUpdate(@NotNull String typename,
        @NotNull HospitalMoodLogReminder hospitalMoodLogReminder) {
      // checkNotNull returns its argument, so the check and the assignment happen in one step. A
      // response missing either field makes the mapper throw a NullPointerException here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hospitalMoodLogReminder = Utils.checkNotNull(hospitalMoodLogReminder, "hospitalMoodLogReminder == null");
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // No null check is needed because the constructor has already guaranteed a non-null
          // reminder.
          writer.writeObject(FIELDS[1], hospitalMoodLogReminder.marshaller());
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HospitalMoodLogReminderUpdate{"
          + "__typename=" + typename + ", "
          + "hospitalMoodLogReminder=" + hospitalMoodLogReminder
          + "}";
      }
      return $toString;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalMoodLogReminderUpdate) {
        HospitalMoodLogReminderUpdate that = (HospitalMoodLogReminderUpdate) o;
        // Uses plain equals on both fields, relying on the constructor's non-null invariant.
        return this.typename.equals(that.typename)
         && this.hospitalMoodLogReminder.equals(that.hospitalMoodLogReminder);
      }
      return false;
    }
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same scheme as Data, applied twice: ((1000003 ^ typename hash) * 1000003) ^ reminder
        // hash, with int overflow simply wrapping around.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= hospitalMoodLogReminder.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<HospitalMoodLogReminderUpdate> {
      final HospitalMoodLogReminder.Mapper hospitalMoodLogReminderFieldMapper = new HospitalMoodLogReminder.Mapper();
      
      @Override
      public HospitalMoodLogReminderUpdate map(ResponseReader reader) {
        // Reads follow the index order of FIELDS, and the values are passed to the constructor in
        // that same order.
        final String typename = reader.readString(FIELDS[0]);
        final HospitalMoodLogReminder hospitalMoodLogReminder = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<HospitalMoodLogReminder>() {
          @Override
          public HospitalMoodLogReminder read(ResponseReader reader) {
            return hospitalMoodLogReminderFieldMapper.map(reader);
          }
        });
        return new HospitalMoodLogReminderUpdate(typename, hospitalMoodLogReminder);
      }
    }
  }
  
  public static class HospitalMoodLogReminder {
    /**
     * The marshaller and mapper address these entries by index, so reordering or inserting an
     * entry means updating FIELDS[n] everywhere in this class. recurringFrequencies, startOn and
     * endOn are optional. createdOn, uid, hospital and __typename are required.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("recurringFrequencies", "recurringFrequencies", null, true, ScalarType.GENERICSCALAR, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("startOn", "startOn", null, true, ScalarType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("endOn", "endOn", null, true, ScalarType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("hospital", "hospital", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String typename;
    
    final String uid;
    
    /**
     * Raw Map type, filled from the GENERICSCALAR custom scalar by the mapper's cast.
     */
    final Map recurringFrequencies;
    
    /**
     * The runtime types of startOn, endOn and createdOn come from the adapter bound to
     * ScalarType.DATETIME. equals and hashCode below rely on that type's own equality.
     */
    final Object startOn;
    
    final Object endOn;
    
    final Hospital hospital;
    
    final Object createdOn;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public HospitalMoodLogReminder(@NotNull String typename, @NotNull String uid,
        @Nullable Map recurringFrequencies, @Nullable Object startOn, @Nullable Object endOn,
        @NotNull Hospital hospital, @NotNull Object createdOn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      // The three optional values are stored as given, with no check, so they may be null.
      this.recurringFrequencies = recurringFrequencies;
      this.startOn = startOn;
      this.endOn = endOn;
      this.hospital = Utils.checkNotNull(hospital, "hospital == null");
      this.createdOn = Utils.checkNotNull(createdOn, "createdOn == null");
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], uid);
          // The casts hold because entries 2, 3, 4 and 6 were built with forCustomType. Each value
          // is handed to the adapter for its scalar type.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], recurringFrequencies);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], startOn);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], endOn);
          writer.writeObject(FIELDS[5], hospital.marshaller());
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], createdOn);
        }
      };
    }
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HospitalMoodLogReminder{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "recurringFrequencies=" + recurringFrequencies + ", "
          + "startOn=" + startOn + ", "
          + "endOn=" + endOn + ", "
          + "hospital=" + hospital + ", "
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
      if (o instanceof HospitalMoodLogReminder) {
        HospitalMoodLogReminder that = (HospitalMoodLogReminder) o;
        // Null-safe comparison is used only for the three optional fields. The others are compared
        // directly because the constructor rejects null for them.
        return this.typename.equals(that.typename)
         && this.uid.equals(that.uid)
         && ((this.recurringFrequencies == null) ? (that.recurringFrequencies == null) : this.recurringFrequencies.equals(that.recurringFrequencies))
         && ((this.startOn == null) ? (that.startOn == null) : this.startOn.equals(that.startOn))
         && ((this.endOn == null) ? (that.endOn == null) : this.endOn.equals(that.endOn))
         && this.hospital.equals(that.hospital)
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
        h ^= uid.hashCode();
        h *= 1000003;
        // A null optional field adds 0 to the hash, the same as the null branch in equals, so
        // objects that are equal produce equal hashes.
        h ^= (recurringFrequencies == null) ? 0 : recurringFrequencies.hashCode();
        h *= 1000003;
        h ^= (startOn == null) ? 0 : startOn.hashCode();
        h *= 1000003;
        h ^= (endOn == null) ? 0 : endOn.hashCode();
        h *= 1000003;
        h ^= hospital.hashCode();
        h *= 1000003;
        h ^= createdOn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<HospitalMoodLogReminder> {
      /**
       * The Hospital mapper is kept for the life of this mapper and reused for each reminder it
       * maps.
       */
      final Hospital.Mapper hospitalFieldMapper = new Hospital.Mapper();
      
      @Override
      public HospitalMoodLogReminder map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String uid = reader.readString(FIELDS[1]);
        // The cast requires the adapter registered for ScalarType.GENERICSCALAR to produce a Map,
        // or null since the field is nullable. Any other value type fails here with a
        // ClassCastException.
        final Map recurringFrequencies = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // startOn and endOn may come back null, and the constructor accepts that.
        final Object startOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Object endOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        final Hospital hospital = reader.readObject(FIELDS[5], new ResponseReader.ObjectReader<Hospital>() {
          @Override
          public Hospital read(ResponseReader reader) {
            return hospitalFieldMapper.map(reader);
          }
        });
        // createdOn is required, so a null value from the reader makes the constructor throw.
        final Object createdOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[6]);
        return new HospitalMoodLogReminder(typename, uid, recurringFrequencies, startOn, endOn, hospital, createdOn);
      }
    }
  }
  
  public static class Hospital {
    /**
     * Both fields are required strings, checked in the constructor.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shortName", "shortName", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    
    final String typename;
    
    final String shortName;
    
    private transient volatile String $toString;
    
    private transient volatile int $hashCode;
    
    private transient volatile boolean $hashCodeMemoized;
    
    public Hospital(@NotNull String typename, @NotNull String shortName) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.shortName = Utils.checkNotNull(shortName, "shortName == null");
    }
    
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], shortName);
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
        // Compared directly, since neither field can be null after construction.
        return this.typename.equals(that.typename)
         && this.shortName.equals(that.shortName);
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
        // For example, the result is ((1 * 1000003 ^ typename hash) * 1000003) ^ shortName hash,
        // computed in wrapping int arithmetic.
        h ^= shortName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Hospital> {
      @Override
      public Hospital map(ResponseReader reader) {
        // A missing __typename or shortName reaches the constructor as null and is rejected there.
        final String typename = reader.readString(FIELDS[0]);
        final String shortName = reader.readString(FIELDS[1]);
        return new Hospital(typename, shortName);
      }
    }
  }

  /**
   * The only way to reach it is through the static builder() method, since its constructor is
   * package-private.
   */
  public static final class Builder {
    /**
     * Stays null until updateInput is called; build refuses to run in that state.
     */
    private @Nullable ScheduleInput2 updateInput;
    
    Builder() {
    }
    
    public Builder updateInput(@NotNull ScheduleInput2 updateInput) {
      // Performs no null check, so a null passed here is only rejected when build is called.
      // Calling it again replaces the earlier value.
      this.updateInput = updateInput;
      return this;
    }
    
    public HospitalMoodLogReminderUpdateMutation build() {
      // Fails with a NullPointerException if updateInput was never set. The mutation constructor
      // then repeats the same check.
      Utils.checkNotNull(updateInput, "updateInput == null");
      return new HospitalMoodLogReminderUpdateMutation(updateInput);
    }
  }
}
