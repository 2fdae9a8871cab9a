/*
 * Holds two required strings for a push token input, token and os, and writes both through an
 * InputFieldMarshaller. The Builder collects them, with platform as a second setter for os.
 * build() rejects a missing value before calling the package-private constructor. equals and a
 * cached hashCode compare both fields.
 */
package app.graphql;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class PushTokenInput implements InputType {
    private final String os;
    private final String token;
    private volatile transient boolean $hashCodeMemoized;
    private volatile transient int $hashCodeMemoizedValue;

    public static final class Builder {
        /**
         * Plain Strings with no absent state; both must be set before build().
         */
        private String os;
        private String token;

        Builder() {
        }

        public PushTokenInput build() {
            // token is checked first, so if both values are missing the NullPointerException
            // message names token.
            Utils.checkNotNull(this.token, "token == null");
            Utils.checkNotNull(this.os, "os == null");
            return new PushTokenInput(this.token, this.os);
        }

        public Builder os(String str) {
            this.os = str;
            return this;
        }

        public Builder token(String str) {
            this.token = str;
            return this;
        }

        // The name callers give the os.
        public Builder platform(String str) {
            return os(str);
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
                // Both fields are written unconditionally, since build() guarantees they are
                // non-null.
                writer.writeString("token", PushTokenInput.this.token);
                writer.writeString("os", PushTokenInput.this.os);
            }
        };
    }

    PushTokenInput(String str, String str2) {
        // Order matters here: token comes first and os second, matching the call in build().
        this.token = str;
        this.os = str2;
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof PushTokenInput) {
            PushTokenInput pushTokenInput = (PushTokenInput) obj;
            // Both fields are non-null by construction, so they are compared directly.
            if (!this.token.equals(pushTokenInput.token) || !this.os.equals(pushTokenInput.os)) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // With token hashing to t and os hashing to u, the result is ((t ^ 1000003) * 1000003)
            // ^ u, with int overflow wrapping.
            this.$hashCodeMemoizedValue = ((this.token.hashCode() ^ 1000003) * 1000003) ^ this.os.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCodeMemoizedValue;
    }
}
