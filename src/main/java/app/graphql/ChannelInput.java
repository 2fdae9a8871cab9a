/*
 * Holds one optional GraphQL input field, channel, and writes it through an InputFieldMarshaller
 * when a request's variables are serialized. A Builder collects the value and build() wraps it in
 * an immutable instance. marshaller() later emits the field only if it was set. equals and a
 * cached hashCode both compare the wrapped Input.
 */
package app.graphql;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class ChannelInput implements InputType {
    private final Input<String> channel;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient int $hashCodeMemoizedValue;

    public static final class Builder {
        /**
         * Starts absent, so a builder that is never given a channel leaves the field out of the
         * request entirely.
         */
        private Input<String> channel = Input.absent();

        Builder() {
        }

        public ChannelInput build() {
            return new ChannelInput(this.channel);
        }

        public Builder channel(String str) {
            // fromNullable marks the Input as defined even when the value is null, so
            // channel(null) sends an explicit null rather than omitting the field.
            this.channel = Input.fromNullable(str);
            return this;
        }

        // The name callers give the channel.
        public Builder name(String str) {
            return channel(str);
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
                // Absent fields are skipped, so the written object holds either zero entries or
                // one.
                if (ChannelInput.this.channel.defined) {
                    writer.writeString("channel", ChannelInput.this.channel.value);
                }
            }
        };
    }

    ChannelInput(Input<String> str) {
        this.channel = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChannelInput)) {
            return false;
        }
        return this.channel.equals(((ChannelInput) obj).channel);
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int hashCode = this.channel.hashCode();
            // The value is written before the flag, so a thread that sees the flag as true also
            // sees the value. For example, a channel Input hashing to 5 gives 1000003 ^ 5 =
            // 1000006.
            this.$hashCodeMemoizedValue = 1000003 ^ hashCode;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCodeMemoizedValue;
    }
}
