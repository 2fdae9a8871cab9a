/*
 * Describes one GraphQL mutation for the Apollo runtime that sends a single input object and reads
 * back a device and a profile. The outer class holds the query text, name, id and variables;
 * Apollo calls composeRequestBody to build the request and responseFieldMapper to turn the reply
 * into Data. Parsing follows the nesting of the query: Data.Mapper reads the root field and passes
 * its sub-reader to HospitalRegisterDevice.Mapper, which hands off to Device.Mapper and
 * Profile2.Mapper. Each value class is immutable apart from a lazily cached toString and hashCode,
 * and each marshaller writes fields back in the order its selections array lists them.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.ProviderApplicationInput;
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

public final class HospitalRegisterDeviceMutation implements GeneratedOperation.Mutation<HospitalRegisterDeviceMutation.Data, HospitalRegisterDeviceMutation.Data, HospitalRegisterDeviceMutation.Variables> {
  /**
   * The text that is sent when the request includes the document; minify collapses the whitespace,
   * so the stored string is the compact form. The fields selected here must match the selections
   * arrays of Data, HospitalRegisterDevice, Device and Profile2, because the mappers read by those
   * arrays and not by this text.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("mutation hospitalRegisterDevice($input: HospitalRegisterDeviceInput!) {\n"
      + "  hospitalRegisterDevice(input: $input) {\n"
      + "    __typename\n"
      + "    device {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      createdOn\n"
      + "    }\n"
      + "    profile {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      department\n"
      + "      designation\n"
      + "      superpower\n"
      + "      picture\n"
      + "      tags\n"
      + "      settings\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * One shared, stateless instance, returned by name(); its string must equal the operation name
   * written in queryDocument.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "hospitalRegisterDevice";
    }
  };

  /**
   * Holds the single input; it is set once in the constructor and never replaced.
   */
  private final Variables variables;

  /**
   * A null input fails here, so every instance carries a non-null input in its Variables.
   */
  public HospitalRegisterDeviceMutation(ProviderApplicationInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return operationName;
  }

  /**
   * A fixed string returned unchanged; it is not computed from queryDocument at run time, so
   * editing the query text leaves this value as it is.
   */
  @Override public String operationId() {
    return "a07f90d2eee59103038722a3a9ee7db48531439cf673c6e384d4058f0b0d7236";
  }

  @Override public String queryDocument() {
    return queryDocument;
  }

  /**
   * Response data and wrapped data are the same type here, so the parsed Data passes through
   * unchanged.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  @Override public Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call, and each one builds its own nested mappers, so calls
   * share no mapper state.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public ByteString composeRequestBody(boolean withQueryDocument, boolean scalarTypeAdapters,
      ScalarTypeAdapters customScalarTypeAdapters) {
    // Passes this operation and all three arguments unchanged to OperationRequestBodyComposer,
    // which reads name(), queryDocument() and variables() to build the body bytes.
    return OperationRequestBodyComposer.compose(this, withQueryDocument, scalarTypeAdapters, customScalarTypeAdapters);
  }

  /**
   * A fluent alternative to the constructor; input may be set any number of times, and the last
   * value wins.
   */
  public static final class Builder {
    private ProviderApplicationInput input;

    Builder() {
    }

    public Builder input(ProviderApplicationInput input) {
      this.input = input;
      return this;
    }

    public HospitalRegisterDeviceMutation build() {
      // Fails on a missing input before construction; the constructor then repeats the same check.
      Utils.checkNotNull(input, "input == null");
      return new HospitalRegisterDeviceMutation(input);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * An insertion-ordered map from variable name to value, filled once in the constructor with
     * the single key input.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ProviderApplicationInput input;

    Variables(ProviderApplicationInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override public Map<String, Object> valueMap() {
      // Gives a read-only view over the same map, so callers cannot add or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Nests the input's own marshaller under the key input, which must match $input in
          // queryDocument.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root selection. Its argument map binds the field's input argument to the
     * operation variable named input rather than to a literal, and true marks the field nullable,
     * so a null result does not fail parsing.
     */
    static final ResponseField[] selections = new ResponseField[] {
      ResponseField.forObject("hospitalRegisterDevice", "hospitalRegisterDevice", new UnmodifiableMapBuilder(1)
      .put("input", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "input")
      .build())
      .build(), true, Collections.emptyList())
    };

    final HospitalRegisterDevice hospitalRegisterDevice;

    /**
     * Built on the first toString call and reused afterwards; volatile, so a value written by one
     * thread is visible to the others.
     */
    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    /**
     * Kept apart from cachedHash because a computed hash of 0 would otherwise look uncomputed and
     * be recalculated on every call.
     */
    private transient volatile boolean hashCalculated;

    public Data(HospitalRegisterDevice hospitalRegisterDevice) {
      this.hospitalRegisterDevice = hospitalRegisterDevice;
    }

    public HospitalRegisterDevice getHospitalRegisterDevice() {
      return this.hospitalRegisterDevice;
    }

    public HospitalRegisterDevice getRegisterDevice() {
      return this.hospitalRegisterDevice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null without calling its marshaller, which matches the
          // nullable selection.
          writer.writeObject(selections[0], hospitalRegisterDevice != null ? hospitalRegisterDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "hospitalRegisterDevice=" + hospitalRegisterDevice
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison, so two Data objects whose results are both null are equal.
        return (this.hospitalRegisterDevice == null) ? (that.hospitalRegisterDevice == null) : this.hospitalRegisterDevice.equals(that.hospitalRegisterDevice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        // Starts at 1, multiplies by 1000003 and XORs in the child's hash; with a null child this
        // gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (hospitalRegisterDevice == null) ? 0 : hospitalRegisterDevice.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused by every map call on it.
       */
      final HospitalRegisterDevice.Mapper hospitalRegisterDeviceMapper = new HospitalRegisterDevice.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader is called only for a present, non-null object; otherwise the value is
        // null, and the resulting Data holds null.
        final HospitalRegisterDevice hospitalRegisterDevice = reader.readObject(selections[0], new ResponseReader.ObjectReader<HospitalRegisterDevice>() {
          @Override
          public HospitalRegisterDevice read(ResponseReader reader) {
            return hospitalRegisterDeviceMapper.map(reader);
          }
        });
        return new Data(hospitalRegisterDevice);
      }
    }
  }

  public static class HospitalRegisterDevice {
    /**
     * Order matters: the marshaller and the Mapper reach these entries by index 0, 1 and 2, so
     * inserting a field means shifting every index. __typename is non-null, while device and
     * profile may be null.
     */
    static final ResponseField[] selections = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("device", "device", null, true, Collections.emptyList()),
      ResponseField.forObject("profile", "profile", null, true, Collections.emptyList())
    };

    final String typename;
    final Device device;
    final Profile2 profile;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public HospitalRegisterDevice(String typename, Device device,
        Profile2 profile) {
      // __typename is required, so a reply without it fails here during mapping; device and
      // profile are stored even when null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.device = device;
      this.profile = profile;
    }

    public Device getDevice() {
      return this.device;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(selections[0], typename);
          // Each nested object writes its own fields through its marshaller, and a null child is
          // written as plain null.
          writer.writeObject(selections[1], device != null ? device.marshaller() : null);
          writer.writeObject(selections[2], profile != null ? profile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "HospitalRegisterDevice{"
          + "__typename=" + typename + ", "
          + "device=" + device + ", "
          + "profile=" + profile
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalRegisterDevice) {
        HospitalRegisterDevice that = (HospitalRegisterDevice) o;
        // typename is compared directly because the constructor guarantees it is non-null; the two
        // optional children use null-aware checks.
        return this.typename.equals(that.typename)
         && ((this.device == null) ? (that.device == null) : this.device.equals(that.device))
         && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        // Uses the same multiply-then-XOR chain as Data, with one step per field in declaration
        // order; a null child adds 0, so reordering the fields changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        h *= 1000003;
        h ^= (profile == null) ? 0 : profile.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<HospitalRegisterDevice> {
      /**
       * Each child mapper is created once here and reused on every map call.
       */
      final Device.Mapper deviceMapper = new Device.Mapper();

      final Profile2.Mapper profile2Mapper = new Profile2.Mapper();

      @Override
      public HospitalRegisterDevice map(ResponseReader reader) {
        // Fields are read in selection order, and each nested object is parsed by its own mapper
        // on the sub-reader that readObject supplies.
        final String typename = reader.readString(selections[0]);
        final Device device = reader.readObject(selections[1], new ResponseReader.ObjectReader<Device>() {
          @Override
          public Device read(ResponseReader reader) {
            return deviceMapper.map(reader);
          }
        });
        final Profile2 profile = reader.readObject(selections[2], new ResponseReader.ObjectReader<Profile2>() {
          @Override
          public Profile2 read(ResponseReader reader) {
            return profile2Mapper.map(reader);
          }
        });
        return new HospitalRegisterDevice(typename, device, profile);
      }
    }
  }

  public static class Device {
    /**
     * All three fields are non-null. createdOn is a custom DATETIME scalar, so its Java type
     * depends on the adapter registered for that scalar, which is why it is held as Object.
     */
    static final ResponseField[] selections = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
      ResponseField.forCustomType("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.emptyList())
    };

    final String typename;
    final String uid;
    final Object createdOn;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    /**
     * Every field is checked, so a reply missing uid or createdOn fails construction instead of
     * producing a partial Device.
     */
    public Device(String typename, String uid, Object createdOn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.createdOn = Utils.checkNotNull(createdOn, "createdOn == null");
    }

    public String getUid() {
      return this.uid;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(selections[0], typename);
          writer.writeString(selections[1], uid);
          // The cast is needed because writeCustom takes a CustomTypeField; it holds because index
          // 2 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) selections[2], createdOn);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Device{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "createdOn=" + createdOn
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Device) {
        Device that = (Device) o;
        // No null checks are needed, since the constructor rejects nulls; createdOn equality
        // relies on the equals of whatever object the scalar adapter produced.
        return this.typename.equals(that.typename)
         && this.uid.equals(that.uid)
         && this.createdOn.equals(that.createdOn);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= createdOn.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<Device> {
      @Override
      public Device map(ResponseReader reader) {
        final String typename = reader.readString(selections[0]);
        final String uid = reader.readString(selections[1]);
        final Object createdOn = reader.readCustomType((ResponseField.CustomTypeField) selections[2]);
        return new Device(typename, uid, createdOn);
      }
    }
  }

  public static class Profile2 {
    /**
     * Ten entries read and written by index 0 to 9. The first eight are non-null, while tags and
     * settings, at indices 8 and 9, are nullable GENERICSCALAR values.
     */
    static final ResponseField[] selections = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.forString("department", "department", null, false, Collections.emptyList()),
      ResponseField.forString("designation", "designation", null, false, Collections.emptyList()),
      ResponseField.forString("superpower", "superpower", null, false, Collections.emptyList()),
      ResponseField.forCustomType("picture", "picture", null, false, ScalarType.FILEFIELDTYPE, Collections.emptyList()),
      ResponseField.forCustomType("tags", "tags", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()),
      ResponseField.forCustomType("settings", "settings", null, true, ScalarType.GENERICSCALAR, Collections.emptyList())
    };

    final String typename;
    final String uid;
    final String firstName;
    final String lastName;
    final String department;
    final String designation;
    final String superpower;
    final Object picture;
    /**
     * Raw Map types: the Mapper casts whatever the GENERICSCALAR adapter returns to Map, so a
     * value that is not a map fails with a ClassCastException.
     */
    final Map tags;
    final Map settings;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Profile2(String typename, String uid, String firstName,
        String lastName, String department, String designation,
        String superpower, Object picture, Map tags,
        Map settings) {
      // The eight required fields are checked in order, and the first null one stops construction
      // with its field name in the message; tags and settings may stay null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.department = Utils.checkNotNull(department, "department == null");
      this.designation = Utils.checkNotNull(designation, "designation == null");
      this.superpower = Utils.checkNotNull(superpower, "superpower == null");
      this.picture = Utils.checkNotNull(picture, "picture == null");
      this.tags = tags;
      this.settings = settings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(selections[0], typename);
          writer.writeString(selections[1], uid);
          writer.writeString(selections[2], firstName);
          writer.writeString(selections[3], lastName);
          writer.writeString(selections[4], department);
          writer.writeString(selections[5], designation);
          writer.writeString(selections[6], superpower);
          // picture, tags and settings go back through the custom scalar adapters, matching the
          // way the Mapper read them.
          writer.writeCustom((ResponseField.CustomTypeField) selections[7], picture);
          writer.writeCustom((ResponseField.CustomTypeField) selections[8], tags);
          writer.writeCustom((ResponseField.CustomTypeField) selections[9], settings);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Profile{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "department=" + department + ", "
          + "designation=" + designation + ", "
          + "superpower=" + superpower + ", "
          + "picture=" + picture + ", "
          + "tags=" + tags + ", "
          + "settings=" + settings
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Profile2) {
        Profile2 that = (Profile2) o;
        // Required fields are compared directly; tags and settings use null-aware checks, and Map
        // equality compares entries rather than identity.
        return this.typename.equals(that.typename)
         && this.uid.equals(that.uid)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && this.department.equals(that.department)
         && this.designation.equals(that.designation)
         && this.superpower.equals(that.superpower)
         && this.picture.equals(that.picture)
         && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
         && ((this.settings == null) ? (that.settings == null) : this.settings.equals(that.settings));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        // One multiply-and-XOR step per field in declaration order; a null tags or settings adds
        // 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= department.hashCode();
        h *= 1000003;
        h ^= designation.hashCode();
        h *= 1000003;
        h ^= superpower.hashCode();
        h *= 1000003;
        h ^= picture.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        h *= 1000003;
        h ^= (settings == null) ? 0 : settings.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<Profile2> {
      @Override
      public Profile2 map(ResponseReader reader) {
        final String typename = reader.readString(selections[0]);
        final String uid = reader.readString(selections[1]);
        final String firstName = reader.readString(selections[2]);
        final String lastName = reader.readString(selections[3]);
        final String department = reader.readString(selections[4]);
        final String designation = reader.readString(selections[5]);
        final String superpower = reader.readString(selections[6]);
        final Object picture = reader.readCustomType((ResponseField.CustomTypeField) selections[7]);
        // Casting a null to Map succeeds, so an absent tags or settings value stays null rather
        // than failing.
        final Map tags = (Map) reader.readCustomType((ResponseField.CustomTypeField) selections[8]);
        final Map settings = (Map) reader.readCustomType((ResponseField.CustomTypeField) selections[9]);
        return new Profile2(typename, uid, firstName, lastName, department, designation, superpower, picture, tags, settings);
      }
    }
  }
}
