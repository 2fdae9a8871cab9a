/*
 * Holds the input object for the authorization flow mutation: one required providerApplicationUid
 * string and four optional fields, two of which are custom-scalar values. The Builder collects the
 * values, and build() checks the required one before calling the package-private constructor.
 * marshaller() always writes providerApplicationUid and writes each other field only when it is
 * defined. The two Object fields go through writeCustom with a ScalarType constant. equals and a
 * cached hashCode cover all five fields.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class HeimdallAuthorizationFlowInput implements InputType {
    private final Input<Object> applicationInput;
    private final Input<String> clientMutationId;
    /**
     * Plain String rather than Input, so this field has no absent state and is always marshalled.
     */
    private final String providerApplicationUid;
    private final Input<Object> providerInput;
    private final Input<String> redirectTo;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient int $hashCodeMemoizedValue;

    public static final class Builder {
        private Input<Object> applicationInput = Input.absent();
        private Input<String> clientMutationId = Input.absent();
        /**
         * Null until providerApplicationUid(...) is called; build() rejects it if it is still
         * null.
         */
        private String providerApplicationUid;
        private Input<Object> providerInput = Input.absent();
        /**
         * redirectTo and clientMutationId have no setters here, so they stay absent in instances
         * made by this builder.
         */
        private Input<String> redirectTo = Input.absent();

        Builder() {
        }

        public Builder applicationInput(Object obj) {
            // A null argument still produces a defined Input, which marshals as an explicit null.
            this.applicationInput = Input.fromNullable(obj);
            return this;
        }

        public HeimdallAuthorizationFlowInput build() {
            // Utils.checkNotNull throws NullPointerException with the given message. A builder
            // without providerApplicationUid therefore fails here, instead of producing an
            // instance whose equals and hashCode would dereference null.
            Utils.checkNotNull(this.providerApplicationUid, "providerApplicationUid == null");
            Utils.checkNotNull(this.providerInput, "providerInput == null");
            return new HeimdallAuthorizationFlowInput(this.providerApplicationUid, this.providerInput, this.applicationInput, this.redirectTo, this.clientMutationId);
        }

        public Builder providerApplicationUid(String str) {
            this.providerApplicationUid = str;
            return this;
        }

        public Builder providerInput(Object obj) {
            this.providerInput = Input.fromNullable(obj);
            return this;
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                // Written unconditionally, because this field has no absent state to check.
                writer.writeString("providerApplicationUid", HeimdallAuthorizationFlowInput.this.providerApplicationUid);
                if (HeimdallAuthorizationFlowInput.this.providerInput.defined) {
                    // Custom-scalar fields go through writeCustom with their ScalarType, so the
                    // client's scalar adapters decide how the Object is serialized. A defined null
                    // is written as null.
                    writer.writeCustom("providerInput", ScalarType.HEIMDALLAPPLICATIONINPUTSKELETONJSON, HeimdallAuthorizationFlowInput.this.providerInput.value != null ? HeimdallAuthorizationFlowInput.this.providerInput.value : null);
                }
                if (HeimdallAuthorizationFlowInput.this.applicationInput.defined) {
                    writer.writeCustom("applicationInput", ScalarType.HEIMDALLAPPLICATIONINPUTSKELETONJSON, HeimdallAuthorizationFlowInput.this.applicationInput.value != null ? HeimdallAuthorizationFlowInput.this.applicationInput.value : null);
                }
                if (HeimdallAuthorizationFlowInput.this.redirectTo.defined) {
                    // The string fields follow the same pattern: they are written only when
                    // defined, and the value may be null.
                    writer.writeString("redirectTo", HeimdallAuthorizationFlowInput.this.redirectTo.value);
                }
                if (HeimdallAuthorizationFlowInput.this.clientMutationId.defined) {
                    writer.writeString("clientMutationId", HeimdallAuthorizationFlowInput.this.clientMutationId.value);
                }
            }
        };
    }

    /**
     * The parameter order is uid, providerInput, applicationInput, redirectTo, clientMutationId,
     * matching the call in build().
     */
    HeimdallAuthorizationFlowInput(String str, Input<Object> obj, Input<Object> obj2, Input<String> str2, Input<String> str3) {
        this.providerApplicationUid = str;
        this.providerInput = obj;
        this.applicationInput = obj2;
        this.redirectTo = str2;
        this.clientMutationId = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HeimdallAuthorizationFlowInput)) {
            return false;
        }
        HeimdallAuthorizationFlowInput heimdallAuthorizationFlowInput = (HeimdallAuthorizationFlowInput) obj;
        // providerApplicationUid is compared directly, which relies on build() having rejected
        // null. The Input fields compare both their defined state and their values.
        if (!this.providerApplicationUid.equals(heimdallAuthorizationFlowInput.providerApplicationUid) || !this.providerInput.equals(heimdallAuthorizationFlowInput.providerInput)) {
            return false;
        }
        if (!this.applicationInput.equals(heimdallAuthorizationFlowInput.applicationInput)) {
            return false;
        }
        if (!this.redirectTo.equals(heimdallAuthorizationFlowInput.redirectTo)) {
            return false;
        }
        return this.clientMutationId.equals(heimdallAuthorizationFlowInput.clientMutationId);
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Folds the fields in the order uid, providerInput, applicationInput, redirectTo,
            // clientMutationId. Each step computes (h ^ next) * 1000003 with int overflow
            // wrapping, and the last step omits the multiply.
            int hashCode = (((this.providerApplicationUid.hashCode() ^ 1000003) * 1000003) ^ this.providerInput.hashCode()) * 1000003;
            hashCode = (hashCode ^ this.applicationInput.hashCode()) * 1000003;
            hashCode = (hashCode ^ this.redirectTo.hashCode()) * 1000003;
            this.$hashCodeMemoizedValue = hashCode ^ this.clientMutationId.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCodeMemoizedValue;
    }
}
