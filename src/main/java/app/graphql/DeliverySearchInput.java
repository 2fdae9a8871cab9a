/*
 * Carries four optional input fields for a delivery search: query, uid, createDelivery and
 * clientMutationId. It writes the defined ones through an InputFieldMarshaller. The Builder wraps
 * values in Input objects, and build() passes them to the package-private constructor.
 * marshaller() emits each defined field and nests createDelivery through that object's own
 * marshaller. equals compares all four Inputs, and hashCode folds them in query, uid,
 * createDelivery, clientMutationId order and caches the result.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class DeliverySearchInput implements InputType {
    private final Input<String> clientMutationId;
    private final Input<MessageContentInput> createDelivery;
    private final Input<String> query;
    private final Input<String> uid;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient int $hashCodeMemoizedValue;

    public static final class Builder {
        /**
         * Every field starts absent. Only uid and createDelivery have setters on this builder, so
         * query and clientMutationId stay absent in every instance it produces.
         */
        private Input<String> clientMutationId = Input.absent();
        private Input<MessageContentInput> createDelivery = Input.absent();
        private Input<String> query = Input.absent();
        private Input<String> uid = Input.absent();

        Builder() {
        }

        public DeliverySearchInput build() {
            // The argument order must match the constructor's parameters: query, uid,
            // createDelivery, clientMutationId. Swapping the two String Inputs would silently
            // exchange query and uid.
            return new DeliverySearchInput(this.query, this.uid, this.createDelivery, this.clientMutationId);
        }

        public Builder createDelivery(MessageContentInput messageContentInput) {
            this.createDelivery = Input.fromNullable(messageContentInput);
            return this;
        }

        public Builder uid(String str) {
            this.uid = Input.fromNullable(str);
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
                if (DeliverySearchInput.this.query.defined) {
                    writer.writeString("query", DeliverySearchInput.this.query.value);
                }
                if (DeliverySearchInput.this.uid.defined) {
                    writer.writeString("uid", DeliverySearchInput.this.uid.value);
                }
                if (DeliverySearchInput.this.createDelivery.defined) {
                    // A defined but null createDelivery writes an explicit null object. Otherwise
                    // the nested MessageContentInput marshals its own fields under this key.
                    writer.writeObject("createDelivery", DeliverySearchInput.this.createDelivery.value != null ? DeliverySearchInput.this.createDelivery.value.marshaller() : null);
                }
                if (DeliverySearchInput.this.clientMutationId.defined) {
                    writer.writeString("clientMutationId", DeliverySearchInput.this.clientMutationId.value);
                }
            }
        };
    }

    /**
     * The parameters arrive in query, uid, createDelivery, clientMutationId order, which differs
     * from the declaration order of the fields.
     */
    DeliverySearchInput(Input<String> str, Input<String> str2, Input<MessageContentInput> messageContentInput, Input<String> str3) {
        this.query = str;
        this.uid = str2;
        this.createDelivery = messageContentInput;
        this.clientMutationId = str3;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeliverySearchInput) {
            DeliverySearchInput deliverySearchInput = (DeliverySearchInput) obj;
            // Each Input is compared in turn, and the first mismatch returns false. An absent
            // Input and a defined one are distinct values.
            if (!this.query.equals(deliverySearchInput.query)) {
                return false;
            }
            if (!this.uid.equals(deliverySearchInput.uid)) {
                return false;
            }
            if (!this.createDelivery.equals(deliverySearchInput.createDelivery)) {
                return false;
            }
            return this.clientMutationId.equals(deliverySearchInput.clientMutationId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each step XORs in the next field's hash and multiplies by 1000003, with int overflow
            // wrapping. The last field is XORed in without a final multiply.
            int hashCode = (this.query.hashCode() ^ 1000003) * 1000003;
            hashCode = (hashCode ^ this.uid.hashCode()) * 1000003;
            hashCode = (hashCode ^ this.createDelivery.hashCode()) * 1000003;
            this.$hashCodeMemoizedValue = hashCode ^ this.clientMutationId.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCodeMemoizedValue;
    }
}
