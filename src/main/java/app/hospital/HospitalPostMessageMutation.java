/*
 * Defines one GraphQL mutation that sends a single input object and turns the reply into immutable
 * value objects with nested message and device parts. A caller supplies a MessageCreateInput
 * through the constructor or the Builder. Variables then writes that input under the key "input",
 * and composeRequestBody hands the document, name and variables to Apollo's composer. On the way
 * back, responseFieldMapper returns a DataMapper, which reads the outer object through
 * HospitalPostMessageMapper, and that mapper hands the message and device objects to MessageMapper
 * and DeviceMapper. In each value class, the mapper and the marshaller index the same FIELDS
 * array, so reading and writing stay aligned.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
import app.graphql.MessageCreateInput;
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

public final class HospitalPostMessageMutation implements GeneratedOperation.Mutation<HospitalPostMessageMutation.Data, HospitalPostMessageMutation.Data, HospitalPostMessageMutation.Variables> {
  /**
   * Minified once when the class loads. The fields selected here must match the FIELDS arrays of
   * Data, HospitalPostMessage, Message2 and Device, and $input must match the "input" key used in
   * Variables and in Data.FIELDS.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation hospitalPostMessage($input: HospitalPostMessageInput!) {\n"
      + "  hospitalPostMessage(input: $input) {\n"
      + "    __typename\n"
      + "    message {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      direction\n"
      + "      messageContent\n"
      + "      createdOn\n"
      + "    }\n"
      + "    device {\n"
      + "      __typename\n"
      + "      metadata\n"
      + "      createdOn\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared instance for all calls; the name it returns must equal the operation name written
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "hospitalPostMessage";
    }
  };

  /**
   * Set once in the constructor and never null, because the constructor rejects a null input
   * first.
   */
  private final HospitalPostMessageMutation.Variables variables;

  /**
   * The null check runs before Variables is built, so Variables.marshaller can later call
   * input.marshaller() without a null guard.
   */
  public HospitalPostMessageMutation(MessageCreateInput input) {
    Utils.checkNotNull(input, "input == null");
    variables = new HospitalPostMessageMutation.Variables(input);
  }

  /**
   * Each call returns a fresh, empty Builder; input must be set on it before build() will succeed.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public String operationId() {
    // Returns the same fixed string for every instance, whatever the variables hold, so it
    // identifies the operation text and not a particular request.
    return "3d125649c625c42ff4eaba9fedb234c362b3b54dd5e5edf52fa717619d006689";
  }

  @Override
  public ByteString composeRequestBody(boolean withDataFields, boolean withRootFields,
      ScalarTypeAdapters customScalarTypeAdapters) {
    // All three flags and the adapters pass through unchanged; the composer pulls the document,
    // name and variables back out of this operation.
    return OperationRequestBodyComposer.compose(this, withDataFields, withRootFields, customScalarTypeAdapters);
  }

  @Override
  public ResponseFieldMapper<HospitalPostMessageMutation.Data> responseFieldMapper() {
    // A new mapper is created per call, but it only holds stateless child mappers, so building one
    // is cheap.
    return new HospitalPostMessageMutation.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public HospitalPostMessageMutation.Variables variables() {
    return variables;
  }

  @Override
  public HospitalPostMessageMutation.Data wrapData(HospitalPostMessageMutation.Data data) {
    // Data is both the raw and the wrapped type parameter, so no conversion is needed and the same
    // object comes back.
    return data;
  }

  /**
   * Exposes the single input in two forms: as a name-to-value map and as a marshaller that writes
   * it into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final MessageCreateInput input;

    /**
     * Filled once in the constructor and kept in insertion order. Only an unmodifiable view of it
     * is ever handed out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(MessageCreateInput input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot add, drop or replace variables on this
      // operation.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The input is written as a nested object through its own marshaller, under the same
          // name the document declares as $input.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }

  /**
   * Data from the response after executing this GraphQL operation
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map encodes input: $input as a Variable reference named "input", which the
     * library resolves against Variables. The true flag marks hospitalPostMessage as nullable.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("hospitalPostMessage", "hospitalPostMessage", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())
    };

    /**
     * May be null when the response carries no hospitalPostMessage object; marshaller, equals and
     * hashCode all allow for that.
     */
    final HospitalPostMessageMutation.HospitalPostMessage hospitalPostMessage;

    /**
     * Cached text of toString, built on first use and reused after that.
     */
    private transient volatile String $toString;

    /**
     * A computed hash can itself be 0, so $hashCodeMemoized, not a zero check, records whether
     * this value is ready.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(HospitalPostMessageMutation.HospitalPostMessage hospitalPostMessage) {
      this.hospitalPostMessage = hospitalPostMessage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the field is absent, instead of calling marshaller() on
          // null.
          writer.writeObject(FIELDS[0], hospitalPostMessage != null ? hospitalPostMessage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "hospitalPostMessage=" + hospitalPostMessage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalPostMessageMutation.Data) {
        HospitalPostMessageMutation.Data that = (HospitalPostMessageMutation.Data) o;
        // Two Data objects are equal when both fields are null, or when the non-null field equals
        // the other's.
        return (this.hospitalPostMessage == null) ? (that.hospitalPostMessage == null) : this.hospitalPostMessage.equals(that.hospitalPostMessage);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with a null field, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves it
      // at 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (hospitalPostMessage == null) ? 0 : hospitalPostMessage.hashCode();
        // The hash is stored before the volatile flag is set. A thread that sees the flag as true
        // therefore also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<HospitalPostMessageMutation.Data> {
      /**
       * Created once per DataMapper and reused on every map call.
       */
      final HospitalPostMessageMutation.HospitalPostMessage.HospitalPostMessageMapper hospitalPostMessageFieldMapper = new HospitalPostMessageMutation.HospitalPostMessage.HospitalPostMessageMapper();

      @Override
      public HospitalPostMessageMutation.Data map(ResponseReader reader) {
        // Parsing of the nested object is passed to the child mapper through an ObjectReader
        // callback.
        final HospitalPostMessageMutation.HospitalPostMessage hospitalPostMessage = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<HospitalPostMessageMutation.HospitalPostMessage>() {
          @Override
          public HospitalPostMessageMutation.HospitalPostMessage read(ResponseReader reader) {
            return hospitalPostMessageFieldMapper.map(reader);
          }
        });
        return new HospitalPostMessageMutation.Data(hospitalPostMessage);
      }
    }
  }

  public static class HospitalPostMessage {
    /**
     * The index order is a contract: 0 is __typename, 1 is message, 2 is device. The false on
     * __typename matches the non-null check in the constructor.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("message", "message", null, true, Collections.emptyList()),
      ResponseField.forObject("device", "device", null, true, Collections.emptyList())
    };

    final String typename;

    final HospitalPostMessageMutation.Message2 message;

    final HospitalPostMessageMutation.Device device;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HospitalPostMessage(String typename, HospitalPostMessageMutation.Message2 message,
        HospitalPostMessageMutation.Device device) {
      // Only __typename is required; message and device are kept as given, including null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.message = message;
      this.device = device;
    }

    @SuppressWarnings("Duplicates")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], message != null ? message.marshaller() : null);
          writer.writeObject(FIELDS[2], device != null ? device.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HospitalPostMessage{"
          + "__typename=" + typename + ", "
          + "message=" + message + ", "
          + "device=" + device
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalPostMessageMutation.HospitalPostMessage) {
        HospitalPostMessageMutation.HospitalPostMessage that = (HospitalPostMessageMutation.HospitalPostMessage) o;
        // typename is compared directly because the constructor guarantees it is never null; the
        // other two use null-aware comparison.
        return this.typename.equals(that.typename)
         && (this.message == null ? that.message == null : this.message.equals(that.message))
         && (this.device == null ? that.device == null : this.device.equals(that.device));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so the order of the
        // fields affects the result.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (device == null) ? 0 : device.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class HospitalPostMessageMapper implements ResponseFieldMapper<HospitalPostMessageMutation.HospitalPostMessage> {
      /**
       * Both child mappers are built once per HospitalPostMessageMapper and shared across map
       * calls.
       */
      final HospitalPostMessageMutation.Message2.MessageMapper messageFieldMapper = new HospitalPostMessageMutation.Message2.MessageMapper();

      final HospitalPostMessageMutation.Device.DeviceMapper deviceFieldMapper = new HospitalPostMessageMutation.Device.DeviceMapper();

      @Override
      public HospitalPostMessageMutation.HospitalPostMessage map(ResponseReader reader) {
        // Fields are read with the same indices that marshaller writes, so a response round-trips
        // field for field.
        final String typename = reader.readString(FIELDS[0]);
        final HospitalPostMessageMutation.Message2 message = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<HospitalPostMessageMutation.Message2>() {
          @Override
          public HospitalPostMessageMutation.Message2 read(ResponseReader reader) {
            return messageFieldMapper.map(reader);
          }
        });
        final HospitalPostMessageMutation.Device device = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<HospitalPostMessageMutation.Device>() {
          @Override
          public HospitalPostMessageMutation.Device read(ResponseReader reader) {
            return deviceFieldMapper.map(reader);
          }
        });
        return new HospitalPostMessageMutation.HospitalPostMessage(typename, message, device);
      }
    }
  }

  public static class Message2 {
    /**
     * All five fields are non-nullable. The last two are custom scalars, so their Java types come
     * from whatever adapters are registered for GENERICSCALAR and DATETIME.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
      ResponseField.forString("direction", "direction", null, false, Collections.emptyList()),
      ResponseField.forCustomType("messageContent", "messageContent", null, false, ScalarType.GENERICSCALAR, Collections.emptyList()),
      ResponseField.forCustomType("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.emptyList())
    };

    final String typename;

    final String uid;

    final String direction;

    /**
     * A raw Map that holds whatever the GENERICSCALAR adapter produced for messageContent.
     */
    final Map messageContent;

    /**
     * Typed as Object because its concrete class depends on the adapter registered for DATETIME.
     */
    final Object createdOn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Message2(String typename, String uid, String direction, Map messageContent,
        Object createdOn) {
      // Every field is required, so a missing value in the response fails here with a message
      // naming that field.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.direction = Utils.checkNotNull(direction, "direction == null");
      this.messageContent = Utils.checkNotNull(messageContent, "messageContent == null");
      this.createdOn = Utils.checkNotNull(createdOn, "createdOn == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], uid);
          writer.writeString(FIELDS[2], direction);
          // The cast holds because index 3 was created with forCustomType; writeCustom needs the
          // CustomTypeField to pick the scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[3], messageContent);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[4], createdOn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Message{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "direction=" + direction + ", "
          + "messageContent=" + messageContent + ", "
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
      if (o instanceof HospitalPostMessageMutation.Message2) {
        HospitalPostMessageMutation.Message2 that = (HospitalPostMessageMutation.Message2) o;
        return this.typename.equals(that.typename)
         && this.uid.equals(that.uid)
         && this.direction.equals(that.direction)
         && this.messageContent.equals(that.messageContent)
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
        h ^= direction.hashCode();
        h *= 1000003;
        // The map's hash is taken on the first call and cached. If the passed-in map is changed
        // later, hashCode and toString keep the old content.
        h ^= messageContent.hashCode();
        h *= 1000003;
        h ^= createdOn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class MessageMapper implements ResponseFieldMapper<HospitalPostMessageMutation.Message2> {
      @Override
      public HospitalPostMessageMutation.Message2 map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String uid = reader.readString(FIELDS[1]);
        final String direction = reader.readString(FIELDS[2]);
        // readCustomType returns Object, so this cast throws ClassCastException if the
        // GENERICSCALAR adapter yields something other than a Map.
        final Map messageContent = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[3]);
        final Object createdOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[4]);
        return new HospitalPostMessageMutation.Message2(typename, uid, direction, messageContent, createdOn);
      }
    }
  }

  public static class Device {
    /**
     * Here metadata is nullable, unlike messageContent in Message2, while createdOn is still
     * required.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("metadata", "metadata", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()),
      ResponseField.forCustomType("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.emptyList())
    };

    final String typename;

    final Map metadata;

    final Object createdOn;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Device(String typename, Map metadata, Object createdOn) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // No null check, which matches the nullable metadata entry in FIELDS.
      this.metadata = metadata;
      this.createdOn = Utils.checkNotNull(createdOn, "createdOn == null");
    }

    @SuppressWarnings("Duplicates")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // metadata is passed to writeCustom as it is, null included.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], metadata);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], createdOn);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Device{"
          + "__typename=" + typename + ", "
          + "metadata=" + metadata + ", "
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
      if (o instanceof HospitalPostMessageMutation.Device) {
        HospitalPostMessageMutation.Device that = (HospitalPostMessageMutation.Device) o;
        return this.typename.equals(that.typename)
         && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata))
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
        // A null metadata adds 0 after the multiply, so it still changes the hash relative to the
        // following field.
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= createdOn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DeviceMapper implements ResponseFieldMapper<HospitalPostMessageMutation.Device> {
      @Override
      public HospitalPostMessageMutation.Device map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Casting null to Map yields null, so absent metadata passes through to the constructor.
        final Map metadata = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final Object createdOn = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        return new HospitalPostMessageMutation.Device(typename, metadata, createdOn);
      }
    }
  }

  /**
   * A mutable helper that gathers the input before the immutable mutation is created. Setting
   * input again replaces the earlier value.
   */
  public static final class Builder {
    private MessageCreateInput input;

    Builder() {
    }

    public Builder input(MessageCreateInput input) {
      this.input = input;
      return this;
    }

    public HospitalPostMessageMutation build() {
      // Checks before calling the constructor, so a missing input fails in build() with the same
      // message the constructor uses.
      Utils.checkNotNull(input, "input == null");
      return new HospitalPostMessageMutation(input);
    }
  }
}
