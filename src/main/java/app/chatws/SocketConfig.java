/*
 * Holds the immutable settings for the chat WebSocket (auth token, request timeout, ping interval,
 * reconnect delay, Gson instance, OkHttp client and a logging switch), built through a fluent
 * Builder. The private constructor copies each value out of the builder through its
 * package-private static accessors, so a built config does not change when the builder is later
 * modified or reused.
 */
package app.chatws;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

public final class SocketConfig {
    private final String token;
    private final long timeoutMillis;
    private final long pingIntervalMillis;
    private final long reconnectDelayMillis;
    private final Gson gson;
    private final OkHttpClient session;
    private final boolean logging;

    private SocketConfig(Builder builder) {
        this.token = Builder.getToken(builder);
        this.timeoutMillis = Builder.getTimeoutMillis(builder);
        this.pingIntervalMillis = Builder.getPingIntervalMillis(builder);
        this.reconnectDelayMillis = Builder.getReconnectDelayMillis(builder);
        this.gson = Builder.getGson(builder);
        this.session = Builder.getSession(builder);
        this.logging = Builder.isLogging(builder);
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public boolean isLogging() {
        return logging;
    }

    public static final class Builder {
        private String token;
        /**
         * Timeout defaults to 20 * 1000 = 20000 ms (20 s); every other setting defaults to zero,
         * null or false when its setter is not called.
         */
        private long timeoutMillis = 20 * 1000;
        private long pingIntervalMillis;
        private long reconnectDelayMillis;
        private Gson gson;
        private OkHttpClient session;
        private boolean logging;

        static long getReconnectDelayMillis(Builder builder) {
            return builder.reconnectDelayMillis;
        }

        static boolean isLogging(Builder builder) {
            return builder.logging;
        }

        static Gson getGson(Builder builder) {
            return builder.gson;
        }

        static OkHttpClient getSession(Builder builder) {
            return builder.session;
        }

        static long getTimeoutMillis(Builder builder) {
            return builder.timeoutMillis;
        }

        static long getPingIntervalMillis(Builder builder) {
            return builder.pingIntervalMillis;
        }

        static String getToken(Builder builder) {
            return builder.token;
        }

        /**
         * Each setter returns the same builder so calls can be chained, e.g. new
         * Builder().setToken(t).setLogging(true).build(); calling build twice yields two
         * independent configs with equal values.
         */
        public Builder setReconnectDelayMillis(long reconnectDelayMillis) {
            this.reconnectDelayMillis = reconnectDelayMillis;
            return this;
        }

        public SocketConfig build() {
            return new SocketConfig(this);
        }

        public Builder setLogging(boolean logging) {
            this.logging = logging;
            return this;
        }

        public Builder setGson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder setSession(OkHttpClient session) {
            this.session = session;
            return this;
        }

        public Builder setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        public Builder setPingIntervalMillis(long pingIntervalMillis) {
            this.pingIntervalMillis = pingIntervalMillis;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }
    }
}
