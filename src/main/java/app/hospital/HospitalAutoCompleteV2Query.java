/*
 * Defines the hospitalAutoCompleteV2 GraphQL query, which takes no variables and fetches a list of
 * autocomplete entries, each holding one query string. The operation supplies a minified query
 * text, a fixed id and Apollo's shared empty variables, and composeRequestBody passes them to
 * Apollo's composer. Data.DataMapper reads the optional list and maps each item through one shared
 * HospitalAutocompleteEntryMapper. Data and each entry can marshal themselves back out in the same
 * field order, and cache their toString and hashCode after first use.
 */
package app.hospital;

import app.graphql.GeneratedOperation;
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

/**
 * Operation.Variables serves as the variable type because there are no variables; Data is both the
 * raw and the wrapped result, so wrapData returns its argument.
 */
public final class HospitalAutoCompleteV2Query implements GeneratedOperation.Query<HospitalAutoCompleteV2Query.Data, HospitalAutoCompleteV2Query.Data, Operation.Variables> {
  public static final String OPERATION_ID = "a553a9084a84b859749cdba132aac419aaaa447d6be7690d103f00192c820ad3";

  /**
   * Minified once at class load; the selected fields match the RESPONSE_FIELDS entries of Data and
   * HospitalAutocompleteEntry.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query hospitalAutoCompleteV2 {\n"
        + "  hospitalAutocompleteEntries {\n"
        + "    __typename\n"
        + "    query\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "hospitalAutoCompleteV2";
    }
  };

  // This query takes no variables.
  private final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return emptyVariables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<HospitalAutoCompleteV2Query.Data> responseFieldMapper() {
    return new HospitalAutoCompleteV2Query.Data.DataMapper();
  }

  @Override
  public HospitalAutoCompleteV2Query.Data wrapData(HospitalAutoCompleteV2Query.Data data) {
    return data;
  }

  @Override
  public ByteString composeRequestBody(boolean withBuilderFunction, boolean typeSafe, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withBuilderFunction, typeSafe, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Has nothing to set; build just returns a new query.
   */
  public static final class Builder {
    Builder() {
    }

    public HospitalAutoCompleteV2Query build() {
      return new HospitalAutoCompleteV2Query();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The list field is marked optional, so the whole list may be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forList("hospitalAutocompleteEntries", "hospitalAutocompleteEntries", null, true, Collections.emptyList())
    };

    final List<HospitalAutocompleteEntry> hospitalAutocompleteEntries;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<HospitalAutocompleteEntry> hospitalAutocompleteEntries) {
      this.hospitalAutocompleteEntries = hospitalAutocompleteEntries;
    }

    /**
     * Returns the stored list itself, null included.
     */
    public List<HospitalAutocompleteEntry> hospitalAutocompleteEntries() {
      return this.hospitalAutocompleteEntries;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The ListWriter callback receives the raw item list and writes each entry through that
          // entry's own marshaller.
          writer.writeList(RESPONSE_FIELDS[0], hospitalAutocompleteEntries, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast: items is the list of entries passed to writeList above.
              for (HospitalAutocompleteEntry hospitalAutocompleteEntry : (List<HospitalAutocompleteEntry>) items) {
                listItemWriter.writeObject(hospitalAutocompleteEntry.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "hospitalAutocompleteEntries=" + hospitalAutocompleteEntries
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
        return ((this.hospitalAutocompleteEntries == null) ? (that.hospitalAutocompleteEntries == null) : this.hospitalAutocompleteEntries.equals(that.hospitalAutocompleteEntries));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: a null list gives 1000003 ^ 0 = 1000003; otherwise the list's own hashCode is
        // used, which combines the entries' memoized hashes.
        h ^= (hospitalAutocompleteEntries == null) ? 0 : hospitalAutocompleteEntries.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * One entry mapper shared by every item of the list.
       */
      final HospitalAutocompleteEntry.HospitalAutocompleteEntryMapper autocompleteEntryMapper = new HospitalAutocompleteEntry.HospitalAutocompleteEntryMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as an object and handed to the shared entry mapper; Data accepts
        // a null list.
        final List<HospitalAutocompleteEntry> hospitalAutocompleteEntries = reader.readList(RESPONSE_FIELDS[0], new ResponseReader.ListReader<HospitalAutocompleteEntry>() {
          @Override
          public HospitalAutocompleteEntry read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<HospitalAutocompleteEntry>() {
              @Override
              public HospitalAutocompleteEntry read(ResponseReader reader) {
                return autocompleteEntryMapper.map(reader);
              }
            });
          }
        });
        return new Data(hospitalAutocompleteEntries);
      }
    }
  }

  /**
   * One suggestion; typename and query are both required, so the constructor rejects nulls from
   * the response.
   */
  public static class HospitalAutocompleteEntry {
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("query", "query", null, false, Collections.emptyList())
    };

    final String typename;

    final String query;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HospitalAutocompleteEntry(String typename, String query) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.query = Utils.checkNotNull(query, "query == null");
    }

    /**
     * The suggestion text, never null by construction.
     */
    public String query() {
      return this.query;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(RESPONSE_FIELDS[0], typename);
          writer.writeString(RESPONSE_FIELDS[1], query);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HospitalAutocompleteEntry{"
          + "__typename=" + typename + ", "
          + "query=" + query
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HospitalAutocompleteEntry) {
        HospitalAutocompleteEntry that = (HospitalAutocompleteEntry) o;
        return ((this.typename.equals(that.typename))
         && (this.query.equals(that.query)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Result is ((1000003 ^ typename.hashCode()) * 1000003) ^ query.hashCode(), wrapping on
        // int overflow.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= query.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class HospitalAutocompleteEntryMapper implements ResponseFieldMapper<HospitalAutocompleteEntry> {
      @Override
      public HospitalAutocompleteEntry map(ResponseReader reader) {
        // Read in RESPONSE_FIELDS order; a missing query fails in the constructor.
        final String __typename = reader.readString(RESPONSE_FIELDS[0]);
        final String query = reader.readString(RESPONSE_FIELDS[1]);
        return new HospitalAutocompleteEntry(__typename, query);
      }
    }
  }
}
