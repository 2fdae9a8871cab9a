/*
 * Defines a GraphQL query with no variables that fetches one root object holding a list of
 * hospital entries, along with the Apollo plumbing to send it and turn the response into value
 * objects. The operation's response mapper hands the root field to a nested mapper, which reads
 * each list item through a third mapper. The marshallers walk the same tree in reverse to write it
 * back out. Each class keeps a static FIELDS array, and both its mapper and its marshaller address
 * that array by index, so the array's order is a shared contract between them. Every value class
 * also lazily caches its hashCode and toString, which relies on all of its fields being final.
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
import okio.ByteString;

public final class AvailableProfilesQuery implements GeneratedOperation.Query<AvailableProfilesQuery.Data, AvailableProfilesQuery.Data, Operation.Variables> {
  /**
   * Minified once, when the class loads. Its selection set has to line up with the FIELDS arrays
   * below, because the mappers read only what FIELDS names. A field added to this string alone
   * would be fetched but never mapped.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query availableProfilesQuery {\n"
          + "  hospitalLoginableHospitals {\n"
          + "    __typename\n"
          + "    loginableHospitals {\n"
          + "      __typename\n"
          + "      name\n"
          + "      shortName\n"
          + "      organizationKey\n"
          + "      logoUrl\n"
          + "      isCurrent\n"
          + "      isGuestHospital\n"
          + "      lastActiveOn\n"
          + "      sessionToken\n"
          + "    }\n"
          + "  }\n"
          + "}");

  /**
   * The name returned here matches the name declared inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "availableProfilesQuery";
    }
  };

  /**
   * The query declares no variables, so variables() returns Apollo's shared empty instance and the
   * composed body carries none.
   */
  private final Operation.Variables VARIABLES = Operation.EMPTY_VARIABLES;

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    // A fixed identifier, returned unchanged on every call; composeRequestBody passes this
    // operation to the composer, which can use it according to its flags.
    return "7446ea953bc91a435d0c5af3a02af00fdacb19a04d10c58931b1eb46935a48bd";
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper on each call, and each DataMapper builds its own chain of nested
    // mappers.
    return new Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Builds the request body entirely in Apollo's composer, using the document, the variables and
    // the id supplied by this class's other methods.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Operation.Variables variables() {
    return this.VARIABLES;
  }

  @Override
  public Data wrapData(AvailableProfilesQuery.Data data) {
    // The data type and the wrapped type are the same class here, so the response is returned as
    // is.
    return data;
  }

  /**
   * With no variables there is nothing to set, so build() just creates a new query.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public AvailableProfilesQuery build() {
      return new AvailableProfilesQuery();
    }
  }

  /**
   * Root result. hospitalLoginableHospitals may be null: its FIELDS entry carries true, and the
   * constructor assigns it without going through Utils.checkNotNull.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field; its fourth argument, true, marks it as optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forObject("hospitalLoginableHospitals", "hospitalLoginableHospitals", null, true, Collections.emptyList())
    };

    final HospitalLoginableHospitals hospitalLoginableHospitals;

    /**
     * Built on first use and then reused; because every field is final, a cached value can never
     * go stale.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;
    /**
     * A separate flag is needed because 0 is a valid hash and so cannot mean "not yet computed".
     */
    private transient volatile boolean hashCodeComputed;

    public Data(HospitalLoginableHospitals hospitalLoginableHospitals) {
      this.hospitalLoginableHospitals = hospitalLoginableHospitals;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the holder is absent, null is passed in place of a marshaller, so the field is
          // still written, with a null value.
          writer.writeObject(FIELDS[0], hospitalLoginableHospitals != null ? hospitalLoginableHospitals.marshaller() : null);
        }
      };
    }

    public HospitalLoginableHospitals getHospitalLoginableHospitals() {
      return hospitalLoginableHospitals;
    }

    // Other names that callers use for the same list holder.
    public HospitalLoginableHospitals getUser() { return getHospitalLoginableHospitals(); }

    public HospitalLoginableHospitals hospitalLoginableHospitals() { return getHospitalLoginableHospitals(); }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe, because this field may be null; two Data objects that both have null compare
        // equal.
        return ((this.hospitalLoginableHospitals == null) ? (that.hospitalLoginableHospitals == null) : this.hospitalLoginableHospitals.equals(that.hospitalLoginableHospitals));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with a null holder: h starts at 1 and becomes 1000003 after the multiply,
      // then XOR with 0 leaves it at 1000003, so every empty Data hashes to 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (hospitalLoginableHospitals == null) ? 0 : hospitalLoginableHospitals.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // A null holder prints as "Data{hospitalLoginableHospitals=null}".
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "hospitalLoginableHospitals=" + hospitalLoginableHospitals
            + "}";
      }
      return cachedToString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per DataMapper, reused on every map call.
       */
      final HospitalLoginableHospitals.HospitalLoginableHospitalsMapper hospitalLoginableHospitalsMapper = new HospitalLoginableHospitals.HospitalLoginableHospitalsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback turns the nested reader into a holder object. A null object in the response
        // reaches the constructor as null, which Data accepts.
        return new Data(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<HospitalLoginableHospitals>() {
          @Override
          public HospitalLoginableHospitals read(ResponseReader objectReader) {
            return DataMapper.this.hospitalLoginableHospitalsMapper.map(objectReader);
          }
        }));
      }
    }
  }

  /**
   * typename and loginableHospitals both go through Utils.checkNotNull, and their FIELDS entries carry
   * false. equals and hashCode dereference both without a null check.
   */
  public static class HospitalLoginableHospitals {
    /**
     * Index 0 is the type name and index 1 is the list. The marshaller writes them in that order
     * and the mapper reads them by the same indexes, and both are marked required.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("loginableHospitals", "loginableHospitals", null, false, Collections.emptyList())
    };

    final String typename;
    final List<LoginableHospital> loginableHospitals;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    public HospitalLoginableHospitals(String typename, List<LoginableHospital> loginableHospitals) {
      // Utils.checkNotNull throws with the given message when the argument is null, so a holder
      // can never exist without its type name or its list.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.loginableHospitals = Utils.checkNotNull(loginableHospitals, "loginableHospitals == null");
    }

    public List<LoginableHospital> getLoginableHospitals() {
      return loginableHospitals;
    }

    public List<LoginableHospital> loginableHospitals() { return getLoginableHospitals(); }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The list is written through a callback that receives the same list and writes one
          // object per element.
          writer.writeList(FIELDS[1], loginableHospitals, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element must be non-null here, because item.marshaller() is called on it
              // directly.
              for (LoginableHospital item : (List<LoginableHospital>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalLoginableHospitals) {
        HospitalLoginableHospitals that = (HospitalLoginableHospitals) o;
        // List.equals compares element by element in order, so the same hospitals in a different
        // order are not equal.
        return (this.typename.equals(that.typename))
            && (this.loginableHospitals.equals(that.loginableHospitals));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Two mix rounds: h = (1 * 1000003) ^ typenameHash, then h = (h * 1000003) ^ listHash,
        // with int overflow wrapping silently.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= loginableHospitals.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "HospitalLoginableHospitals{"
            + "__typename=" + typename + ", "
            + "loginableHospitals=" + loginableHospitals
            + "}";
      }
      return cachedToString;
    }

    public static final class HospitalLoginableHospitalsMapper implements ResponseFieldMapper<HospitalLoginableHospitals> {
      /**
       * A single item mapper is shared by every element of the list.
       */
      final LoginableHospital.LoginableHospitalMapper loginableHospitalMapper = new LoginableHospital.LoginableHospitalMapper();

      @Override
      public HospitalLoginableHospitals map(ResponseReader reader) {
        // The type name is read first and the list second, matching the FIELDS indexes. Each list
        // item is read as an object and handed to the shared item mapper.
        return new HospitalLoginableHospitals(reader.readString(FIELDS[0]), reader.readList(FIELDS[1], new ResponseReader.ListReader<LoginableHospital>() {
          @Override
          public LoginableHospital read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<LoginableHospital>() {
              @Override
              public LoginableHospital read(ResponseReader objectReader) {
                return loginableHospitalMapper.map(objectReader);
              }
            });
          }
        }));
      }
    }
  }

  /**
   * Only typename, name, shortName and organizationKey go through Utils.checkNotNull. The other five may be
   * null and are compared and hashed null-safely.
   */
  public static class LoginableHospital {
    /**
     * Nine entries: indexes 0 to 3 are required strings, and 4 to 8 are optional. Index 7 is a
     * custom scalar bound to ScalarType.DATETIME, which is why both the mapper and the marshaller
     * cast it.
     */
    static final ResponseField[] FIELDS = new ResponseField[]{
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, false, Collections.emptyList()),
        ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList()),
        ResponseField.forString("organizationKey", "organizationKey", null, false, Collections.emptyList()),
        ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.emptyList()),
        ResponseField.forBoolean("isCurrent", "isCurrent", null, true, Collections.emptyList()),
        ResponseField.forBoolean("isGuestHospital", "isGuestHospital", null, true, Collections.emptyList()),
        ResponseField.forCustomType("lastActiveOn", "lastActiveOn", null, true, ScalarType.DATETIME, Collections.emptyList()),
        ResponseField.forString("sessionToken", "sessionToken", null, true, Collections.emptyList())
    };

    final String typename;
    final String name;
    final String shortName;
    final String organizationKey;
    final String logoUrl;
    final Boolean isCurrent;
    final Boolean isGuestHospital;
    /**
     * Typed Object because it comes from readCustomType. Its runtime class depends on the adapter
     * registered for ScalarType.DATETIME.
     */
    final Object lastActiveOn;
    final String sessionToken;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;
    private transient volatile boolean hashCodeComputed;

    /**
     * The parameter order matches FIELDS index order, and the mapper passes its arguments
     * positionally in that order.
     */
    public LoginableHospital(String typename, String name, String shortName, String organizationKey, String logoUrl, Boolean isCurrent, Boolean isGuestHospital, Object lastActiveOn, String sessionToken) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.shortName = Utils.checkNotNull(shortName, "shortName == null");
      this.organizationKey = Utils.checkNotNull(organizationKey, "organizationKey == null");
      this.logoUrl = logoUrl;
      this.isCurrent = isCurrent;
      this.isGuestHospital = isGuestHospital;
      this.lastActiveOn = lastActiveOn;
      this.sessionToken = sessionToken;
    }

    public String getName() {
      return name;
    }

    public String getOrganizationKey() {
      return organizationKey;
    }

    public String getLogoUrl() {
      return logoUrl;
    }

    public Boolean getIsCurrent() {
      return isCurrent;
    }

    public Object getLastActiveOn() {
      return lastActiveOn;
    }

    public String getSessionToken() {
      return sessionToken;
    }

    /**
     * Returns the same Boolean as getIsCurrent, which may be null; unboxing a null into a boolean
     * throws NullPointerException.
     */
    public Boolean isDefault() { return getIsCurrent(); }

    /**
     * An alias that returns organizationKey, which the constructor guarantees is non-null.
     */
    public String getId() { return getOrganizationKey(); }

    /**
     * An alias that returns sessionToken, which may be null.
     */
    public String getAuthToken() { return getSessionToken(); }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], shortName);
          writer.writeString(FIELDS[3], organizationKey);
          // The optional fields are written even when null, so the output always holds all nine
          // keys.
          writer.writeString(FIELDS[4], logoUrl);
          writer.writeBoolean(FIELDS[5], isCurrent);
          writer.writeBoolean(FIELDS[6], isGuestHospital);
          // FIELDS[7] is cast to ResponseField.CustomTypeField here and in the mapper. If the entry at index 7 is not
          // an ResponseField.CustomTypeField, both casts throw ClassCastException.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], lastActiveOn);
          writer.writeString(FIELDS[8], sessionToken);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginableHospital) {
        LoginableHospital that = (LoginableHospital) o;
        // The first four fields are compared directly because the constructor rejects null for
        // them; the remaining five use null-safe checks.
        return (this.typename.equals(that.typename))
            && (this.name.equals(that.name))
            && (this.shortName.equals(that.shortName))
            && (this.organizationKey.equals(that.organizationKey))
            && ((this.logoUrl == null) ? (that.logoUrl == null) : this.logoUrl.equals(that.logoUrl))
            && ((this.isCurrent == null) ? (that.isCurrent == null) : this.isCurrent.equals(that.isCurrent))
            && ((this.isGuestHospital == null) ? (that.isGuestHospital == null) : this.isGuestHospital.equals(that.isGuestHospital))
            && ((this.lastActiveOn == null) ? (that.lastActiveOn == null) : this.lastActiveOn.equals(that.lastActiveOn))
            && ((this.sessionToken == null) ? (that.sessionToken == null) : this.sessionToken.equals(that.sessionToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Nine multiply-and-XOR rounds, one per field in FIELDS order, with null optional fields
        // contributing 0. For example, if only the last four are null, the last four rounds just
        // multiply by 1000003.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= shortName.hashCode();
        h *= 1000003;
        h ^= organizationKey.hashCode();
        h *= 1000003;
        h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
        h *= 1000003;
        h ^= (isCurrent == null) ? 0 : isCurrent.hashCode();
        h *= 1000003;
        h ^= (isGuestHospital == null) ? 0 : isGuestHospital.hashCode();
        h *= 1000003;
        h ^= (lastActiveOn == null) ? 0 : lastActiveOn.hashCode();
        h *= 1000003;
        h ^= (sessionToken == null) ? 0 : sessionToken.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // Null optional fields print as "null"; the string is built once and then cached.
        cachedToString = "LoginableHospital{"
            + "__typename=" + typename + ", "
            + "name=" + name + ", "
            + "shortName=" + shortName + ", "
            + "organizationKey=" + organizationKey + ", "
            + "logoUrl=" + logoUrl + ", "
            + "isCurrent=" + isCurrent + ", "
            + "isGuestHospital=" + isGuestHospital + ", "
            + "lastActiveOn=" + lastActiveOn + ", "
            + "sessionToken=" + sessionToken
            + "}";
      }
      return cachedToString;
    }

    public static final class LoginableHospitalMapper implements ResponseFieldMapper<LoginableHospital> {
      @Override
      public LoginableHospital map(ResponseReader reader) {
        // Arguments are passed positionally as indexes 0 to 8. readBoolean yields a Boolean that
        // may be null, and a null in any of the first four slots makes the constructor throw.
        return new LoginableHospital(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]), reader.readString(FIELDS[2]), reader.readString(FIELDS[3]), reader.readString(FIELDS[4]), reader.readBoolean(FIELDS[5]), reader.readBoolean(FIELDS[6]), reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]), reader.readString(FIELDS[8]));
      }
    }
  }
}
