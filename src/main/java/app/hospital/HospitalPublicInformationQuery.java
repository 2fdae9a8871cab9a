/*
 * Defines a GraphQL query that takes one required organizationKey string and fetches a hospital's
 * public details, turning the response into immutable value objects. The constructor checks the
 * key and wraps it in Variables, which exposes it both as a read-only value map and through an
 * input marshaller. Response parsing starts in HospitalPublicInformationDataMapper, which reads
 * the optional top-level object and passes its nested reader to HospitalPublicInformationMapper.
 * In each value class, one FIELDS index order drives both the mapper and the marshaller.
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

/**
 * The third type argument is the Variables class below, which carries the single input. Data and
 * wrapped data are the same class.
 */
public final class HospitalPublicInformationQuery implements GeneratedOperation.Query<HospitalPublicInformationQuery.HospitalPublicInformationData, HospitalPublicInformationQuery.HospitalPublicInformationData, HospitalPublicInformationQuery.Variables> {
  /**
   * The $organizationKey declaration here, the key written by Variables, and the argument map in
   * HospitalPublicInformationData.FIELDS all use the same name, so they must change together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query hospitalPublicInformation($organizationKey: String!) {\n"
      + "  hospitalPublicInformation(organizationKey: $organizationKey) {\n"
      + "    __typename\n"
      + "    uid\n"
      + "    name\n"
      + "    domainRoot\n"
      + "    logoUrl\n"
      + "    loginUrl\n"
      + "    viewerUrl\n"
      + "    pusherUrl\n"
      + "  }\n"
      + "}");

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "hospitalPublicInformation";
    }
  };

  /**
   * Assigned once in the constructor, so a query's inputs cannot change after it is built.
   */
  private final Variables variables;

  public HospitalPublicInformationQuery(String organizationKey) {
    // The null check is made here because the Variables constructor does not repeat it. A null key
    // therefore fails before any Variables object exists.
    Utils.checkNotNull(organizationKey, "organizationKey == null");
    variables = new Variables(organizationKey);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "dec025c1a31ad4d757e93e98602f16555c615d04a8b401d05a78de49d5544edb";
  }

  @Override
  public ResponseFieldMapper<HospitalPublicInformationData> responseFieldMapper() {
    return new HospitalPublicInformationData.HospitalPublicInformationDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean withNulls, boolean withFields, ScalarTypeAdapters scalarAdapters) {
    return OperationRequestBodyComposer.compose(this, withNulls, withFields, scalarAdapters);
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public HospitalPublicInformationData wrapData(HospitalPublicInformationData data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map holding one entry under the same name the marshaller writes. It is
     * filled once and exposed only through a read-only view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String organizationKey;

    Variables(String organizationKey) {
      this.organizationKey = organizationKey;
      // The map is filled here and not changed afterwards, so valueMap() and the marshaller report
      // the same key and value.
      this.valueMap.put("organizationKey", organizationKey);
    }

    static String organizationKeyOf(Variables variables) {
      return variables.organizationKey;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the key as a string under the variable name declared in QUERY_DOCUMENT, reading
          // it through the static accessor.
          writer.writeString("organizationKey", organizationKeyOf(Variables.this));
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or remove variables.
      // A new wrapper is made on each call.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed response, holding the single optional hospitalPublicInformation object.
   */
  public static class HospitalPublicInformationData implements Operation.Data {
    // The organizationKey argument is bound to the query variable of the same name.
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("hospitalPublicInformation", "hospitalPublicInformation", new UnmodifiableMapBuilder(1)
        .put("organizationKey", new UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "organizationKey")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the response value is null, which the optional flag in FIELDS allows.
     */
    final HospitalPublicInformation hospitalPublicInformation;

    // Lazily computed toString and hashCode.
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public HospitalPublicInformationData(HospitalPublicInformation hospitalPublicInformation) {
      this.hospitalPublicInformation = hospitalPublicInformation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no object, instead of asking a missing object for its
          // marshaller.
          writer.writeObject(FIELDS[0], hospitalPublicInformation != null ? hospitalPublicInformation.marshaller() : null);
        }
      };
    }

    public HospitalPublicInformation hospitalPublicInformation2() {
      return this.hospitalPublicInformation;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalPublicInformationData) {
        HospitalPublicInformationData that = (HospitalPublicInformationData) o;
        return ((this.hospitalPublicInformation == null) ? (that.hospitalPublicInformation == null) : this.hospitalPublicInformation.equals(that.hospitalPublicInformation));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With no object the hash is 1 * 1000003 ^ 0 = 1000003, and that value is then cached.
        h ^= (hospitalPublicInformation == null) ? 0 : hospitalPublicInformation.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "hospitalPublicInformation=" + hospitalPublicInformation
          + "}";
      }
      return cachedToString;
    }

    public static final class HospitalPublicInformationDataMapper implements ResponseFieldMapper<HospitalPublicInformationData> {
      final HospitalPublicInformation.HospitalPublicInformationMapper hospitalPublicInformationMapper = new HospitalPublicInformation.HospitalPublicInformationMapper();

      @Override
      public HospitalPublicInformationData map(ResponseReader reader) {
        // The callback receives the reader for the nested object and builds it through the shared
        // mapper. A null result is passed on to the constructor, which accepts it.
        final HospitalPublicInformation hospitalPublicInformation = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<HospitalPublicInformation>() {
          @Override
          public HospitalPublicInformation read(ResponseReader reader) {
            return hospitalPublicInformationMapper.map(reader);
          }
        });
        return new HospitalPublicInformationData(hospitalPublicInformation);
      }
    }
  }

  /**
   * Immutable snapshot of the public hospital details: five required strings followed by three
   * optional URLs.
   */
  public static class HospitalPublicInformation {
    /**
     * Indexes 0 to 4 are required and 5 to 7 are optional, matching which constructor arguments
     * are checked. HospitalPublicInformationMapper and marshaller() both follow this index order.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.emptyList()),
      ResponseField.forString("domainRoot", "domainRoot", null, false, Collections.emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, false, Collections.emptyList()),
      ResponseField.forString("loginUrl", "loginUrl", null, true, Collections.emptyList()),
      ResponseField.forString("viewerUrl", "viewerUrl", null, true, Collections.emptyList()),
      ResponseField.forString("pusherUrl", "pusherUrl", null, true, Collections.emptyList())
    };

    final String typename;

    final String uid;

    final String name;

    final String domainRoot;

    final String logoUrl;

    final String loginUrl;

    final String viewerUrl;

    final String pusherUrl;

    // Lazily computed toString and hashCode.
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * The first five arguments go through Utils.checkNotNull with a null message, and equals and hashCode
     * dereference them directly. The last three may be null.
     */
    public HospitalPublicInformation(String typename, String uid, String name, String domainRoot,
        String logoUrl, String loginUrl, String viewerUrl, String pusherUrl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.domainRoot = Utils.checkNotNull(domainRoot, "domainRoot == null");
      this.logoUrl = Utils.checkNotNull(logoUrl, "logoUrl == null");
      this.loginUrl = loginUrl;
      this.viewerUrl = viewerUrl;
      this.pusherUrl = pusherUrl;
    }

    public String loginUrl() {
      return this.loginUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], HospitalPublicInformation.this.typename);
          writer.writeString(FIELDS[1], HospitalPublicInformation.this.uid);
          writer.writeString(FIELDS[2], HospitalPublicInformation.this.name);
          writer.writeString(FIELDS[3], HospitalPublicInformation.this.domainRoot);
          writer.writeString(FIELDS[4], HospitalPublicInformation.this.logoUrl);
          // The three optional URLs are written even when null, which leaves it to the writer to
          // emit a null value.
          writer.writeString(FIELDS[5], HospitalPublicInformation.this.loginUrl);
          writer.writeString(FIELDS[6], HospitalPublicInformation.this.viewerUrl);
          writer.writeString(FIELDS[7], HospitalPublicInformation.this.pusherUrl);
        }
      };
    }

    public String pusherUrl() {
      return this.pusherUrl;
    }

    public String viewerUrl() {
      return this.viewerUrl;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalPublicInformation) {
        HospitalPublicInformation that = (HospitalPublicInformation) o;
        // The five required strings use plain equals. The three URLs use a null-safe comparison,
        // so two nulls count as equal.
        return this.typename.equals(that.typename) && this.uid.equals(that.uid) && this.name.equals(that.name) && this.domainRoot.equals(that.domainRoot) && this.logoUrl.equals(that.logoUrl) && ((this.loginUrl == null) ? (that.loginUrl == null) : this.loginUrl.equals(that.loginUrl)) && ((this.viewerUrl == null) ? (that.viewerUrl == null) : this.viewerUrl.equals(that.viewerUrl)) && ((this.pusherUrl == null) ? (that.pusherUrl == null) : this.pusherUrl.equals(that.pusherUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached. h starts at 1 and, for each of the eight fields in FIELDS order,
      // is multiplied by 1000003 and then XORed with the field's hash; each null URL adds 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uid.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= domainRoot.hashCode();
        h *= 1000003;
        h ^= logoUrl.hashCode();
        h *= 1000003;
        h ^= (loginUrl == null) ? 0 : loginUrl.hashCode();
        h *= 1000003;
        h ^= (viewerUrl == null) ? 0 : viewerUrl.hashCode();
        h *= 1000003;
        h ^= (pusherUrl == null) ? 0 : pusherUrl.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and reused. A racing second build yields the same text, so it
      // costs only time.
      if (cachedToString == null) {
        cachedToString = "HospitalPublicInformation{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "name=" + name + ", "
          + "domainRoot=" + domainRoot + ", "
          + "logoUrl=" + logoUrl + ", "
          + "loginUrl=" + loginUrl + ", "
          + "viewerUrl=" + viewerUrl + ", "
          + "pusherUrl=" + pusherUrl
          + "}";
      }
      return cachedToString;
    }

    public static final class HospitalPublicInformationMapper implements ResponseFieldMapper<HospitalPublicInformation> {
      @Override
      public HospitalPublicInformation map(ResponseReader reader) {
        // Fields are read in FIELDS order and passed straight to the constructor, which rejects a
        // null in any of the first five. The three URLs may arrive as null.
        final String typename = reader.readString(FIELDS[0]);
        final String uid = reader.readString(FIELDS[1]);
        final String name = reader.readString(FIELDS[2]);
        final String domainRoot = reader.readString(FIELDS[3]);
        final String logoUrl = reader.readString(FIELDS[4]);
        final String loginUrl = reader.readString(FIELDS[5]);
        final String viewerUrl = reader.readString(FIELDS[6]);
        final String pusherUrl = reader.readString(FIELDS[7]);
        return new HospitalPublicInformation(typename, uid, name, domainRoot, logoUrl, loginUrl, viewerUrl, pusherUrl);
      }
    }
  }
}
