// Stand-in for the app's REST server: serves the BotApi endpoints on loopback from state seeded from rest-data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Paths as BotApi names them, from the server root. Every request but the client-token one needs an
 * Authorization header ("scheme credential"). Errors come back as the app's error interceptor reads
 * them: {"detail": text}, {field: [texts]} or [texts], with a 4xx status.
 */
public final class RestServer {
  private final HttpServer http;
  private final JsonObject state;
  private GraphqlServer graphql;

  private RestServer(HttpServer http) {
    this.http = http;
    this.state = JsonParser.parseReader(new InputStreamReader(
        RestServer.class.getResourceAsStream("rest-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    state.add("smoochUsers", new JsonObject());
  }

  /** Starts on 127.0.0.1 at the given port (0: any free one). */
  public static RestServer start(int port) throws IOException {
    RestServer server = new RestServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    server.http.createContext("/", server::handle);
    server.http.start();
    return server;
  }

  /** The base URL, as the app's REST-server setting takes it. */
  public String url() {
    return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
  }

  /** The same backend's GraphQL side, whose profile settings say which notifications are off. */
  public void shareProfileWith(GraphqlServer graphql) {
    this.graphql = graphql;
  }

  public void stop() {
    http.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    int status = 200;
    JsonElement reply;
    try {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      synchronized (this) {
        reply = answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body,
            exchange.getRequestHeaders().getFirst("Authorization"));
      }
    } catch (Failure failure) {
      status = failure.status;
      reply = failure.body;
    } catch (RuntimeException e) {
      status = 400;
      reply = detail(String.valueOf(e.getMessage()));
    }
    if (reply == null) {
      exchange.sendResponseHeaders(204, -1);
      exchange.close();
      return;
    }
    byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private JsonElement answer(String method, String path, String body, String authorization) {
    String route = method + " " + path;
    if (route.equals("POST /account/oauth_token")) {
      return clientToken(form(body));
    }
    if (authorization == null || !authorization.matches("\\S+ \\S+")) {
      throw new Failure(401, detail("Authentication credentials were not provided."));
    }
    switch (route) {
      case "GET /notification": {
        JsonArray notifications = state.getAsJsonArray("notifications").deepCopy();
        if (graphql != null) {
          JsonArray off = graphql.deactivatedNotifications();
          for (JsonElement notification : notifications) {
            notification.getAsJsonObject().addProperty("active", !off.contains(notification.getAsJsonObject().get("key")));
          }
        }
        JsonObject reply = new JsonObject();
        reply.add("notifications", notifications);
        return reply;
      }
      case "PATCH /account/profile":
        return updateProfile(JsonParser.parseString(body).getAsJsonObject());
      case "GET /partner/institution":
        return state.get("institutions");
      case "GET /partner/association":
        return state.get("associations");
      case "POST /account/find":
        return findAccount(required(JsonParser.parseString(body).getAsJsonObject(), "contact_info"));
      case "POST /smoochbot/authenticate":
        return authenticate(JsonParser.parseString(body).getAsJsonObject());
      default:
        if (method.equals("DELETE") && path.startsWith("/library/media/")) {
          JsonObject media = find("media", "uuid", path.substring("/library/media/".length()));
          state.getAsJsonArray("media").remove(media);
          return null;
        }
        throw new Failure(404, detail("Not found."));
    }
  }

  /**
   * Sets the e-mail that the request gives. Its institution_id names an institution or association
   * by id or name: the profile drops it when listed, and lists it otherwise.
   */
  private JsonObject updateProfile(JsonObject request) {
    JsonObject profile = state.getAsJsonObject("profile");
    if (request.has("email")) {
      profile.add("email", request.get("email"));
    }
    if (request.has("institution_id")) {
      JsonElement wanted = request.get("institution_id");
      for (String list : new String[]{"institutions", "associations"}) {
        for (JsonElement element : state.getAsJsonArray(list)) {
          JsonObject known = element.getAsJsonObject();
          if (known.get("place_id").equals(wanted) || known.get("name").equals(wanted)) {
            toggle(profile.getAsJsonArray(list), known.get("name"));
            return profile;
          }
        }
      }
      throw new Failure(404, detail("Not found."));
    }
    return profile;
  }

  private static void toggle(JsonArray listed, JsonElement name) {
    for (JsonElement entry : listed) {
      if (entry.getAsJsonObject().get("name").equals(name)) {
        listed.remove(entry);
        return;
      }
    }
    JsonObject entry = new JsonObject();
    entry.add("name", name);
    entry.addProperty("is_verified", false);
    listed.add(entry);
  }

  /** By uuid, by e-mail (any case) or by phone number (its digits). */
  private JsonObject findAccount(String contact) {
    String digits = contact.replaceAll("\\D", "");
    for (JsonElement element : state.getAsJsonArray("accounts")) {
      JsonObject account = element.getAsJsonObject();
      if (account.get("uuid").getAsString().equals(contact.trim())
          || account.get("email").getAsString().equalsIgnoreCase(contact.trim())
          || !digits.isEmpty() && account.get("phone_no").getAsString().replaceAll("\\D", "").equals(digits)) {
        return account;
      }
    }
    throw new Failure(404, detail("No account matches this contact."));
  }

  private JsonObject clientToken(Map<String, String> form) {
    if (!"client_credentials".equals(form.get("grant_type"))) {
      JsonArray errors = new JsonArray();
      errors.add("Unsupported grant type: " + form.get("grant_type"));
      throw new Failure(400, errors);
    }
    JsonObject client = find("clients", "client_id", String.valueOf(form.get("client_id")));
    if (!client.get("client_secret").getAsString().equals(form.get("client_secret"))) {
      throw new Failure(401, detail("Invalid client credentials."));
    }
    JsonObject token = new JsonObject();
    token.addProperty("access_token", UUID.randomUUID().toString());
    token.addProperty("token_type", "Bearer");
    token.add("scope", client.get("scope"));
    token.addProperty("expires_in", 3600);
    return token;
  }

  /** One user per Smooch id, kept across sign-ins; fresh tokens each time. */
  private JsonObject authenticate(JsonObject request) {
    String smoochId = required(request, "smooch_id");
    JsonObject users = state.getAsJsonObject("smoochUsers");
    if (!users.has(smoochId)) {
      users.addProperty(smoochId, UUID.randomUUID().toString());
    }
    JsonObject reply = new JsonObject();
    reply.add("device_uuid", request.get("device_uuid"));
    reply.addProperty("jwt", UUID.randomUUID().toString());
    reply.addProperty("smooch_jwt", UUID.randomUUID().toString());
    reply.add("user_uuid", users.get(smoochId));
    return reply;
  }

  private static String required(JsonObject request, String field) {
    if (!request.has(field) || request.get(field).isJsonNull() || request.get(field).getAsString().trim().isEmpty()) {
      JsonArray texts = new JsonArray();
      texts.add("This field is required.");
      JsonObject errors = new JsonObject();
      errors.add(field, texts);
      throw new Failure(400, errors);
    }
    return request.get(field).getAsString();
  }

  private JsonObject find(String list, String key, String value) {
    for (JsonElement element : state.getAsJsonArray(list)) {
      if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
        return element.getAsJsonObject();
      }
    }
    throw new Failure(404, detail("Not found."));
  }

  private static Map<String, String> form(String body) {
    Map<String, String> fields = new HashMap<>();
    for (String pair : body.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) {
        fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return fields;
  }

  private static JsonObject detail(String text) {
    JsonObject error = new JsonObject();
    error.addProperty("detail", text);
    return error;
  }

  private static final class Failure extends RuntimeException {
    final int status;
    final JsonElement body;

    Failure(int status, JsonElement body) {
      this.status = status;
      this.body = body;
    }
  }
}
