/*
 * Defines the heimdallAuthorizationFlow GraphQL mutation for the Apollo client: the minified query
 * text, its name and id, the $input variable, and the typed response tree. The Builder or the
 * public constructor wraps a required HeimdallAuthorizationFlowInput in Variables, whose
 * marshaller nests the input's own marshaller under "input". For responses, responseFieldMapper()
 * returns Data.Mapper, which reads the root object and passes nested readers down to
 * HeimdallAuthorizationFlow.Mapper, Session.Mapper and User2.Mapper in turn. Each response class
 * can marshal itself back out through the same FIELDS array, and caches its hashCode and toString.
 */
package app.graphql;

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

public final class HeimdallAuthorizationFlowMutation implements GeneratedOperation.Mutation<HeimdallAuthorizationFlowMutation.Data, HeimdallAuthorizationFlowMutation.Data, HeimdallAuthorizationFlowMutation.Variables> {
    /**
     * Minified once at class load. The selection set here must agree with the FIELDS arrays below,
     * because the mappers read exactly those fields by index.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation heimdallAuthorizationFlow($input: HeimdallAuthorizationFlowInput!) {\n  heimdallAuthorizationFlow(input: $input) {\n    __typename\n    session {\n      __typename\n      id\n      uid\n      scopes\n      expiresOn\n      user {\n        __typename\n        uid\n      }\n    }\n    redirectTo\n  }\n}");
    /**
     * Returns the fixed operation name, the same one that appears after the mutation keyword in
     * the query text.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "heimdallAuthorizationFlow";
        }
    };
    /**
     * Created once in the constructor and never replaced, so variables() always returns the same
     * instance.
     */
    private final Variables variables;

    public static final class Builder {
        private HeimdallAuthorizationFlowInput input;

        Builder() {
        }

        public HeimdallAuthorizationFlowMutation build() {
            // Throws NullPointerException before construction. The constructor repeats the same
            // check for callers that bypass the builder.
            Utils.checkNotNull(this.input, "input == null");
            return new HeimdallAuthorizationFlowMutation(this.input);
        }

        /**
         * Only stores the reference; nothing is checked until build().
         */
        public Builder input(HeimdallAuthorizationFlowInput heimdallAuthorizationFlowInput) {
            this.input = heimdallAuthorizationFlowInput;
            return this;
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Single root field. The argument map tells Apollo that the field's input argument comes
         * from the operation variable named input. The true flag marks the field as optional, so a
         * null result is accepted.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forObject("heimdallAuthorizationFlow", "heimdallAuthorizationFlow", new UnmodifiableMapBuilder<String, Object>(1).put("input", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "input").build()).build(), true, Collections.emptyList())};
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient int $hashCodeMemoizedValue;
        /**
         * Lazy caches for hashCode and toString. They hold because every data field is final, so a
         * race between threads only recomputes the same value.
         */
        private volatile transient String $toStringMemoized;
        final HeimdallAuthorizationFlow heimdallAuthorizationFlow;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for each nested read.
             */
            final HeimdallAuthorizationFlow.Mapper heimdallAuthorizationFlowFieldMapper = new HeimdallAuthorizationFlow.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The anonymous ObjectReader hands the nested reader to
                // HeimdallAuthorizationFlow.Mapper, which in turn reads that object's own fields.
                return new Data(reader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<HeimdallAuthorizationFlow>() {
                    @Override
                    public HeimdallAuthorizationFlow read(ResponseReader reader) {
                        return Mapper.this.heimdallAuthorizationFlowFieldMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * Accepts null, consistent with the optional root field.
         */
        public Data(HeimdallAuthorizationFlow heimdallAuthorizationFlow) {
            this.heimdallAuthorizationFlow = heimdallAuthorizationFlow;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = Data.FIELDS[0];
                    HeimdallAuthorizationFlow flow = Data.this.heimdallAuthorizationFlow;
                    // A null child writes a null field instead of calling a marshaller.
                    writer.writeObject(field, flow != null ? flow.marshaller() : null);
                }
            };
        }

        public HeimdallAuthorizationFlow getHeimdallAuthorizationFlow() {
            return this.heimdallAuthorizationFlow;
        }

        @Override
        public boolean equals(Object obj) {
            // Null-aware comparison: two Data objects are equal when both children are null or
            // when the children are equal.
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                HeimdallAuthorizationFlow heimdallAuthorizationFlow = this.heimdallAuthorizationFlow;
                Data data = (Data) obj;
                if (heimdallAuthorizationFlow == null) {
                    if (data.heimdallAuthorizationFlow != null) {
                        z = false;
                    }
                    return z;
                } else {
                    z = heimdallAuthorizationFlow.equals(data.heimdallAuthorizationFlow);
                    return z;
                }
            }
            z = false;
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                HeimdallAuthorizationFlow heimdallAuthorizationFlow = this.heimdallAuthorizationFlow;
                // A null child contributes 0, so Data(null) hashes to exactly 1000003.
                this.$hashCodeMemoizedValue = 1000003 ^ (heimdallAuthorizationFlow == null ? 0 : heimdallAuthorizationFlow.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCodeMemoizedValue;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards. If two threads race, both build the
            // same string.
            if (this.$toStringMemoized == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Data{heimdallAuthorizationFlow=");
                stringBuilder.append(this.heimdallAuthorizationFlow);
                stringBuilder.append("}");
                this.$toStringMemoized = stringBuilder.toString();
            }
            return this.$toStringMemoized;
        }
    }

    public static class HeimdallAuthorizationFlow {
        /**
         * The index order fixes the read and write order: 0 is __typename (required), 1 is session
         * (optional object), 2 is redirectTo (optional string).
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("session", "session", null, true, Collections.emptyList()), ResponseField.forString("redirectTo", "redirectTo", null, true, Collections.emptyList())};
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient int $hashCodeMemoizedValue;
        private volatile transient String $toStringMemoized;
        final String redirectTo;
        final Session session;
        final String typename;

        public static final class Mapper implements ResponseFieldMapper<HeimdallAuthorizationFlow> {
            final Session.Mapper sessionFieldMapper = new Session.Mapper();

            @Override
            public HeimdallAuthorizationFlow map(ResponseReader reader) {
                // Reads __typename, session and then redirectTo, passing them in the constructor's
                // parameter order.
                return new HeimdallAuthorizationFlow(reader.readString(HeimdallAuthorizationFlow.FIELDS[0]), reader.readObject(HeimdallAuthorizationFlow.FIELDS[1], new ResponseReader.ObjectReader<Session>() {
                    @Override
                    public Session read(ResponseReader reader) {
                        return Mapper.this.sessionFieldMapper.map(reader);
                    }
                }), reader.readString(HeimdallAuthorizationFlow.FIELDS[2]));
            }
        }

        public HeimdallAuthorizationFlow(String str, Session session, String str2) {
            // __typename is required, so a response lacking it makes construction throw
            // NullPointerException. session and redirectTo may be null.
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.session = session;
            this.redirectTo = str2;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes in FIELDS index order, the same order the Mapper reads.
                    writer.writeString(HeimdallAuthorizationFlow.FIELDS[0], HeimdallAuthorizationFlow.this.typename);
                    ResponseField field = HeimdallAuthorizationFlow.FIELDS[1];
                    Session session = HeimdallAuthorizationFlow.this.session;
                    writer.writeObject(field, session != null ? session.marshaller() : null);
                    writer.writeString(HeimdallAuthorizationFlow.FIELDS[2], HeimdallAuthorizationFlow.this.redirectTo);
                }
            };
        }

        public Session getSession() {
            return this.session;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = false;
            String str;
            if (obj == this) {
                return true;
            }
            if (obj instanceof HeimdallAuthorizationFlow) {
                HeimdallAuthorizationFlow heimdallAuthorizationFlow = (HeimdallAuthorizationFlow) obj;
                if (this.typename.equals(heimdallAuthorizationFlow.typename)) {
                    Session session = this.session;
                    // Compares typename directly, then session and redirectTo with null-aware
                    // checks. Any mismatch falls through to return false.
                    if (session == null ? heimdallAuthorizationFlow.session == null : session.equals(heimdallAuthorizationFlow.session)) {
                        str = this.redirectTo;
                        z = str == null ? heimdallAuthorizationFlow.redirectTo == null : str.equals(heimdallAuthorizationFlow.redirectTo);
                        return z;
                    }
                }
                return false;
            }
            z = false;
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds typename, session and redirectTo as (h ^ next) * 1000003, with null fields
                // counting as 0. The last step omits the multiply.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.session == null ? 0 : this.session.hashCode())) * 1000003;
                String str = this.redirectTo;
                this.$hashCodeMemoizedValue = hashCode ^ (str == null ? 0 : str.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCodeMemoizedValue;
        }

        @Override
        public String toString() {
            if (this.$toStringMemoized == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("HeimdallAuthorizationFlow{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", session=");
                stringBuilder.append(this.session);
                stringBuilder.append(", redirectTo=");
                stringBuilder.append(this.redirectTo);
                stringBuilder.append("}");
                this.$toStringMemoized = stringBuilder.toString();
            }
            return this.$toStringMemoized;
        }
    }

    public static class Session {
        /**
         * Six fields in read order: __typename, id, uid, scopes, expiresOn, user. The false flags
         * on __typename, uid and expiresOn mark them required, matching the checkNotNull calls in
         * the constructor. id, scopes and expiresOn are custom scalars typed by ScalarType
         * constants.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, ScalarType.ID, Collections.emptyList()), ResponseField.forString("uid", "uid", null, false, Collections.emptyList()), ResponseField.forCustomType("scopes", "scopes", null, true, ScalarType.GENERICSCALAR, Collections.emptyList()), ResponseField.forCustomType("expiresOn", "expiresOn", null, false, ScalarType.DATETIME, Collections.emptyList()), ResponseField.forObject("user", "user", null, true, Collections.emptyList())};
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient int $hashCodeMemoizedValue;
        private volatile transient String $toStringMemoized;
        /**
         * Held as the Object returned by readCustomType for the DATETIME field.
         */
        final Object expiresOn;
        final String id;
        final Map scopes;
        final String typename;
        final User2 user;
        final String uid;

        public static final class Mapper implements ResponseFieldMapper<Session> {
            final User2.Mapper userFieldMapper = new User2.Mapper();

            @Override
            public Session map(ResponseReader reader) {
                String typename = reader.readString(Session.FIELDS[0]);
                // readCustomType needs a CustomTypeField, so the generic ResponseField entries are
                // cast. The casts hold because indexes 1, 3 and 4 were built with forCustomType.
                String id = reader.readCustomType((ResponseField.CustomTypeField) Session.FIELDS[1]);
                String uid = reader.readString(Session.FIELDS[2]);
                Map scopes = reader.readCustomType((ResponseField.CustomTypeField) Session.FIELDS[3]);
                Object expiresOn = reader.readCustomType((ResponseField.CustomTypeField) Session.FIELDS[4]);
                // user is read last, through User2.Mapper, matching its position at index 5.
                User2 user2 = reader.readObject(Session.FIELDS[5], new ResponseReader.ObjectReader<User2>() {
                    @Override
                    public User2 read(ResponseReader reader) {
                        return Mapper.this.userFieldMapper.map(reader);
                    }
                });
                return new Session(typename, id, uid, scopes, expiresOn, user2);
            }
        }

        public Session(String str, String str2, String str3, Map map, Object obj, User2 user2) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.id = str2;
            // uid and expiresOn are required, like __typename; a null for either one throws here.
            // id, scopes and user may be null.
            this.uid = Utils.checkNotNull(str3, "uid == null");
            this.scopes = map;
            this.expiresOn = Utils.checkNotNull(obj, "expiresOn == null");
            this.user = user2;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Session.FIELDS[0], Session.this.typename);
                    ResponseField.CustomTypeField idField = (ResponseField.CustomTypeField) Session.FIELDS[1];
                    String str = Session.this.id;
                    // A null id, or at the next step a null scopes, is written as null.
                    writer.writeCustom(idField, str != null ? Session.this.id : null);
                    writer.writeString(Session.FIELDS[2], Session.this.uid);
                    ResponseField.CustomTypeField scopesField = (ResponseField.CustomTypeField) Session.FIELDS[3];
                    Map map = Session.this.scopes;
                    writer.writeCustom(scopesField, map != null ? Session.this.scopes : null);
                    // expiresOn is written without a null check, because the constructor
                    // guarantees it is present.
                    writer.writeCustom((ResponseField.CustomTypeField) Session.FIELDS[4], Session.this.expiresOn);
                    ResponseField field = Session.FIELDS[5];
                    User2 user = Session.this.user;
                    writer.writeObject(field, user != null ? user.marshaller() : null);
                }
            };
        }

        public String getUid() {
            return this.uid;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Session) {
                boolean equals;
                Session session = (Session) obj;
                if (!this.typename.equals(session.typename)) {
                    return false;
                }
                String id = this.id;
                // id is compared null-aware, and uid is compared directly because the constructor
                // guarantees it is non-null. The same pairing follows for scopes and expiresOn.
                if ((id == null ? session.id != null : !id.equals(session.id)) || !this.uid.equals(session.uid)) {
                    return false;
                }
                Map map = this.scopes;
                if ((map == null ? session.scopes != null : !map.equals(session.scopes)) || !this.expiresOn.equals(session.expiresOn)) {
                    return false;
                }
                User2 user2 = this.user;
                User2 user22 = session.user;
                if (user2 != null) {
                    equals = user2.equals(user22);
                } else {
                    if (user22 != null) {
                        z = false;
                    }
                    equals = z;
                }
                return equals;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                String str = this.id;
                int i = 0;
                // Same fold as the other classes over typename, id, uid, scopes and expiresOn,
                // with nullable fields counting as 0. user is XORed in last, without a multiply.
                hashCode = ((((((hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.uid.hashCode()) * 1000003) ^ (this.scopes == null ? 0 : this.scopes.hashCode())) * 1000003 ^ this.expiresOn.hashCode()) * 1000003;
                User2 user2 = this.user;
                if (user2 != null) {
                    i = user2.hashCode();
                }
                this.$hashCodeMemoizedValue = hashCode ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCodeMemoizedValue;
        }

        @Override
        public String toString() {
            if (this.$toStringMemoized == null) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Session{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", id=");
                stringBuilder.append(this.id);
                stringBuilder.append(", uid=");
                stringBuilder.append(this.uid);
                stringBuilder.append(", scopes=");
                stringBuilder.append(this.scopes);
                stringBuilder.append(", expiresOn=");
                stringBuilder.append(this.expiresOn);
                stringBuilder.append(", user=");
                stringBuilder.append(this.user);
                stringBuilder.append("}");
                this.$toStringMemoized = stringBuilder.toString();
            }
            return this.$toStringMemoized;
        }
    }

    public static class User2 {
        /**
         * Both fields are required strings, read and written at indexes 0 and 1.
         */
        static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("uid", "uid", null, false, Collections.emptyList())};
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient int $hashCodeMemoizedValue;
        private volatile transient String $toStringMemoized;
        final String typename;
        final String uid;

        public static final class Mapper implements ResponseFieldMapper<User2> {
            @Override
            public User2 map(ResponseReader reader) {
                // Reads __typename and then uid. The constructor rejects a null for either one.
                return new User2(reader.readString(User2.FIELDS[0]), reader.readString(User2.FIELDS[1]));
            }
        }

        public User2(String str, String str2) {
            this.typename = Utils.checkNotNull(str, "__typename == null");
            this.uid = Utils.checkNotNull(str2, "uid == null");
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(User2.FIELDS[0], User2.this.typename);
                    writer.writeString(User2.FIELDS[1], User2.this.uid);
                }
            };
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof User2) {
                User2 user2 = (User2) obj;
                // Both fields are non-null by construction, so they are compared directly.
                if (!this.typename.equals(user2.typename) || !this.uid.equals(user2.uid)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For a typename hashing to t and a uid hashing to u, the result is ((t ^ 1000003)
                // * 1000003) ^ u, with int overflow wrapping.
                this.$hashCodeMemoizedValue = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.uid.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCodeMemoizedValue;
        }

        @Override
        public String toString() {
            if (this.$toStringMemoized == null) {
                StringBuilder stringBuilder = new StringBuilder();
                // The output is labelled User, not User2.
                stringBuilder.append("User{__typename=");
                stringBuilder.append(this.typename);
                stringBuilder.append(", uid=");
                stringBuilder.append(this.uid);
                stringBuilder.append("}");
                this.$toStringMemoized = stringBuilder.toString();
            }
            return this.$toStringMemoized;
        }
    }

    public static final class Variables extends Operation.Variables {
        private final HeimdallAuthorizationFlowInput input;
        /**
         * Insertion-ordered map exposed through valueMap(). It is transient, so it takes no part
         * in Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(HeimdallAuthorizationFlowInput heimdallAuthorizationFlowInput) {
            this.input = heimdallAuthorizationFlowInput;
            // Registers the input under the variable name the query text declares, $input.
            this.valueMap.put("input", heimdallAuthorizationFlowInput);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the whole input object under the key input, delegating its
                    // field-by-field output to HeimdallAuthorizationFlowInput.marshaller().
                    writer.writeObject("input", Variables.this.input.marshaller());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view, so callers cannot change the single entry the constructor put in.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String operationId() {
        // Fixed identifier string for this operation, returned as is.
        return "9427f4c14f5b70f5ca9b97a8663decfd383cad629a0fe3973e64c2f9b59d229f";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Data wrapData(Data data) {
        // Data serves as both the raw result type and the wrapped one, so the mapped object is
        // returned unchanged.
        return data;
    }

    public HeimdallAuthorizationFlowMutation(HeimdallAuthorizationFlowInput heimdallAuthorizationFlowInput) {
        // Rejects a null input before Variables is built, so the builder path and direct
        // construction fail the same way.
        Utils.checkNotNull(heimdallAuthorizationFlowInput, "input == null");
        this.variables = new Variables(heimdallAuthorizationFlowInput);
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh Data.Mapper on each call, and each one builds its own chain of nested
        // mappers.
        return new Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody(boolean z, boolean z2, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags and the scalar adapters straight to Apollo's composer, which builds
        // the request body from this operation.
        return OperationRequestBodyComposer.compose(this, z, z2, scalarTypeAdapters);
    }
}
