package app.hospital;

import app.graphql.DeliverySearchInput;
import app.graphql.ScalarType;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request and response types for the hospitalJarvisQuery operation. QUERY_DOCUMENT declares it as
 * a mutation taking one required input. Data is both the parsed and the exposed result type, so g
 * returns its argument unchanged.
 */
public final class HospitalJarvisQuery
        implements e6.l_2<
        HospitalJarvisQuery.Data,
        HospitalJarvisQuery.Data,
        HospitalJarvisQuery.Variables> {
    /**
     * The operation name here must match OPERATION_NAME. The variable $input must match the
     * "input" key in Variables and the "variableName" entry in Data.SELECTIONS, so renaming one
     * means renaming all of them.
     */
    public static final String QUERY_DOCUMENT = g6.k_2.a(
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
     * Returns the same name that QUERY_DOCUMENT declares for the operation.
     */
    public static final e6.n_2 OPERATION_NAME = new e6.n_2() {
        @Override
        public String a() {
            return "hospitalJarvisQuery";
        }
    };

    private final Variables variables;

    /**
     * Passes input through the same "input == null" call that Builder.build uses, then stores it
     * in Variables.
     */
    public HospitalJarvisQuery(DeliverySearchInput input) {
        g6.r_2.b(input, "input == null");
        this.variables = new Variables(input);
    }

    @Override
    public String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public e6.n_2 a() {
        return OPERATION_NAME;
    }

    @Override
    public String b() {
        return "8685e1ff27f5372b44e3ca5a974bf0e8cd159a69ebde9e6aaf20180fdb06a4d4";
    }

    @Override
    public Variables f() {
        return variables;
    }

    @Override
    public g6.m_2<Data> c() {
        return new Data.Mapper();
    }

    @Override
    public Data g(Data data) {
        return data;
    }

    @Override
    public zw.f_2 e(boolean autoPersistQueries, boolean withQueryDocument,
                    e6.s_2 scalarTypeAdapters) {
        return g6.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private DeliverySearchInput input;

        Builder() {
        }

        /**
         * Stores whatever it is given, including null. Nothing is checked until build.
         */
        public Builder setInput(DeliverySearchInput input) {
            this.input = input;
            return this;
        }

        /**
         * Checks input here and again in the constructor, both with the message "input == null".
         */
        public HospitalJarvisQuery build() {
            g6.r_2.b(input, "input == null");
            return new HospitalJarvisQuery(input);
        }
    }

    /**
     * Holds the single argument twice: in valueMap for c() and in the input field for the writer
     * in b(). If an argument is added, it has to go into both, or the map and the written
     * variables will differ.
     */
    public static final class Variables extends e6.m_2.c_2 {
        /**
         * A LinkedHashMap keeps the arguments in insertion order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final DeliverySearchInput input;

        Variables(DeliverySearchInput input) {
            this.input = input;
            this.valueMap.put("input", input);
        }

        @Override
        public Map<String, Object> c() {
            // Returns a read-only view of valueMap, so callers cannot add or remove arguments
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public g6.f_2 b() {
            return new g6.f_2() {
                @Override
                public void a(g6.g_2 writer) {
                    // input is dereferenced here without a null check, so Variables relies on
                    // always being given a non-null input.
                    writer.b("input", input.marshaller());
                }
            };
        }
    }

    public static class Data implements e6.m_2.b_2 {
        /**
         * Binds the field's "input" argument to the operation variable named in "variableName".
         * The mapper and the marshaller both reach this entry as index 0, so it must stay first.
         */
        static final e6.q_2[] SELECTIONS = {
                e6.q_2.f("hospitalJarvisQuery", "hospitalJarvisQuery", new g6.q_2<String, Object>(1)
                        .b("input", new g6.q_2<>(2)
                                .b("kind", "Variable")
                                .b("variableName", "input")
                                .a())
                        .a(), true, Collections.emptyList())
        };

        final HospitalJarvisResult hospitalJarvisQuery;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Data(HospitalJarvisResult hospitalJarvisQuery) {
            this.hospitalJarvisQuery = hospitalJarvisQuery;
        }

        @Override
        public g6.n_2 a() {
            return new g6.n_2() {
                @Override
                public void a(g6.p_2 writer) {
                    writer.d(SELECTIONS[0], hospitalJarvisQuery != null ? hospitalJarvisQuery.marshaller() : null);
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
            // Worked example: h = 1 * 1000003 = 1000003, then XOR with the field's hash. A null
            // result therefore hashes to 1000003. The cached value stays correct only while the
            // nested result's hash doesn't change.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (hospitalJarvisQuery == null) ? 0 : hospitalJarvisQuery.hashCode();
                // The hash is written before the volatile flag. A thread that sees
                // hashCodeComputed as true then also sees the stored hash. With the two writes
                // swapped, it could read 0.
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public static final class Mapper implements g6.m_2<Data> {
            final HospitalJarvisResult.Mapper hospitalJarvisQueryMapper = new HospitalJarvisResult.Mapper();

            @Override
            public Data a(g6.o_2 reader) {
                // The nested result may come back null. Data stores it as is, and equals, hashCode
                // and the marshaller all allow for null.
                final HospitalJarvisResult hospitalJarvisQuery = reader.f(SELECTIONS[0], new g6.o_2.c_2<HospitalJarvisResult>() {
                    @Override
                    public HospitalJarvisResult a(g6.o_2 reader) {
                        return hospitalJarvisQueryMapper.a(reader);
                    }
                });
                return new Data(hospitalJarvisQuery);
            }
        }
    }

    /**
     * __typename, messages and metadata are used in equals and hashCode without null checks, so
     * they must be present. deliveries is the only field here that may be null.
     */
    public static class HospitalJarvisResult {
        /**
         * Order matters. The marshaller and mapper read entries 0 to 3 by position, and entry 3 is
         * cast to e6.q_2.d_2, so it must stay the scalar-typed metadata entry.
         */
        static final e6.q_2[] SELECTIONS = {
                e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                e6.q_2.e("deliveries", "deliveries", null, true, Collections.emptyList()),
                e6.q_2.e("messages", "messages", null, false, Collections.emptyList()),
                e6.q_2.b("metadata", "metadata", null, false, ScalarType.GENERICSCALAR, Collections.emptyList())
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
            this.__typename = g6.r_2.b(__typename, "__typename == null");
            this.deliveries = deliveries;
            this.messages = g6.r_2.b(messages, "messages == null");
            this.metadata = g6.r_2.b(metadata, "metadata == null");
        }

        public g6.n_2 marshaller() {
            return new g6.n_2() {
                @Override
                public void a(g6.p_2 writer) {
                    writer.f(SELECTIONS[0], __typename);
                    writer.a(SELECTIONS[1], deliveries, new g6.p_2.b_2() {
                        @Override
                        public void a(List items, g6.p_2.a_2 listItemWriter) {
                            // This is an unchecked cast. The list is the deliveries field passed
                            // just above, so each element is a Delivery.
                            for (Delivery item : (List<Delivery>) items) {
                                listItemWriter.b(item.marshaller());
                            }
                        }
                    });
                    writer.a(SELECTIONS[2], messages, new g6.p_2.b_2() {
                        @Override
                        public void a(List items, g6.p_2.a_2 listItemWriter) {
                            // Each message is written as a generic scalar and handled only as an
                            // Object, so its Map type is not checked here.
                            for (Object item : items) {
                                listItemWriter.a(ScalarType.GENERICSCALAR, item);
                            }
                        }
                    });
                    writer.b((e6.q_2.d_2) SELECTIONS[3], metadata);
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
                return this.__typename.equals(that.__typename)
                        && ((this.deliveries == null) ? (that.deliveries == null) : this.deliveries.equals(that.deliveries))
                        && this.messages.equals(that.messages)
                        && this.metadata.equals(that.metadata);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                // Each field adds one round of multiply-then-XOR, with int overflow wrapping
                // silently. With two fields a and b the result would be ((1000003 ^ a) * 1000003)
                // ^ b; here there are four rounds, in field order. A null deliveries list
                // contributes 0.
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

        public static final class Mapper implements g6.m_2<HospitalJarvisResult> {
            final Delivery.Mapper deliveryMapper = new Delivery.Mapper();

            @Override
            public HospitalJarvisResult a(g6.o_2 reader) {
                final String __typename = reader.a(SELECTIONS[0]);
                final List<Delivery> deliveries = reader.b(SELECTIONS[1], new g6.o_2.b_2<Delivery>() {
                    @Override
                    public Delivery a(g6.o_2.a_2 listItemReader) {
                        return listItemReader.b(new g6.o_2.c_2<Delivery>() {
                            @Override
                            public Delivery a(g6.o_2 reader) {
                                return deliveryMapper.a(reader);
                            }
                        });
                    }
                });
                final List<Map> messages = reader.b(SELECTIONS[2], new g6.o_2.b_2<Map>() {
                    @Override
                    public Map a(g6.o_2.a_2 listItemReader) {
                        // Each message value is cast to Map. A generic scalar that reads back as
                        // anything else, such as a String, throws ClassCastException here.
                        return (Map) listItemReader.a(ScalarType.GENERICSCALAR);
                    }
                });
                // metadata goes through the same Map cast, so a non-map value fails here rather
                // than in the constructor.
                final Map metadata = (Map) reader.e((e6.q_2.d_2) SELECTIONS[3]);
                return new HospitalJarvisResult(__typename, deliveries, messages, metadata);
            }
        }
    }

    /**
     * Both fields are dereferenced in equals and hashCode, so __typename and uid must both be
     * present.
     */
    public static class Delivery {
        static final e6.q_2[] SELECTIONS = {
                e6.q_2.g("__typename", "__typename", null, false, Collections.emptyList()),
                e6.q_2.g("uid", "uid", null, false, Collections.emptyList())
        };

        final String __typename;

        final String uid;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Delivery(String __typename, String uid) {
            this.__typename = g6.r_2.b(__typename, "__typename == null");
            this.uid = g6.r_2.b(uid, "uid == null");
        }

        public g6.n_2 marshaller() {
            return new g6.n_2() {
                @Override
                public void a(g6.p_2 writer) {
                    writer.f(SELECTIONS[0], __typename);
                    writer.f(SELECTIONS[1], uid);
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

        public static final class Mapper implements g6.m_2<Delivery> {
            @Override
            public Delivery a(g6.o_2 reader) {
                final String __typename = reader.a(SELECTIONS[0]);
                final String uid = reader.a(SELECTIONS[1]);
                return new Delivery(__typename, uid);
            }
        }
    }
}
