// Stand-in for the GIF search SDK's client (not served): the API key and a JSON GET request.
package api;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ApiConfig {
    private final String apiKey;

    public ApiConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public RequestBuilder getRequestBuilder() {
        return new RequestBuilder();
    }

    public interface Request<T> {
        T execute() throws Exception;
    }

    public static final class RequestBuilder {
        /** A request of baseUri/path with the query parameters and headers, its JSON answer read as type. */
        public <T> Request<T> request(String baseUri, String path, String method, Class<T> type,
                                      Map<String, String> query, Map<String, String> headers) {
            return () -> {
                StringBuilder url = new StringBuilder(baseUri).append('/').append(path);
                char separator = '?';
                if (query != null) {
                    for (Map.Entry<String, String> entry : query.entrySet()) {
                        if (entry.getValue() != null) {
                            url.append(separator).append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                                    .append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                            separator = '&';
                        }
                    }
                }
                HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
                connection.setRequestMethod(method);
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        connection.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
                try {
                    if (connection.getResponseCode() / 100 != 2) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + path);
                    }
                    try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                        return new Gson().fromJson(reader, type);
                    }
                } finally {
                    connection.disconnect();
                }
            };
        }
    }
}
