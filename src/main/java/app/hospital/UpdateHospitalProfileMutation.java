/*
 * Sends a GraphQL mutation with one required ProfileInput as $input and turns the reply into a
 * tree of Data, then UpdateHospitalProfile, then HospitalProfile, then Hospital. Both Builder and
 * the constructor reject a null input. Variables stores the input under the key "input" and
 * marshals it by delegating to the input's own marshaller, and composeRequestBody hands the
 * operation to OperationRequestBodyComposer. On the reply, each mapper reads its fields by
 * position in its FIELDS array and builds an object whose constructor enforces which fields are
 * required; only the top-level result and the two settings maps may be null. Each response class
 * caches its toString and hashCode after first use.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.ProfileInput;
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

public final class UpdateHospitalProfileMutation implements GeneratedOperation.Mutation<UpdateHospitalProfileMutation.Data, UpdateHospitalProfileMutation.Data, UpdateHospitalProfileMutation.Variables> {
  /**
   * $input is declared non-null with "!", which matches the null checks in the constructor and in
   * Builder.build(). The selection set must match the FIELDS arrays of the nested classes, because
   * the mappers read exactly those entries.
   */
  public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation updateHospitalProfile($input: UpdateHospitalProfileInput!) {\n"
        + "  updateHospitalProfile(input: $input) {\n"
        + "    __typename\n"
        + "    hospitalProfile {\n"
        + "      __typename\n"
        + "      uid\n"
        + "      settings\n"
        + "      hospital {\n"
        + "        __typename\n"
        + "        settings\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateHospitalProfile";
    }
  };

  private final UpdateHospitalProfileMutation.Variables variables;

  /**
   * Rejects a null input before building Variables, so Variables and its marshaller can assume a
   * non-null input.
   */
  public UpdateHospitalProfileMutation(ProfileInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new UpdateHospitalProfileMutation.Variables(input);
  }

  public static UpdateHospitalProfileMutation.Builder builder() {
    return new UpdateHospitalProfileMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // Returns a fixed identifier string. Nothing in this class derives it from OPERATION_DOCUMENT,
    // so the two are kept in step by hand.
    return "44c2df20ed926a649e92b85d912ab27d01f39684fcc6184e60b13b3fff34b36e";
  }

  @Override
  public ResponseFieldMapper<UpdateHospitalProfileMutation.Data> responseFieldMapper() {
    // Builds a fresh DataMapper on each call; it creates its nested mapper chain once, as fields.
    return new UpdateHospitalProfileMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withUnfinalizedMarker, boolean autoPersist,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withUnfinalizedMarker, autoPersist, scalarTypeAdapters);
  }

  @Override
  public UpdateHospitalProfileMutation.Variables variables() {
    return variables;
  }

  @Override
  public UpdateHospitalProfileMutation.Data wrapData(UpdateHospitalProfileMutation.Data data) {
    // Returns its argument unchanged, because the raw and wrapped data types are the same class.
    return data;
  }

  /**
   * Unlike a query with optional variables, valueMap here always holds exactly one entry, "input",
   * because the input is required.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ProfileInput input;

    Variables(ProfileInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes "input" as a nested object by delegating to ProfileInput's marshaller. No null
          // branch is needed, because the constructor already rejected null.
          writer.writeObject("input", Variables.this.input.marshaller());
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single argument is a reference to the operation variable "input", not a literal; the map
     * builder is sized for that one entry.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("updateHospitalProfile", "updateHospitalProfile", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "input")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * May be null, because the field is declared optional in FIELDS.
     */
    final UpdateHospitalProfile updateHospitalProfile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateHospitalProfile updateHospitalProfile) {
      this.updateHospitalProfile = updateHospitalProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object; otherwise the nested marshaller writes the
          // whole subtree.
          writer.writeObject(FIELDS[0], updateHospitalProfile != null ? updateHospitalProfile.marshaller() : null);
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
        return ((this.updateHospitalProfile == null) ? (that.updateHospitalProfile == null) : this.updateHospitalProfile.equals(that.updateHospitalProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null result the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (updateHospitalProfile == null) ? 0 : updateHospitalProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateHospitalProfile=" + updateHospitalProfile
          + "}";
      }
      return $toString;
    }

    public static final class DataMapper implements ResponseFieldMapper<UpdateHospitalProfileMutation.Data> {
      final UpdateHospitalProfile.UpdateHospitalProfileMapper updateHospitalProfileFieldMapper = new UpdateHospitalProfile.UpdateHospitalProfileMapper();

      @Override
      public UpdateHospitalProfileMutation.Data map(ResponseReader reader) {
        // The reader hands the nested object to the shared UpdateHospitalProfileMapper; the
        // resulting Data may hold null, since this field is optional.
        final UpdateHospitalProfile updateHospitalProfile = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UpdateHospitalProfile>() {
          @Override
          public UpdateHospitalProfile read(ResponseReader reader) {
            return updateHospitalProfileFieldMapper.map(reader);
          }
        });
        return new UpdateHospitalProfileMutation.Data(updateHospitalProfile);
      }
    }
  }

  /**
   * Both of its fields are required, so its marshaller, equals and hashCode use hospitalProfile
   * without null checks.
   */
  public static class UpdateHospitalProfile {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("hospitalProfile", "hospitalProfile", null, false, Collections.emptyList())
    };

    final String typename;

    final HospitalProfile hospitalProfile;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateHospitalProfile(String typename, HospitalProfile hospitalProfile) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Throws if the reply lacked hospitalProfile; every later method depends on this check.
      this.hospitalProfile = Utils.checkNotNull(hospitalProfile, "hospitalProfile == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], hospitalProfile.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateHospitalProfile) {
        UpdateHospitalProfile that = (UpdateHospitalProfile) o;
        return this.typename.equals(that.typename)
         && this.hospitalProfile.equals(that.hospitalProfile);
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
        // Hashing calls into HospitalProfile's cached hashCode, so a deep tree is hashed only once
        // per object.
        h ^= hospitalProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UpdateHospitalProfile{"
          + "__typename=" + typename + ", "
          + "hospitalProfile=" + hospitalProfile
          + "}";
      }
      return $toString;
    }

    public static final class UpdateHospitalProfileMapper implements ResponseFieldMapper<UpdateHospitalProfile> {
      final HospitalProfile.HospitalProfileMapper hospitalProfileFieldMapper = new HospitalProfile.HospitalProfileMapper();

      @Override
      public UpdateHospitalProfile map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final HospitalProfile hospitalProfile = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<HospitalProfile>() {
          @Override
          public HospitalProfile read(ResponseReader reader) {
            return hospitalProfileFieldMapper.map(reader);
          }
        });
        return new UpdateHospitalProfile(typename, hospitalProfile);
      }
    }
  }

  public static class HospitalProfile {
    /**
     * The mapper and marshaller use indices 2 and 3 directly, and index 2 is cast to ResponseField.CustomTypeField.
     * Reordering this array breaks both.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
      ResponseField.forCustomType("settings", "settings", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()),
      ResponseField.forObject("hospital", "hospital", null, false, Collections.emptyList())
    };

    final String typename;

    final String uid;

    /**
     * A raw Map read through the GENERICSCALAR adapter. It may be null, since FIELDS marks it
     * optional, and it is stored as read.
     */
    final Map settings;

    final Hospital hospital;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HospitalProfile(String typename, String uid, Map settings,
        Hospital hospital) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      // settings is the only field stored without a null check, so the optional settings value may
      // be null.
      this.settings = settings;
      this.hospital = Utils.checkNotNull(hospital, "hospital == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], uid);
          // A null settings value is passed to writeCustom as is, which the optional field allows.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], settings);
          // hospital is required, so its marshaller is called directly with no null guard.
          writer.writeObject(FIELDS[3], hospital.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalProfile) {
        HospitalProfile that = (HospitalProfile) o;
        return this.typename.equals(that.typename)
         && this.uid.equals(that.uid)
         && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings))
         && this.hospital.equals(that.hospital);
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
        // A null settings adds 0, so profiles that differ only by null versus an empty settings
        // map still differ in equals but may hash differently or not; equality stays the
        // authority.
        h ^= (settings == null) ? 0 : settings.hashCode();
        h *= 1000003;
        h ^= hospital.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HospitalProfile{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "settings=" + settings + ", "
          + "hospital=" + hospital
          + "}";
      }
      return $toString;
    }

    public static final class HospitalProfileMapper implements ResponseFieldMapper<HospitalProfile> {
      final Hospital.HospitalMapper hospitalFieldMapper = new Hospital.HospitalMapper();

      @Override
      public HospitalProfile map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String uid = reader.readString(FIELDS[1]);
        // The adapter's result is cast to Map, so a settings value that the adapter converts to
        // anything other than a map or null throws ClassCastException at this line.
        final Map settings = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        final Hospital hospital = reader.readObject(FIELDS[3], new ResponseReader.ObjectReader<Hospital>() {
          @Override
          public Hospital read(ResponseReader reader) {
            return hospitalFieldMapper.map(reader);
          }
        });
        return new HospitalProfile(typename, uid, settings, hospital);
      }
    }
  }

  /**
   * The mapper and marshaller use index 1 by position and cast it to
   * ResponseField.CustomTypeField, so reordering FIELDS breaks both.
   */
  public static class Hospital {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("settings", "settings", null, true, ScalarType.GENERICSCALAR, Collections.emptyList())
    };

    final String typename;

    final Map settings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Hospital(String typename, Map settings) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // Stored without a check, because settings is optional in FIELDS and may be null.
      this.settings = settings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], settings);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Hospital) {
        Hospital that = (Hospital) o;
        return this.typename.equals(that.typename)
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
        // A null settings adds 0 to the hash, mirroring the null-aware branch in equals.
        h ^= (settings == null) ? 0 : settings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Hospital{"
          + "__typename=" + typename + ", "
          + "settings=" + settings
          + "}";
      }
      return $toString;
    }

    public static final class HospitalMapper implements ResponseFieldMapper<Hospital> {
      @Override
      public Hospital map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The result is cast to Map in the same way as in HospitalProfileMapper, so a value
        // converted to anything other than a map or null fails here.
        final Map settings = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        return new Hospital(typename, settings);
      }
    }
  }

  /**
   * Unlike the query builder, input starts as null, and nothing supplies a default for it.
   */
  public static final class Builder {
    private ProfileInput input;

    Builder() {
    }

    public UpdateHospitalProfileMutation.Builder input(ProfileInput input) {
      this.input = input;
      return this;
    }

    public UpdateHospitalProfileMutation build() {
      // Fails fast if input() was never called or was given null, before the constructor repeats
      // the same check.
      Utils.checkNotNull(input, "input == null");
      return new UpdateHospitalProfileMutation(input);
    }
  }
}
