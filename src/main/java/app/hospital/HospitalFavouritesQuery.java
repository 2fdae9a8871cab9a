/*
 * Defines a GraphQL query for the hospital favourites list, together with immutable value classes
 * for its nested response: Data, then HospitalFavourites, Edge, Node and Hospital. On the request
 * side, composeRequestBody hands this operation to Apollo's composer, which draws on the document,
 * name, variables and identifier exposed here. On the response side, responseFieldMapper starts a
 * chain of mappers that reads the response top down, one class per nesting level. Each class keeps
 * a FIELDS array that its marshaller and its mapper both address by index. Each class also lazily
 * caches its toString and hashCode results.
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

/**
 * Data serves as both the raw response type and the wrapped result type, and the operation takes
 * no variables.
 */
public final class HospitalFavouritesQuery
        implements GeneratedOperation.Query<HospitalFavouritesQuery.Data, HospitalFavouritesQuery.Data, Operation.Variables> {

    /**
     * The document is minified once, at class load. Its nested selections must match the FIELDS
     * arrays of the nested classes, because each mapper reads exactly those fields. Every level
     * selects __typename, and every class stores it as a required value.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("" +
            "query hospitalFavourites {\n" +
            "  hospitalFavourites {\n" +
            "    __typename\n" +
            "    edges {\n" +
            "      __typename\n" +
            "      node {\n" +
            "        __typename\n" +
            "        uid\n" +
            "        key\n" +
            "        title\n" +
            "        subtitle\n" +
            "        url\n" +
            "        aclDnf\n" +
            "        hospital {\n" +
            "          __typename\n" +
            "          organizationKey\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}");

    /**
     * The name returned here has to match the operation name declared in queryDocument.
     */
    public static final OperationName operationName = new OperationName() {
        public String name() {
            return "hospitalFavourites";
        }
    };

    /**
     * The query declares no arguments, so one shared variables value from Operation serves every
     * instance.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Every instance returns the same fixed string, which is not computed from queryDocument, so
     * editing the document does not change it.
     */
    public String operationId() {
        return "896752848c0952f5f9cb78a8737f646b116eb1a506806be98c5b1fea33c77a6d";
    }

    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Each call builds a new DataMapper, whose construction creates the whole chain of child
     * mappers down to HospitalMapper.
     */
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * The flags and adapters are passed through unchanged; the composer gets the document, name
     * and variables from this instance through the Operation interface.
     */
    public ByteString composeRequestBody(boolean withTypeNames, boolean enableAutoPersistedQueries, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, withTypeNames, enableAutoPersistedQueries, adapters);
    }

    /**
     * No conversion is needed because the data and wrapped types are the same class, so the same
     * instance comes back.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    public static class Data implements Operation.Data {
        /**
         * The single root field is marked optional, so a response without it produces a Data whose
         * hospitalFavourites is null.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forObject("hospitalFavourites", "hospitalFavourites", null, true, Collections.emptyList())
        };

        final HospitalFavourites hospitalFavourites;

        /**
         * The cache fields are transient, so Java serialization skips them and a deserialized copy
         * recomputes them on first use.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        /**
         * A separate flag is needed because 0 is a legitimate hash value and cannot signal "not
         * yet computed".
         */
        private transient volatile boolean hashCodeComputed;

        public Data(HospitalFavourites hospitalFavourites) {
            this.hospitalFavourites = hospitalFavourites;
        }

        public HospitalFavourites getHospitalFavourites() {
            return this.hospitalFavourites;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    // When hospitalFavourites is absent, null is written directly, because calling
                    // marshaller() on it would throw.
                    writer.writeObject(FIELDS[0], hospitalFavourites != null ? hospitalFavourites.marshaller() : null);
                }
            };
        }

        public String toString() {
            // The string is built once and reused. The field is final, so the cached text stays
            // valid as long as the nested objects' own strings do not change.
            if (this.stringCache == null) {
                this.stringCache = "Data{"
                        + "hospitalFavourites=" + hospitalFavourites
                        + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // The comparison is null-aware, so two Data instances that both lack the field are
                // equal.
                return ((this.hospitalFavourites == null) ? (that.hospitalFavourites == null) : this.hospitalFavourites.equals(that.hospitalFavourites));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is built from a seed of 1 multiplied by 1000003 and XORed with each field's
            // hash. With hospitalFavourites null this gives 1000003 ^ 0 = 1000003. Concurrent
            // first calls may each compute it, but they get the same result.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (this.hospitalFavourites == null) ? 0 : this.hospitalFavourites.hashCode();
                // The cache is written before the flag, so a thread that sees hashCodeComputed
                // true through the volatile write also sees the stored value.
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One child mapper instance is kept and reused for every map call made through this
             * mapper.
             */
            final HospitalFavourites.HospitalFavouritesMapper favouritesMapper = new HospitalFavourites.HospitalFavouritesMapper();

            @Override
            public Data map(ResponseReader reader) {
                // The nested object is handed to the HospitalFavourites mapper. Data's constructor
                // accepts a null result, which matches the optional root field.
                final HospitalFavourites hospitalFavourites = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<HospitalFavourites>() {
                    @Override
                    public HospitalFavourites read(ResponseReader reader) {
                        return favouritesMapper.map(reader);
                    }
                });
                return new Data(hospitalFavourites);
            }
        }
    }

    public static class HospitalFavourites {
        /**
         * Both fields are non-optional. The constructor enforces this, which lets equals and
         * hashCode use them without null checks.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
        };

        final String typename;

        final List<Edge> edges;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public HospitalFavourites(String typename, List<Edge> edges) {
            // Utils.checkNotNull throws a NullPointerException carrying the given message, so a
            // response missing __typename or edges fails while mapping, not later.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.edges = Utils.checkNotNull(edges, "edges == null");
        }

        public List<Edge> getEdges() {
            return this.edges;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // The list writer casts the raw items back to Edge without a check and calls
                    // marshaller() on each one, so every element of edges must be non-null.
                    writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Edge edge : (List<Edge>) items) {
                                listItemWriter.writeObject(edge.marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "HospitalFavourites{"
                        + "__typename=" + typename + ", "
                        + "edges=" + edges
                        + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof HospitalFavourites) {
                HospitalFavourites that = (HospitalFavourites) o;
                // Plain equals calls are enough here because the constructor has already rejected
                // null for both fields.
                return (this.typename.equals(that.typename))
                        && (this.edges.equals(that.edges));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // The steps chain: h = (1000003 ^ typenameHash) * 1000003 ^ edgesHash. List order
                // therefore affects the result through List.hashCode.
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.edges.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class HospitalFavouritesMapper implements ResponseFieldMapper<HospitalFavourites> {
            /**
             * The Edge mapper is created once per HospitalFavouritesMapper and shared by every
             * list element it reads.
             */
            final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

            @Override
            public HospitalFavourites map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Each list item is read as an object and passed to edgeMapper, so the list holds
                // one Edge per response element, in response order.
                final List<Edge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<Edge>() {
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
                return new HospitalFavourites(typename, edges);
            }
        }
    }


    public static class Edge {
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forObject("node", "node", null, true, Collections.emptyList())
        };

        final String typename;

        final Node node;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Edge(String typename, Node node) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Unlike typename, node is not checked, because its field is optional in FIELDS.
            this.node = node;
        }

        public Node getNode() {
            return this.node;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A missing node is written as null rather than through its marshaller.
                    writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Edge{"
                        + "__typename=" + typename + ", "
                        + "node=" + node
                        + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Edge) {
                Edge that = (Edge) o;
                return (this.typename.equals(that.typename))
                        && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // An absent node contributes 0, so an Edge without a node hashes as ((1000003 ^
                // typenameHash) * 1000003) ^ 0.
                h ^= (this.node == null) ? 0 : this.node.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class EdgeMapper implements ResponseFieldMapper<Edge> {
            final Node.NodeMapper nodeMapper = new Node.NodeMapper();

            @Override
            public Edge map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // Node content is read through the shared nodeMapper. Edge keeps whatever it
                // returns, including null for a missing node.
                final Node node = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Node>() {
                    @Override
                    public Node read(ResponseReader reader) {
                        return nodeMapper.map(reader);
                    }
                });
                return new Edge(typename, node);
            }
        }
    }

    public static class Node {
        /**
         * The positions in this array matter: the marshaller and the mapper both use index 6 for
         * aclDnf and index 7 for hospital. Index 6 must stay the custom-type field, because both
         * of them cast it to CustomTypeField.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("uid", "uid", null, false, Collections.emptyList()),
                ResponseField.forString("key", "key", null, false, Collections.emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.emptyList()),
                ResponseField.forString("subtitle", "subtitle", null, false, Collections.emptyList()),
                ResponseField.forString("url", "url", null, false, Collections.emptyList()),
                ResponseField.forCustomType("aclDnf", "aclDnf", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()),
                ResponseField.forObject("hospital", "hospital", null, false, Collections.emptyList())
        };

        final String typename;

        final String uid;

        final String key;

        final String title;

        final String subtitle;

        final String url;

        /**
         * aclDnf is a raw Map holding whatever the GENERICSCALAR adapter produced. It is the only
         * optional value in Node.
         */
        final Map aclDnf;

        final Hospital hospital;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        /**
         * The six strings and hospital are required and checked in order, so the exception message
         * names the first null field. Only aclDnf may be null.
         */
        public Node(String typename, String uid, String key, String title, String subtitle, String url, Map aclDnf, Hospital hospital) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.uid = Utils.checkNotNull(uid, "uid == null");
            this.key = Utils.checkNotNull(key, "key == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.subtitle = Utils.checkNotNull(subtitle, "subtitle == null");
            this.url = Utils.checkNotNull(url, "url == null");
            this.aclDnf = aclDnf;
            this.hospital = Utils.checkNotNull(hospital, "hospital == null");
        }

        public String getKey() {
            return this.key;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    writer.writeString(FIELDS[1], uid);
                    writer.writeString(FIELDS[2], key);
                    writer.writeString(FIELDS[3], title);
                    writer.writeString(FIELDS[4], subtitle);
                    writer.writeString(FIELDS[5], url);
                    // The cast works only because FIELDS[6] was built with forCustomType. A null
                    // aclDnf is passed straight to the writer.
                    writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], aclDnf);
                    // The marshaller is called without a null check because the constructor
                    // guarantees a non-null hospital.
                    writer.writeObject(FIELDS[7], hospital.marshaller());
                }
            };
        }

        public String getTitle() {return this.title;}

        public String getUrl() {return this.url;}

        /**
         * getName and getTitle both return title, so the two accessors always agree.
         */
        public String getName() {return this.title;}

        /**
         * getDescription exposes subtitle under another name.
         */
        public String getDescription() {return this.subtitle;}

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Node{"
                        + "__typename=" + typename + ", "
                        + "uid=" + uid + ", "
                        + "key=" + key + ", "
                        + "title=" + title + ", "
                        + "subtitle=" + subtitle + ", "
                        + "url=" + url + ", "
                        + "aclDnf=" + aclDnf + ", "
                        + "hospital=" + hospital
                        + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Node) {
                Node that = (Node) o;
                // The fields are compared in declaration order and the chain stops at the first
                // mismatch. aclDnf is the only null-aware comparison, since every other field is
                // non-null by construction.
                return (this.typename.equals(that.typename))
                        && (this.uid.equals(that.uid))
                        && (this.key.equals(that.key))
                        && (this.title.equals(that.title))
                        && (this.subtitle.equals(that.subtitle))
                        && (this.url.equals(that.url))
                        && ((this.aclDnf == null) ? (that.aclDnf == null) : this.aclDnf.equals(that.aclDnf))
                        && (this.hospital.equals(that.hospital));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same multiply-then-XOR step is applied to all eight fields in order, with a null
            // aclDnf contributing 0. Reordering these steps changes every cached hash.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.uid.hashCode();
                h *= 1000003;
                h ^= this.key.hashCode();
                h *= 1000003;
                h ^= this.title.hashCode();
                h *= 1000003;
                h ^= this.subtitle.hashCode();
                h *= 1000003;
                h ^= this.url.hashCode();
                h *= 1000003;
                h ^= (this.aclDnf == null) ? 0 : this.aclDnf.hashCode();
                h *= 1000003;
                h ^= this.hospital.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class NodeMapper implements ResponseFieldMapper<Node> {
            /**
             * A single HospitalMapper is kept per NodeMapper and reused for each node it maps.
             */
            final Hospital.HospitalMapper hospitalMapper = new Hospital.HospitalMapper();

            @Override
            public Node map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                final String uid = reader.readString(FIELDS[1]);
                final String key = reader.readString(FIELDS[2]);
                final String title = reader.readString(FIELDS[3]);
                final String subtitle = reader.readString(FIELDS[4]);
                final String url = reader.readString(FIELDS[5]);
                // The custom value is read through the scalar adapter and cast to Map. The adapter
                // must return a Map or null for GENERICSCALAR, or the cast throws
                // ClassCastException.
                final Map aclDnf = (Map) reader.readCustomType((ResponseField.CustomTypeField)FIELDS[6]);
                // Hospital is a required field, so a null result here makes the Node constructor
                // throw.
                final Hospital hospital = reader.readObject(FIELDS[7], new ResponseReader.ObjectReader<Hospital>() {
                    @Override
                    public Hospital read(ResponseReader reader) {
                        return hospitalMapper.map(reader);
                    }
                });
                return new Node(typename, uid, key, title, subtitle, url, aclDnf, hospital);
            }
        }
    }

    public static class Hospital {
        /**
         * organizationKey is optional while __typename is required, and the constructor follows
         * the same split.
         */
        static final ResponseField[] FIELDS = new ResponseField[] {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("organizationKey", "organizationKey", null, true, Collections.emptyList())
        };

        final String typename;

        final String organizationKey;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Hospital(String typename, String organizationKey) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // organizationKey is stored without a check, so it may be null, matching its optional
            // flag.
            this.organizationKey = organizationKey;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FIELDS[0], typename);
                    // A null organizationKey is passed to writeString as is.
                    writer.writeString(FIELDS[1], organizationKey);
                }
            };
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                this.stringCache = "Hospital{"
                        + "__typename=" + typename + ", "
                        + "organizationKey=" + organizationKey
                        + "}";
            }
            return this.stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Hospital) {
                Hospital that = (Hospital) o;
                return (this.typename.equals(that.typename))
                        && ((this.organizationKey == null) ? (that.organizationKey == null) : this.organizationKey.equals(that.organizationKey));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // A Hospital without organizationKey hashes as ((1000003 ^ typenameHash) *
                // 1000003) ^ 0.
                h ^= (this.organizationKey == null) ? 0 : this.organizationKey.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class HospitalMapper implements ResponseFieldMapper<Hospital> {
            @Override
            public Hospital map(ResponseReader reader) {
                final String typename = reader.readString(FIELDS[0]);
                // HospitalMapper is the end of the mapper chain: it only reads two scalars and
                // builds no further child mappers.
                final String organizationKey = reader.readString(FIELDS[1]);
                return new Hospital(typename, organizationKey);
            }
        }
    }
}
