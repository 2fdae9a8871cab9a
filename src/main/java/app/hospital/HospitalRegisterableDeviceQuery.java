/*
 * Describes a GraphQL query that asks whether a device, identified by a uid string, can be
 * registered, and maps the reply to a boolean. The outer class holds the query text, name, id and
 * the single deviceUid variable. Apollo builds the request through composeRequestBody and parses
 * the reply with Data.Mapper, which hands the nested object to HospitalRegisterableDevice.Mapper.
 * The value classes are immutable and cache toString and hashCode after their first use.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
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

public final class HospitalRegisterableDeviceQuery implements GeneratedOperation.Query<HospitalRegisterableDeviceQuery.Data, HospitalRegisterableDeviceQuery.Data, HospitalRegisterableDeviceQuery.Variables> {
  /**
   * The deviceUid argument here must match the variable key that Variables writes and the variable
   * named in the argument map of Data.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query hospitalRegisterableDevice($deviceUid : String!) {\n"
      + "  hospitalRegisterableDevice(deviceUid: $deviceUid) {\n"
      + "    __typename\n"
      + "    registerable\n"
      + "  }\n"
      + "}");

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "hospitalRegisterableDevice";
    }
  };

  private final Variables variables;

  /**
   * A null uid fails immediately; no other check is made on its value.
   */
  public HospitalRegisterableDeviceQuery(String deviceUid) {
    Utils.checkNotNull(deviceUid, "deviceUid == null");
    variables = new Variables(deviceUid);
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return operationName;
  }

  @Override public String operationId() {
    // A fixed string returned unchanged; it is not derived from queryDocument at run time.
    return "073b2e551e4cfc82dff8b656f266cd0f2aeae27c94cdb545671f094d0ccdda4f";
  }

  @Override public String queryDocument() {
    return queryDocument;
  }

  @Override public Data wrapData(Data data) {
    return data;
  }

  @Override public Variables variables() {
    return variables;
  }

  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call, so parses share no mapper state.
    return new Data.Mapper();
  }

  @Override public ByteString composeRequestBody(boolean withQueryDocument, boolean scalarTypeAdapters,
      ScalarTypeAdapters customScalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withQueryDocument, scalarTypeAdapters, customScalarTypeAdapters);
  }

  public static final class Builder {
    private String deviceUid;

    Builder() {
    }

    public Builder deviceUid(String deviceUid) {
      this.deviceUid = deviceUid;
      return this;
    }

    public HospitalRegisterableDeviceQuery build() {
      // Fails on a missing uid before construction; the constructor then repeats the same check.
      Utils.checkNotNull(deviceUid, "deviceUid == null");
      return new HospitalRegisterableDeviceQuery(deviceUid);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * An insertion-ordered map with the single key deviceUid, filled in the constructor and
     * exposed only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String deviceUid;

    Variables(String deviceUid) {
      this.deviceUid = deviceUid;
      this.valueMap.put("deviceUid", deviceUid);
    }

    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override public void marshal(InputFieldWriter writer) throws IOException {
          // Written as a plain string under the key deviceUid, which must match $deviceUid in
          // queryDocument.
          writer.writeString("deviceUid", deviceUid);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The root field is nullable (true), and its deviceUid argument is bound to the operation
     * variable of the same name rather than to a literal.
     */
    static final ResponseField[] selections = new ResponseField[] {
      ResponseField.forObject("hospitalRegisterableDevice", "hospitalRegisterableDevice", new UnmodifiableMapBuilder(1)
      .put("deviceUid", new UnmodifiableMapBuilder(2)
      .put("kind", "Variable")
      .put("variableName", "deviceUid")
      .build())
      .build(), true, Collections.emptyList())
    };

    final HospitalRegisterableDevice hospitalRegisterableDevice;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public Data(HospitalRegisterableDevice hospitalRegisterableDevice) {
      this.hospitalRegisterableDevice = hospitalRegisterableDevice;
    }

    public HospitalRegisterableDevice getHospitalRegisterableDevice() {
      return this.hospitalRegisterableDevice;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null without calling its marshaller.
          writer.writeObject(selections[0], hospitalRegisterableDevice != null ? hospitalRegisterableDevice.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "Data{"
          + "hospitalRegisterableDevice=" + hospitalRegisterableDevice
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
        return (this.hospitalRegisterableDevice == null) ? (that.hospitalRegisterableDevice == null) : this.hospitalRegisterableDevice.equals(that.hospitalRegisterableDevice);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        // With a null result this gives 1 * 1000003 ^ 0 = 1000003.
        h ^= (hospitalRegisterableDevice == null) ? 0 : hospitalRegisterableDevice.hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final HospitalRegisterableDevice.Mapper hospitalRegisterableDeviceMapper = new HospitalRegisterableDevice.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // An absent or null root field yields a Data holding null, so callers must check
        // getHospitalRegisterableDevice before calling isRegisterable.
        final HospitalRegisterableDevice hospitalRegisterableDevice = reader.readObject(selections[0], new ResponseReader.ObjectReader<HospitalRegisterableDevice>() {
          @Override
          public HospitalRegisterableDevice read(ResponseReader reader) {
            return hospitalRegisterableDeviceMapper.map(reader);
          }
        });
        return new Data(hospitalRegisterableDevice);
      }
    }
  }

  public static class HospitalRegisterableDevice {
    /**
     * Entries are used by index 0 and 1 in the marshaller and the Mapper; both are declared
     * non-null.
     */
    static final ResponseField[] selections = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("registerable", "registerable", null, false, Collections.emptyList())
    };

    final String typename;
    final boolean registerable;

    private transient volatile String cachedString;

    private transient volatile int cachedHash;

    private transient volatile boolean hashCalculated;

    public HospitalRegisterableDevice(String typename, boolean registerable) {
      // Only typename needs a check, because registerable is a primitive and cannot be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.registerable = registerable;
    }

    public boolean isRegisterable() {
      return this.registerable;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(selections[0], typename);
          writer.writeBoolean(selections[1], registerable);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "HospitalRegisterableDevice{"
          + "__typename=" + typename + ", "
          + "registerable=" + registerable
          + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalRegisterableDevice) {
        HospitalRegisterableDevice that = (HospitalRegisterableDevice) o;
        // The primitive flag is compared with ==, and typename needs no null check because the
        // constructor rejects null.
        return this.typename.equals(that.typename)
         && this.registerable == that.registerable;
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
        // Boxes the flag to reuse Boolean.hashCode, which is 1231 for true and 1237 for false; for
        // true, the last step is (previous * 1000003) ^ 1231.
        h ^= Boolean.valueOf(registerable).hashCode();
        cachedHash = h;
        hashCalculated = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<HospitalRegisterableDevice> {
      @Override
      public HospitalRegisterableDevice map(ResponseReader reader) {
        final String typename = reader.readString(selections[0]);
        // Stored as a primitive, so a parsed object always holds either true or false and cannot
        // represent a missing flag.
        final boolean registerable = reader.readBoolean(selections[1]);
        return new HospitalRegisterableDevice(typename, registerable);
      }
    }
  }
}
