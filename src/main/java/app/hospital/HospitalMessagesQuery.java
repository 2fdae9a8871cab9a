/*
 * Describes a GraphQL query with no variables that returns the hospital's messages as a list of
 * edges. Each edge wraps an optional node with a uid, direction, content, creation time and
 * metadata. The Apollo runtime asks the operation for its document, empty variables and request
 * body, then hands the reply to Data.Mapper. Control passes down the nested mappers from Data to
 * HospitalMessages to Edge to Node, each reading by index from its own SELECTIONS array. Each
 * mapper builds an immutable object whose constructor rejects nulls in required fields. The
 * marshallers walk the same arrays in the same order to write the tree back out.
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

public final class HospitalMessagesQuery
        implements GeneratedOperation.Query<
        HospitalMessagesQuery.Data,
        HospitalMessagesQuery.Data,
        Operation.Variables> {
    /**
     * The selection set here defines what each SELECTIONS array below must read. Adding or
     * removing a field in the document needs a matching entry, field, mapper read and marshaller
     * write.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query hospitalMessages {\n"
                    + "  hospitalMessages {\n"
                    + "    __typename\n"
                    + "    edges {\n"
                    + "      __typename\n"
                    + "      node {\n"
                    + "        __typename\n"
                    + "        uid\n"
                    + "        direction\n"
                    + "        messageContent\n"
                    + "        createdOn\n"
                    + "        metadata\n"
                    + "      }\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "hospitalMessages";
        }
    };

    /**
     * The query declares no variables, so the library's shared empty instance is used and no
     * variables are marshalled.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Fixed id reported for this operation. When composeRequestBody is called with
        // autoPersistQueries set, the composer can send it with QUERY_DOCUMENT or in its place.
        return "7176eb267be2bda5be2eee4c0f9e105f5ecccaad4f811be13c57d412481ed20b";
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Raw and wrapped data share the Data type, so the value passes through unchanged.
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                    ScalarTypeAdapters scalarTypeAdapters) {
        // Since the variables are empty, the body carries the document, the id or both, as the two
        // flags select.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Root of the reply. Its single field is optional, so hospitalMessages may be null, and the
     * marshaller, equals and hashCode all handle that case.
     */
    public static class Data implements Operation.Data {
        /**
         * No argument map is passed because the field is selected without arguments. The true flag
         * marks the field as optional.
         */
        static final ResponseField[] SELECTIONS = {
                ResponseField.forObject("hospitalMessages", "hospitalMessages", null, true, Collections.emptyList())
        };

        final HospitalMessages hospitalMessages;

        /**
         * Lazily filled caches. The fields they are built from are final, so once set they stay
         * correct. Volatile makes a written value visible to other threads, and a race only
         * repeats the same computation.
         */
        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(HospitalMessages hospitalMessages) {
            this.hospitalMessages = hospitalMessages;
        }

        public HospitalMessages hospitalMessages() {
            return hospitalMessages;
        }

        public HospitalMessages getHospitalMessages() { return hospitalMessages; }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for a missing result instead of calling marshaller() on it.
                    writer.writeObject(SELECTIONS[0], hospitalMessages != null ? hospitalMessages.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                        + "hospitalMessages=" + hospitalMessages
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
                return ((this.hospitalMessages == null) ? (that.hospitalMessages == null) : this.hospitalMessages.equals(that.hospitalMessages));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is stored before the flag is set, so a thread that sees hashCodeComputed as
            // true reads the finished value. With a null field: h = 1 * 1000003 = 1000003, then
            // XOR 0 leaves 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (hospitalMessages == null) ? 0 : hospitalMessages.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            final HospitalMessages.Mapper hospitalMessagesMapper = new HospitalMessages.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // A null value for the optional root field yields null, giving a Data with no
                // messages object.
                final HospitalMessages hospitalMessages = reader.readObject(SELECTIONS[0], new ResponseReader.ObjectReader<HospitalMessages>() {
                    @Override
                    public HospitalMessages read(ResponseReader reader) {
                        return hospitalMessagesMapper.map(reader);
                    }
                });
                return new Data(hospitalMessages);
            }
        }
    }

    /**
     * The connection object, with a required typename and a required list of edges kept in the
     * reply's order.
     */
    public static class HospitalMessages {
        /**
         * Index 0 is read and written as a string and index 1 as a list; the mapper and marshaller
         * both rely on these positions.
         */
        static final ResponseField[] SELECTIONS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
        };

        final String __typename;

        final List<Edge> edges;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public HospitalMessages(String __typename, List<Edge> edges) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // edges is required, so a null list throws here; an empty list is accepted.
            this.edges = Utils.checkNotNull(edges, "edges == null");
        }

        public List<Edge> edges() {
            return this.edges;
        }

        public List<Edge> getEdges() { return edges; }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SELECTIONS[0], __typename);
                    // Each edge is written as a nested object through its own marshaller, in list
                    // order.
                    writer.writeList(SELECTIONS[1], edges, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Edge item : (List<Edge>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "HospitalMessages{"
                        + "__typename=" + __typename + ", "
                        + "edges=" + edges
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HospitalMessages) {
                HospitalMessages that = (HospitalMessages) o;
                return this.__typename.equals(that.__typename)
                        && this.edges.equals(that.edges);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Multiplies by 1000003 before XORing in each field's hash, so field order matters and
            // overflow wraps. For an empty edges list, whose hash is 1, the last step is (previous
            // h * 1000003) ^ 1.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= edges.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<HospitalMessages> {
            /**
             * One Edge.Mapper serves every element of every list this mapper reads.
             */
            final Edge.Mapper edgeMapper = new Edge.Mapper();

            @Override
            public HospitalMessages map(ResponseReader reader) {
                final String __typename = reader.readString(SELECTIONS[0]);
                // Each element is read as a nested object and passed to edgeMapper, and the
                // resulting list keeps the reply's order.
                final List<Edge> edges = reader.readList(SELECTIONS[1], new ResponseReader.ListReader<Edge>() {
                    @Override
                    public Edge read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Edge>() {
                            @Override
                            public Edge read(ResponseReader reader) {
                                return edgeMapper.map(reader);
                            }
                        });
                    }
                });
                return new HospitalMessages(__typename, edges);
            }
        }
    }

    /**
     * One entry in the connection. node is optional, so an edge may carry only its typename.
     */
    public static class Edge {
        static final ResponseField[] SELECTIONS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("node", "node", null, true, Collections.emptyList())
        };

        final String __typename;

        final Node node;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Edge(String __typename, Node node) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // node is left unchecked because its selection is optional; equals and hashCode treat
            // a null node as a value.
            this.node = node;
        }

        public Node node() {
            return this.node;
        }

        public Node getNode() { return node; }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SELECTIONS[0], __typename);
                    // A null node is written as null instead of calling its marshaller.
                    writer.writeObject(SELECTIONS[1], node != null ? node.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Edge{"
                        + "__typename=" + __typename + ", "
                        + "node=" + node
                        + "}";
            }
            return cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Edge) {
                Edge that = (Edge) o;
                return this.__typename.equals(that.__typename)
                        && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a null node the last step XORs in 0, so the hash is (1000003 ^ typenameHash) *
            // 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (node == null) ? 0 : node.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Edge> {
            /**
             * Reused for every edge, since Node.Mapper has no fields.
             */
            final Node.Mapper nodeMapper = new Node.Mapper();

            @Override
            public Edge map(ResponseReader reader) {
                final String __typename = reader.readString(SELECTIONS[0]);
                // The nested reader runs only when the node value is present; a null node leaves
                // this local null.
                final Node node = reader.readObject(SELECTIONS[1], new ResponseReader.ObjectReader<Node>() {
                    @Override
                    public Node read(ResponseReader reader) {
                        return nodeMapper.map(reader);
                    }
                });
                return new Edge(__typename, node);
            }
        }
    }

    /**
     * A single message with six required fields. messageContent and metadata are GENERICSCALAR
     * values held as a Map. createdOn is a DATETIME held as an Object, so its runtime class is
     * whatever the registered adapter produces.
     */
    public static class Node {
        /**
         * The marshaller and mapper use these positions. Entries 3 to 5 are cast to ResponseField.CustomTypeField, so
         * the scalar-typed fields must stay in that range.
         */
        static final ResponseField[] SELECTIONS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
                ResponseField.forString("direction", "direction", null, false, Collections.emptyList()),
                ResponseField.forCustomType("messageContent", "messageContent", null, false, ScalarType.GENERICSCALAR, Collections.emptyList()),
                ResponseField.forCustomType("createdOn", "createdOn", null, false, ScalarType.DATETIME, Collections.emptyList()),
                ResponseField.forCustomType("metadata", "metadata", null, false, ScalarType.GENERICSCALAR, Collections.emptyList())
        };

        final String __typename;

        final String uid;

        final String direction;

        final Map messageContent;

        final Object createdOn;

        final Map metadata;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * All six fields are required, so a null from the reader for any of them throws here and a
         * built Node never has a null field.
         */
        public Node(String __typename, String uid, String direction,
                    Map messageContent, Object createdOn, Map metadata) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.uid = Utils.checkNotNull(uid, "uid == null");
            this.direction = Utils.checkNotNull(direction, "direction == null");
            this.messageContent = Utils.checkNotNull(messageContent, "messageContent == null");
            this.createdOn = Utils.checkNotNull(createdOn, "createdOn == null");
            this.metadata = Utils.checkNotNull(metadata, "metadata == null");
        }

        public String uid() {
            return this.uid;
        }

        public String direction() {
            return this.direction;
        }

        public Map messageContent() {
            return this.messageContent;
        }

        /**
         * Typed as Object because the class of the DATETIME value depends on the scalar adapter
         * given to the client.
         */
        public Object createdOn() {
            return this.createdOn;
        }

        public Map metadata() {
            return this.metadata;
        }

        // Bean-style names for Kotlin property access.
        public String getUid() { return uid; }

        public String getDirection() { return direction; }

        public Map getMessageContent() { return messageContent; }

        public Object getCreatedOn() { return createdOn; }

        public Map getMetadata() { return metadata; }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(SELECTIONS[0], __typename);
                    writer.writeString(SELECTIONS[1], uid);
                    writer.writeString(SELECTIONS[2], direction);
                    // Indices 3 to 5 are written as custom scalars, each through the adapter for
                    // the type declared on its field: GENERICSCALAR, DATETIME, then GENERICSCALAR.
                    writer.writeCustom((ResponseField.CustomTypeField) SELECTIONS[3], messageContent);
                    writer.writeCustom((ResponseField.CustomTypeField) SELECTIONS[4], createdOn);
                    writer.writeCustom((ResponseField.CustomTypeField) SELECTIONS[5], metadata);
                }
            };
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Node{"
                        + "__typename=" + __typename + ", "
                        + "uid=" + uid + ", "
                        + "direction=" + direction + ", "
                        + "messageContent=" + messageContent + ", "
                        + "createdOn=" + createdOn + ", "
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
            if (o instanceof Node) {
                Node that = (Node) o;
                // No null checks are needed, because the constructor rejected nulls in every
                // field. createdOn relies on the equals of whatever class the adapter returned.
                return this.__typename.equals(that.__typename)
                        && this.uid.equals(that.uid)
                        && this.direction.equals(that.direction)
                        && this.messageContent.equals(that.messageContent)
                        && this.createdOn.equals(that.createdOn)
                        && this.metadata.equals(that.metadata);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Six rounds of multiplying by 1000003 and then XORing, one per field in declaration
            // order; reordering the steps changes every hash.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= uid.hashCode();
                h *= 1000003;
                h ^= direction.hashCode();
                h *= 1000003;
                h ^= messageContent.hashCode();
                h *= 1000003;
                h ^= createdOn.hashCode();
                h *= 1000003;
                h ^= metadata.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Node> {
            @Override
            public Node map(ResponseReader reader) {
                // Reads in the same index order as SELECTIONS and the marshaller.
                final String __typename = reader.readString(SELECTIONS[0]);
                final String uid = reader.readString(SELECTIONS[1]);
                final String direction = reader.readString(SELECTIONS[2]);
                // The two Map casts need the GENERICSCALAR adapter to decode these fields to a
                // Map, or ClassCastException is thrown. createdOn is kept uncast.
                final Map messageContent = (Map) reader.readCustomType((ResponseField.CustomTypeField) SELECTIONS[3]);
                final Object createdOn = reader.readCustomType((ResponseField.CustomTypeField) SELECTIONS[4]);
                final Map metadata = (Map) reader.readCustomType((ResponseField.CustomTypeField) SELECTIONS[5]);
                return new Node(__typename, uid, direction, messageContent, createdOn, metadata);
            }
        }
    }
}
