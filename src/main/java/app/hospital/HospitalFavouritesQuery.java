package app.hospital;

import app.graphql.ScalarType;
import e6.q_2;
import g6.m_2;
import g6.n_2;
import g6.o_2;
import g6.p_2;
import g6.r_2;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HospitalFavouritesQuery
        implements e6.o_2<HospitalFavouritesQuery.Data, HospitalFavouritesQuery.Data, e6.m_2.c_2> {

    /**
     * The field names selected here must match the response names in each nested class's FIELDS
     * array, since the mappers read by those names. Every object also selects __typename, which
     * every constructor requires.
     */
    public static final String queryDocument = g6.k_2.a("" +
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

    public static final e6.n_2 operationName = new e6.n_2() {
        public String a() {
            return "hospitalFavourites";
        }
    };

    /**
     * The query declares no arguments, so one shared variables value from e6.m_2 serves every
     * instance.
     */
    private final e6.m_2.c_2 variables = e6.m_2.b;

    public String d() {
        return queryDocument;
    }

    @Override
    public e6.n_2 a() {
        return operationName;
    }

    public String b() {
        return "896752848c0952f5f9cb78a8737f646b116eb1a506806be98c5b1fea33c77a6d";
    }

    public e6.m_2.c_2 f() {
        return variables;
    }

    public m_2<Data> c() {
        return new Data.DataMapper();
    }

    public zw.f_2 e(boolean withTypeNames, boolean enableAutoPersistedQueries, e6.s_2 adapters) {
        return g6.h_2.a(this, withTypeNames, enableAutoPersistedQueries, adapters);
    }

    /**
     * Data is both the wrapped and the returned type, so the parsed value passes through
     * unchanged.
     */
    @Override
    public Data g(Data data) {
        return data;
    }

    /**
     * Root of the response. hospitalFavourites is the only field that may be absent. Its FIELDS
     * entry is flagged nullable, and the marshaller, equals and hashCode all handle null.
     */
    public static class Data implements e6.m_2.b_2 {
        static final q_2[] FIELDS = new q_2[]{
                q_2.f("hospitalFavourites", "hospitalFavourites", null, true, Collections.emptyList())
        };

        final HospitalFavourites hospitalFavourites;

        /**
         * The caches are transient so they are never serialized, and volatile so a value written
         * by one thread is seen by others. Two threads may both compute a value, but all fields
         * are final, so both get the same result.
         */
        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Data(HospitalFavourites hospitalFavourites) {
            this.hospitalFavourites = hospitalFavourites;
        }

        public HospitalFavourites getHospitalFavourites() {
            return this.hospitalFavourites;
        }

        public n_2 a() {
            return new n_2() {
                public void a(p_2 writer) {
                    // A null hospitalFavourites is written as null rather than asked for a
                    // marshaller.
                    writer.d(FIELDS[0], hospitalFavourites != null ? hospitalFavourites.marshaller() : null);
                }
            };
        }

        public String toString() {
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
                return ((this.hospitalFavourites == null) ? (that.hospitalFavourites == null) : this.hospitalFavourites.equals(that.hospitalFavourites));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // hashCodeCache is written before hashCodeComputed. A thread that sees the flag set
            // therefore also sees the cached value. Swapping the two writes could return the
            // default 0.
            if (!this.hashCodeComputed) {
                int h = 1;
                // For a null hospitalFavourites the result is 1 * 1000003 ^ 0 = 1000003.
                h *= 1000003;
                h ^= (this.hospitalFavourites == null) ? 0 : this.hospitalFavourites.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class DataMapper implements m_2<Data> {
            /**
             * One nested mapper is created per DataMapper and reused for every parse.
             */
            final HospitalFavourites.HospitalFavouritesMapper favouritesMapper = new HospitalFavourites.HospitalFavouritesMapper();

            @Override
            public Data a(o_2 reader) {
                final HospitalFavourites hospitalFavourites = reader.f(FIELDS[0], new o_2.c_2<HospitalFavourites>() {
                    @Override
                    public HospitalFavourites a(o_2 reader) {
                        return favouritesMapper.a(reader);
                    }
                });
                return new Data(hospitalFavourites);
            }
        }
    }

    /**
     * Connection wrapper. Both __typename and edges are flagged non-null in FIELDS, so equals and
     * hashCode call them without null checks.
     */
    public static class HospitalFavourites {
        /**
         * Writers and readers address these entries by index, so the array order must match every
         * FIELDS[n] use below.
         */
        static final q_2[] FIELDS = new q_2[] {
                q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                q_2.e("edges", "edges", null, false, Collections.emptyList())
        };

        final String typename;

        final List<Edge> edges;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public HospitalFavourites(String typename, List<Edge> edges) {
            // Both values go through r_2.b with a "== null" message. edges is stored as given,
            // with no copy made here.
            this.typename = r_2.b(typename, "__typename == null");
            this.edges = r_2.b(edges, "edges == null");
        }

        public List<Edge> getEdges() {
            return this.edges;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    // Each element is written through its own marshaller, in list order.
                    writer.a(FIELDS[1], edges, new p_2.b_2() {
                        @Override
                        public void a(List items, p_2.a_2 listItemWriter) {
                            for (Edge edge : (List<Edge>) items) {
                                listItemWriter.b(edge.marshaller());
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
                return (this.typename.equals(that.typename))
                        && (this.edges.equals(that.edges));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Fields are mixed in declaration order. Reordering the steps changes every hash
                // value, though equality is unaffected.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.edges.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class HospitalFavouritesMapper implements m_2<HospitalFavourites> {
            final Edge.EdgeMapper edgeMapper = new Edge.EdgeMapper();

            @Override
            public HospitalFavourites a(o_2 reader) {
                final String typename = reader.a(FIELDS[0]);
                // Each list item is read as a nested object and handed to the shared edgeMapper.
                final List<Edge> edges = reader.b(FIELDS[1], new o_2.b_2<Edge>() {
                    @Override
                    public Edge a(o_2.a_2 listItemReader) {
                        return listItemReader.b(new o_2.c_2<Edge>() {
                            @Override
                            public Edge a(o_2 reader) {
                                return edgeMapper.a(reader);
                            }
                        });
                    }
                });
                return new HospitalFavourites(typename, edges);
            }
        }
    }


    /**
     * One entry of the edges list. node is flagged nullable and is stored without the "== null"
     * check applied to __typename.
     */
    public static class Edge {
        static final q_2[] FIELDS = new q_2[] {
                q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                q_2.f("node", "node", null, true, Collections.emptyList())
        };

        final String typename;

        final Node node;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Edge(String typename, Node node) {
            this.typename = r_2.b(typename, "__typename == null");
            this.node = node;
        }

        public Node getNode() {
            return this.node;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    // A missing node is written as null.
                    writer.d(FIELDS[1], node != null ? node.marshaller() : null);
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
                h ^= (this.node == null) ? 0 : this.node.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class EdgeMapper implements m_2<Edge> {
            final Node.NodeMapper nodeMapper = new Node.NodeMapper();

            @Override
            public Edge a(o_2 reader) {
                final String typename = reader.a(FIELDS[0]);
                final Node node = reader.f(FIELDS[1], new o_2.c_2<Node>() {
                    @Override
                    public Node a(o_2 reader) {
                        return nodeMapper.a(reader);
                    }
                });
                return new Edge(typename, node);
            }
        }
    }

    /**
     * One favourite. aclDnf is the only nullable field. hospital is flagged non-null, so the
     * marshaller calls hospital.marshaller() without a guard, relying on the constructor's check.
     */
    public static class Node {
        /**
         * The order here fixes the FIELDS[0] to FIELDS[7] indices used in the marshaller and
         * mapper. Index 6 must stay the custom-scalar entry, because two call sites cast it to
         * q_2.d_2.
         */
        static final q_2[] FIELDS = new q_2[] {
                q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                q_2.g("uid", "uid", null, false, Collections.emptyList()),
                q_2.g("key", "key", null, false, Collections.emptyList()),
                q_2.g("title", "title", null, false, Collections.emptyList()),
                q_2.g("subtitle", "subtitle", null, false, Collections.emptyList()),
                q_2.g("url", "url", null, false, Collections.emptyList()),
                q_2.b("aclDnf", "aclDnf", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()),
                q_2.f("hospital", "hospital", null, false, Collections.emptyList())
        };

        final String typename;

        final String uid;

        final String key;

        final String title;

        final String subtitle;

        final String url;

        /**
         * A raw Map holding the GENERICSCALAR value as the reader returns it. Its contents are not
         * checked or typed here.
         */
        final Map aclDnf;

        final Hospital hospital;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Node(String typename, String uid, String key, String title, String subtitle, String url, Map aclDnf, Hospital hospital) {
            this.typename = r_2.b(typename, "__typename == null");
            this.uid = r_2.b(uid, "uid == null");
            this.key = r_2.b(key, "key == null");
            this.title = r_2.b(title, "title == null");
            this.subtitle = r_2.b(subtitle, "subtitle == null");
            this.url = r_2.b(url, "url == null");
            // aclDnf may be null, so it bypasses r_2.b, unlike the other fields.
            this.aclDnf = aclDnf;
            this.hospital = r_2.b(hospital, "hospital == null");
        }

        public String getKey() {
            return this.key;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    writer.f(FIELDS[1], uid);
                    writer.f(FIELDS[2], key);
                    writer.f(FIELDS[3], title);
                    writer.f(FIELDS[4], subtitle);
                    writer.f(FIELDS[5], url);
                    // The cast fails at runtime if FIELDS[6] stops being the entry built with
                    // ScalarType.GENERICSCALAR.
                    writer.b((q_2.d_2) FIELDS[6], aclDnf);
                    writer.d(FIELDS[7], hospital.marshaller());
                }
            };
        }

        public String getTitle() {return this.title;}

        public String getUrl() {return this.url;}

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
                // A null aclDnf adds 0, so two nodes differing only in null versus absent data
                // hash alike, which is consistent with equals.
                h ^= (this.aclDnf == null) ? 0 : this.aclDnf.hashCode();
                h *= 1000003;
                h ^= this.hospital.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class NodeMapper implements m_2<Node> {
            final Hospital.HospitalMapper hospitalMapper = new Hospital.HospitalMapper();

            @Override
            public Node a(o_2 reader) {
                // Each value is read in FIELDS order and passed positionally to the constructor.
                // The argument order there must match.
                final String typename = reader.a(FIELDS[0]);
                final String uid = reader.a(FIELDS[1]);
                final String key = reader.a(FIELDS[2]);
                final String title = reader.a(FIELDS[3]);
                final String subtitle = reader.a(FIELDS[4]);
                final String url = reader.a(FIELDS[5]);
                // The scalar is read through the same custom-scalar entry and cast to Map. A value
                // of any other type would throw ClassCastException here.
                final Map aclDnf = (Map) reader.e((q_2.d_2)FIELDS[6]);
                final Hospital hospital = reader.f(FIELDS[7], new o_2.c_2<Hospital>() {
                    @Override
                    public Hospital a(o_2 reader) {
                        return hospitalMapper.a(reader);
                    }
                });
                return new Node(typename, uid, key, title, subtitle, url, aclDnf, hospital);
            }
        }
    }

    /**
     * Hospital owning a favourite. organizationKey is selected but flagged nullable, so it may be
     * null in a parsed response.
     */
    public static class Hospital {
        static final q_2[] FIELDS = new q_2[] {
                q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                q_2.g("organizationKey", "organizationKey", null, true, Collections.emptyList())
        };

        final String typename;

        final String organizationKey;

        private transient volatile String stringCache;

        private transient volatile int hashCodeCache;

        private transient volatile boolean hashCodeComputed;

        public Hospital(String typename, String organizationKey) {
            this.typename = r_2.b(typename, "__typename == null");
            // organizationKey is stored as is. The equals and hashCode below treat null as a
            // distinct value.
            this.organizationKey = organizationKey;
        }

        public n_2 marshaller() {
            return new n_2() {
                @Override
                public void a(p_2 writer) {
                    writer.f(FIELDS[0], typename);
                    // A null organizationKey is written as null.
                    writer.f(FIELDS[1], organizationKey);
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
                h ^= (this.organizationKey == null) ? 0 : this.organizationKey.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        public static final class HospitalMapper implements m_2<Hospital> {
            @Override
            public Hospital a(o_2 reader) {
                final String typename = reader.a(FIELDS[0]);
                final String organizationKey = reader.a(FIELDS[1]);
                return new Hospital(typename, organizationKey);
            }
        }
    }
}
