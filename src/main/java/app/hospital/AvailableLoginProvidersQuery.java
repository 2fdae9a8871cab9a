/*
 * Defines a GraphQL query with no variables for hospital login providers and maps its response
 * into nested immutable value classes. Data holds an optional HospitalLoginProviders, which holds
 * an optional list of LoginProvider, each with a required ProviderApplication. Each class pairs a
 * static FIELDS array with a Mapper that reads fields in array order and a marshaller that writes
 * them back in the same order, so the indices used in map and marshal must stay in step with
 * FIELDS. Apollo's runtime gets the parser through responseFieldMapper and the request body
 * through composeRequestBody. Each class caches hashCode and toString in volatile fields on first
 * use.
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
import java.util.Map;
import okio.ByteString;

public final class AvailableLoginProvidersQuery implements GeneratedOperation.Query<AvailableLoginProvidersQuery.Data, AvailableLoginProvidersQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "82d864189bea801521fb3f9f84efda2f43b679d35b0b7f772409863d3a4ff9ad";

  /**
   * Minified once when the class loads; every field name requested here must match a responseName
   * in the FIELDS arrays below, or the mappers will not find it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query availableLoginProviders {\n" +
    "  hospitalLoginProviders {\n" +
    "    __typename\n" +
    "    loginProviders {\n" +
    "      __typename\n" +
    "      providerApplication {\n" +
    "        __typename\n" +
    "        uid\n" +
    "        settings\n" +
    "      }\n" +
    "      organizationKey\n" +
    "    }\n" +
    "  }\n" +
    "}"
  );

  /**
   * Its name() returns the same name as the operation declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "availableLoginProviders";
    }
  };

  private final Operation.Variables variables;

  public AvailableLoginProvidersQuery() {
    // Always the shared Operation.EMPTY_VARIABLES value, because this query has no arguments.
    variables = Operation.EMPTY_VARIABLES;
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
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is made on each call, and each mapper creates its child mapper once, so one
   * parse runs the Data, HospitalLoginProviders, LoginProvider and ProviderApplication mappers in
   * that nesting.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is both the parsed type and the wrapped type, so the value is passed through unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean premapResponses, boolean optimizeNetworkResponses,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Delegates to Apollo's OperationRequestBodyComposer with this operation and the three
    // arguments as given.
    return OperationRequestBodyComposer.compose(this, premapResponses, optimizeNetworkResponses, scalarTypeAdapters);
  }

  /**
   * Root of the parsed response; hospitalLoginProviders may be null because the true fourth
   * argument of forObject declares its field optional.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("hospitalLoginProviders", "hospitalLoginProviders", null, true,
          Collections.emptyList())
    };

    final HospitalLoginProviders hospitalLoginProviders;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag keeps a computed hash of 0 counted as cached instead of being recomputed on
     * every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, as the field is optional.
     */
    public Data(HospitalLoginProviders hospitalLoginProviders) {
      this.hospitalLoginProviders = hospitalLoginProviders;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null hospitalLoginProviders is written as a null object rather than left out.
          writer.writeObject(FIELDS[0], hospitalLoginProviders != null ? hospitalLoginProviders.marshaller() : null);
        }
      };
    }

    public HospitalLoginProviders getHospitalLoginProviders() {
      return this.hospitalLoginProviders;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // The comparison is null-safe because the nested object is optional.
        return ((this.hospitalLoginProviders == null) ? (that.hospitalLoginProviders == null) : this.hospitalLoginProviders.equals(that.hospitalLoginProviders));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once; with a null field, h becomes 1 times 1000003 xor 0, so the hash is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (hospitalLoginProviders == null) ? 0 : hospitalLoginProviders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Built on the first call and then reused, so it shows the nested objects' toString output
      // from that moment.
      if ($toString == null) {
        $toString = "Data{"
          + "hospitalLoginProviders=" + hospitalLoginProviders
          + "}";
      }
      return $toString;
    }

    /**
     * Holds no state apart from its child mapper, so one instance can map many responses.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every object this mapper reads.
       */
      final HospitalLoginProviders.Mapper hospitalLoginProvidersFieldMapper = new HospitalLoginProviders.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested reader to this ObjectReader, which hands it to the shared
        // HospitalLoginProviders mapper.
        final HospitalLoginProviders hospitalLoginProviders = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<HospitalLoginProviders>() {
          @Override
          public HospitalLoginProviders read(ResponseReader reader) {
            return hospitalLoginProvidersFieldMapper.map(reader);
          }
        });
        return new Data(hospitalLoginProviders);
      }
    }
  }

  /**
   * Holds a required __typename and a list of login providers that may be null.
   */
  public static class HospitalLoginProviders {
    /**
     * Index 0 is __typename and index 1 is loginProviders; marshal and map both address fields by
     * these positions.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("loginProviders", "loginProviders", null, true, Collections.emptyList())
    };

    final String typename;

    final List<LoginProvider> loginProviders;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HospitalLoginProviders(String typename, List<LoginProvider> loginProviders) {
      // Utils.checkNotNull throws with this message when typename is null, so a response without
      // __typename fails while mapping.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.loginProviders = loginProviders;
    }

    /**
     * Builds a new marshaller on each call, and it reads the fields at the time marshal runs.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeList(FIELDS[1], loginProviders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast back to LoginProvider, and each element writes itself through
              // its own marshaller in list order. A null element would throw at item.marshaller().
              for (LoginProvider item : (List<LoginProvider>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public List<LoginProvider> getLoginProviders() {
      return this.loginProviders;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalLoginProviders) {
        HospitalLoginProviders that = (HospitalLoginProviders) o;
        // typename needs no null check because the constructor rejects null; the list is compared
        // null-safely.
        return this.typename.equals(that.typename)
         && ((this.loginProviders == null) ? (that.loginProviders == null) : this.loginProviders.equals(that.loginProviders));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Runs one multiply-by-1000003 then xor round per field, in FIELDS order; a null list
      // contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (loginProviders == null) ? 0 : loginProviders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HospitalLoginProviders{"
          + "__typename=" + typename + ", "
          + "loginProviders=" + loginProviders
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<HospitalLoginProviders> {
      final LoginProvider.Mapper loginProviderFieldMapper = new LoginProvider.Mapper();

      @Override
      public HospitalLoginProviders map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // readList calls this ListReader once per element; each element is read as an object and
        // mapped by the shared LoginProvider mapper.
        final List<LoginProvider> loginProviders = reader.readList(FIELDS[1], new ResponseReader.ListReader<LoginProvider>() {
          @Override
          public LoginProvider read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<LoginProvider>() {
              @Override
              public LoginProvider read(ResponseReader reader) {
                return loginProviderFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null typename, while a null loginProviders is kept.
        return new HospitalLoginProviders(typename, loginProviders);
      }
    }
  }

  public static class LoginProvider {
    /**
     * providerApplication is declared non-optional by the false fourth argument, which matches the
     * constructor's checks.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("providerApplication", "providerApplication", null, false, Collections.emptyList()),
      ResponseField.forString("organizationKey", "organizationKey", null, false, Collections.emptyList())
    };

    final String typename;

    final ProviderApplication providerApplication;

    final String organizationKey;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unlike loginProviders and settings, all three values pass through Utils.checkNotNull with a "== null"
     * message. equals and hashCode then use them without null checks.
     */
    public LoginProvider(String typename, ProviderApplication providerApplication,
        String organizationKey) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.providerApplication = Utils.checkNotNull(providerApplication, "providerApplication == null");
      this.organizationKey = Utils.checkNotNull(organizationKey, "organizationKey == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // No null check here, because the constructor guarantees providerApplication is set.
          writer.writeObject(FIELDS[1], providerApplication.marshaller());
          writer.writeString(FIELDS[2], organizationKey);
        }
      };
    }

    public String getOrganizationKey() {
      return this.organizationKey;
    }

    public ProviderApplication getProviderApplication() {
      return this.providerApplication;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LoginProvider) {
        LoginProvider that = (LoginProvider) o;
        return this.typename.equals(that.typename)
         && this.providerApplication.equals(that.providerApplication)
         && this.organizationKey.equals(that.organizationKey);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Applies the same multiply-then-xor rounds over all three fields, with no null branches
      // since none can be null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= providerApplication.hashCode();
        h *= 1000003;
        h ^= organizationKey.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LoginProvider{"
          + "__typename=" + typename + ", "
          + "providerApplication=" + providerApplication + ", "
          + "organizationKey=" + organizationKey
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<LoginProvider> {
      final ProviderApplication.Mapper providerApplicationFieldMapper = new ProviderApplication.Mapper();

      @Override
      public LoginProvider map(ResponseReader reader) {
        // Reads in FIELDS order: typename, then the nested providerApplication through its reused
        // mapper, then organizationKey.
        final String typename = reader.readString(FIELDS[0]);
        final ProviderApplication providerApplication = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<ProviderApplication>() {
          @Override
          public ProviderApplication read(ResponseReader reader) {
            return providerApplicationFieldMapper.map(reader);
          }
        });
        final String organizationKey = reader.readString(FIELDS[2]);
        // The constructor throws if any of the three values came back null.
        return new LoginProvider(typename, providerApplication, organizationKey);
      }
    }
  }

  /**
   * Requires __typename and uid; settings is an optional custom scalar held as a raw Map.
   */
  public static class ProviderApplication {
    /**
     * settings is declared with forCustomType and GENERICSCALAR, so reading and writing it go
     * through the scalar adapters instead of plain string handling.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
      ResponseField.forCustomType("settings", "settings", null, true, ScalarType.GENERICSCALAR,
          Collections.emptyList())
    };

    final String typename;

    final String uid;

    final Map settings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ProviderApplication(String typename, String uid, Map settings) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uid = Utils.checkNotNull(uid, "uid == null");
      // Stored as given, with no null check and no copy, since the field is optional.
      this.settings = settings;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], uid);
          // The cast depends on FIELDS[2] being the settings entry built with ResponseField.forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[2], settings);
        }
      };
    }

    public Map getSettings() {
      return this.settings;
    }

    public String getUid() {
      return this.uid;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProviderApplication) {
        ProviderApplication that = (ProviderApplication) o;
        // typename and uid are compared directly and settings null-safely, following which fields
        // the constructor checks.
        return this.typename.equals(that.typename)
         && this.uid.equals(that.uid)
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
        h ^= uid.hashCode();
        h *= 1000003;
        // A null settings contributes 0, and so does an empty map under the Map hashCode contract,
        // yet equals still tells the two apart.
        h ^= (settings == null) ? 0 : settings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProviderApplication{"
          + "__typename=" + typename + ", "
          + "uid=" + uid + ", "
          + "settings=" + settings
          + "}";
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<ProviderApplication> {
      @Override
      public ProviderApplication map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        final String uid = reader.readString(FIELDS[1]);
        // readCustomType yields an Object that is cast to Map; a value of another type would throw
        // ClassCastException here.
        final Map settings = (Map) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[2]);
        // As with LoginProvider, a null typename or uid makes the constructor throw.
        return new ProviderApplication(typename, uid, settings);
      }
    }
  }
}
