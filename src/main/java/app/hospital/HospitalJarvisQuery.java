/*
 * Builds and decodes a GraphQL mutation that sends a DeliverySearchInput as its only variable and
 * reads back a result with delivery ids, message maps and a metadata map. A caller creates the
 * operation through its constructor or Builder. The Apollo runtime then asks it for the minified
 * document, variables and request body. On reply the runtime hands a ResponseReader to
 * Data.Mapper, which delegates to HospitalJarvisResult.Mapper and then Delivery.Mapper, each
 * reading fields by position in its own SELECTIONS array. The marshallers walk the same arrays in
 * the same order to write the tree back out, so each array, its mapper and its marshaller must
 * change together.
 */
package app.hospital;

import app.graphql.DeliverySearchInput;
import app.graphql.GeneratedOperation;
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
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class HospitalJarvisQuery
        implements GeneratedOperation.Mutation<
        HospitalJarvisQuery.Data,
        HospitalJarvisQuery.Data,
        HospitalJarvisQuery.Variables> {
    /**
     * Minified once when the class loads. The variable $input and the selected fields must line up
     * with the Variables key and with the SELECTIONS arrays below, or the mappers will read fields
     * the reply does not hold.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation hospitalJarvisQuery($input: HospitalJarvisQueryInput!) {\n"
                    + "  hospitalJarvisQuery(input: $input) {\n"
                    + "    __typename\n"
                    + "    deliveries {\n"
                    + "      __typename\n"
                    + "      uid\n"
                    + "    }\n"
                    + "    messages\n"
                    + "    metadata\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Reports the same name as the mutation declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "hospitalJarvisQuery";
        }
    };

    private final Variables variables;

    /**
     * Rejects a null input up front, so Variables always holds a non-null value and its marshaller
     * can call input.marshaller() without a check.
     */
    public HospitalJarvisQuery(DeliverySearchInput input) {
        Utils.checkNotNull(input, "input == null");
        this.variables = new Variables(input);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Fixed id reported for this operation. composeRequestBody passes this object to the library
     * composer, which can send the id with the document, or in its place, when autoPersistQueries
     * is set.
     */
    @Override
    public String operationId() {
        return "8685e1ff27f5372b44e3ca5a974bf0e8cd159a69ebde9e6aaf20180fdb06a4d4";
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Data is both the raw and the wrapped type of this operation, so no conversion is done.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                    ScalarTypeAdapters scalarTypeAdapters) {
        // withQueryDocument controls whether QUERY_DOCUMENT goes into the body, and
        // scalarTypeAdapters converts any custom scalars found in the variables.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable staging object; setInput may be called any number of times and the last value wins.
     * build repeats the constructor's null check, so a Builder whose input was never set fails in
     * build.
     */
    public static final class Builder {
        private DeliverySearchInput input;

        Builder() {
        }

        public Builder setInput(DeliverySearchInput input) {
            this.input = input;
            return this;
        }

        public HospitalJarvisQuery build() {
            Utils.checkNotNull(input, "input == null");
            return new HospitalJarvisQuery(input);
        }
    }

    /**
     * Holds the one operation variable. valueMap is keyed by the name used in QUERY_DOCUMENT, and
     * the marshaller writes the same key, so both views of the variables agree.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient because it only mirrors input. LinkedHashMap keeps entries in insertion order
         * for valueMap().
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final DeliverySearchInput input;

        Variables(DeliverySearchInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the variable set cannot be changed through it after
            // construction.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Nests the input object under the key "input" by handing the input's own
                    // marshaller to the writer.
                    writer.writeObject("input", input.marshaller());
                }
            };
        }
    }

    /**
     * Root of the response tree, with one nullable field that holds the mutation result. Its field
     * is final, so the cached toString and hash stay valid once computed.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map binds the server argument input to the operation variable of the same
         * name. The true flag marks the field as optional, so the mapper may yield a Data whose
         * hospitalJarvisQuery is null.
         */
        static final ResponseField[] SELECTIONS = {
                ResponseField.forObject("hospitalJarvisQuery", "hospitalJarvisQuery", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "input")
                                .build())
                        .build(), true, Collections.emptyList())
        };

        final HospitalJarvisResult hospitalJarvisQuery;

        /**
         * These caches are transient and volatile. Concurrent first calls may each compute the
         * value, but the results are equal, and volatile makes a written value visible to other
         * threads.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(HospitalJarvisResult hospitalJarvisQuery) {
            this.hospitalJarvisQuery = hospitalJarvisQuery;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null result is written as null instead of calling marshaller() on it.
                    writer.writeObject(SELECTIONS[0], hospitalJarvisQuery != null ? hospitalJarvisQuery.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "hospitalJarvisQuery=" + hospitalJarvisQuery
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return ((this.hospitalJarvisQuery == null) ? (that.hospitalJarvisQuery == null) : this.hospitalJarvisQuery.equals(that.hospitalJarvisQuery));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // cachedHashCode is stored before hashCodeComputed is set, so a thread that sees the
            // flag as true also sees the finished hash. Example with a null result: h = 1 *
            // 1000003 = 1000003, then 1000003 ^ 0 leaves 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (hospitalJarvisQuery == null) ? 0 : hospitalJarvisQuery.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every map call. Its only field is a
             * Delivery.Mapper, so no per-response state is kept.
             */
            final HospitalJarvisResult.Mapper hospitalJarvisQueryMapper = new HospitalJarvisResult.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject looks up the field named by SELECTIONS[0] and runs the nested reader
                // on its value. A null value for this optional field yields a null result.
                final HospitalJarvisResult hospitalJarvisQuery = reader.readObject(SELECTIONS[0], new ResponseReader.ObjectReader<HospitalJarvisResult>() {
                    @Override
                    public HospitalJarvisResult read(ResponseReader reader) {
                        return hospitalJarvisQueryMapper.map(reader);
                    }
                });
                return new Data(hospitalJarvisQuery);
            }
        }
    }

    /**
     * The mutation's payload. __typename, messages and metadata are required and checked in the
     * constructor. deliveries is optional and may be null, and equals, hashCode and the mapper all
     * allow for that.
     */
    public static class HospitalJarvisResult {
        /**
         * Order matters. The marshaller and mapper read entries 0 to 3 by position, and entry 3 is
         * cast to ResponseField.CustomTypeField, so it must stay the scalar-typed metadata entry.
         */
        static final ResponseField[] SELECTIONS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("deliveries", "deliveries", null, true, Collections.emptyList()),
                ResponseField.forList("messages", "messages", null, false, Collections.emptyList()),
                ResponseField.forCustomType("metadata", "metadata", null, false, ScalarType.GENERICSCALAR, Collections.emptyList())
        };

        final String __typename;

        final List<Delivery> deliveries;

        final List<Map> messages;

        final Map metadata;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public HospitalJarvisResult(String __typename, List<Delivery> deliveries,
                                    List<Map> messages, Map metadata) {
            // If the mapper reads a null for a required field, Utils.checkNotNull throws here. A
            // reply missing messages or metadata therefore fails instead of producing a partial
            // object.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.deliveries = deliveries;
            this.messages = Utils.checkNotNull(messages, "messages == null");
            this.metadata = Utils.checkNotNull(metadata, "metadata == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SELECTIONS[0], __typename);
                    // Each delivery is written as a nested object through its own marshaller, in
                    // list order.
                    writer.writeList(SELECTIONS[1], deliveries, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Delivery item : (List<Delivery>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeList(SELECTIONS[2], messages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                // Message items are written one by one as GENERICSCALAR values,
                                // through the scalar adapter registered for that type.
                                listItemWriter.writeCustom(ScalarType.GENERICSCALAR, item);
                            }
                        }
                    });
                    writer.writeCustom((ResponseField.CustomTypeField) SELECTIONS[3], metadata);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "HospitalJarvisQuery{"
                        + "__typename=" + __typename + ", "
                        + "deliveries=" + deliveries + ", "
                        + "messages=" + messages + ", "
                        + "metadata=" + metadata
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HospitalJarvisResult) {
                HospitalJarvisResult that = (HospitalJarvisResult) o;
                // Only deliveries needs a null-aware comparison, because the other three fields
                // were checked non-null in the constructor.
                return this.__typename.equals(that.__typename)
                        && ((this.deliveries == null) ? (that.deliveries == null) : this.deliveries.equals(that.deliveries))
                        && this.messages.equals(that.messages)
                        && this.metadata.equals(that.metadata);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and XORs in the next field's hash, so swapping
            // fields changes the result and int overflow simply wraps. A null deliveries list adds
            // 0, while an empty one adds the empty list's hash of 1.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (deliveries == null) ? 0 : deliveries.hashCode();
                h *= 1000003;
                h ^= messages.hashCode();
                h *= 1000003;
                h ^= metadata.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<HospitalJarvisResult> {
            /**
             * Shared by every list item and every call, since Delivery.Mapper has no fields.
             */
            final Delivery.Mapper deliveryMapper = new Delivery.Mapper();

            @Override
            public HospitalJarvisResult map(ResponseReader reader) {
                final String __typename = reader.readString(SELECTIONS[0]);
                // Each list element is read as an object and handed to deliveryMapper. The
                // optional flag on SELECTIONS[1] lets the whole list come back null.
                final List<Delivery> deliveries = reader.readList(SELECTIONS[1], new ResponseReader.ListReader<Delivery>() {
                    @Override
                    public Delivery read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Delivery>() {
                            @Override
                            public Delivery read(ResponseReader reader) {
                                return deliveryMapper.map(reader);
                            }
                        });
                    }
                });
                final List<Map> messages = reader.readList(SELECTIONS[2], new ResponseReader.ListReader<Map>() {
                    @Override
                    public Map read(ResponseReader.ListItemReader listItemReader) {
                        // The cast needs the GENERICSCALAR adapter to yield a Map for each message
                        // item; any other value makes it throw ClassCastException.
                        return (Map) listItemReader.readCustomType(ScalarType.GENERICSCALAR);
                    }
                });
                // SELECTIONS[3] must stay a CustomTypeField for this cast to succeed, and the
                // decoded value must be a Map.
                final Map metadata = (Map) reader.readCustomType((ResponseField.CustomTypeField) SELECTIONS[3]);
                return new HospitalJarvisResult(__typename, deliveries, messages, metadata);
            }
        }
    }

    /**
     * One delivery entry, holding only its typename and uid, both required.
     */
    public static class Delivery {
        static final ResponseField[] SELECTIONS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("uid", "uid", null, false, Collections.emptyList())
        };

        final String __typename;

        final String uid;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Both fields are checked non-null, so equals and hashCode can call methods on them
         * directly.
         */
        public Delivery(String __typename, String uid) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uid = Utils.checkNotNull(uid, "uid == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SELECTIONS[0], __typename);
                    writer.writeString(SELECTIONS[1], uid);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Delivery{"
                        + "__typename=" + __typename + ", "
                        + "uid=" + uid
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Delivery) {
                Delivery that = (Delivery) o;
                return this.__typename.equals(that.__typename)
                        && this.uid.equals(that.uid);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= uid.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Delivery> {
            @Override
            public Delivery map(ResponseReader reader) {
                // Reads fields in the same order as SELECTIONS and the marshaller. A null for
                // either field throws in the constructor.
                final String __typename = reader.readString(SELECTIONS[0]);
                final String uid = reader.readString(SELECTIONS[1]);
                return new Delivery(__typename, uid);
            }
        }
    }
}
