// Stand-in for the Pusher service and the app's channel authorizer: the Pusher WebSocket protocol (connection,
// private-channel subscription, events) and POST pusher/auth on one loopback port, with a bot from pusher-data.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * GET /app/{key} upgrades to the Pusher WebSocket protocol: pusher:connection_established with a socket id,
 * pusher:subscribe with the authorizer's signature (HMAC-SHA256 of "socket_id:channel" under the app secret),
 * pusher:ping. POST /pusher/auth (form channel_name, socket_id; header X-Session) signs a subscription and
 * remembers the session's channel. {@link #botAnswer} replies on the session's channels with a "messages" event.
 */
public final class PusherServer {
  private final MockWebServer http = new MockWebServer();
  private final JsonObject state;
  private final Map<WebSocket, String> sockets = new HashMap<>();
  private final Map<WebSocket, Set<String>> subscriptions = new HashMap<>();
  private final Map<String, Set<String>> sessionChannels = new HashMap<>();
  private int counter;

  private PusherServer() {
    this.state = JsonParser.parseReader(new InputStreamReader(
        PusherServer.class.getResourceAsStream("pusher-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
  }

  /** Starts on 127.0.0.1 at the given port (0: any free one). */
  public static PusherServer start(int port) throws IOException {
    PusherServer server = new PusherServer();
    server.http.setDispatcher(new Dispatcher() {
      @Override
      public MockResponse dispatch(RecordedRequest request) {
        return server.handle(request);
      }
    });
    server.http.start(InetAddress.getLoopbackAddress(), port);
    return server;
  }

  /** The server's base URL, as the app's Pusher-server setting takes it. */
  public String url() {
    return "http://127.0.0.1:" + http.getPort() + "/";
  }

  public void stop() throws IOException {
    http.shutdown();
  }

  private MockResponse handle(RecordedRequest request) {
    String path = request.getPath();
    if (path.startsWith("/app/")) {
      String key = path.substring("/app/".length()).replaceFirst("\\?.*", "");
      return new MockResponse().withWebSocketUpgrade(new Connection(key));
    }
    if (path.equals("/pusher/auth") && "POST".equals(request.getMethod())) {
      Map<String, String> form = new HashMap<>();
      for (String pair : request.getBody().readUtf8().split("&")) {
        String[] parts = pair.split("=", 2);
        form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
      }
      String channel = form.get("channel_name");
      String socketId = form.get("socket_id");
      if (channel == null || socketId == null || !channel.startsWith("private-")) {
        return new MockResponse().setResponseCode(403).setBody("{\"error\":\"channel_name and socket_id of a private channel are needed\"}");
      }
      synchronized (this) {
        sessionChannels.computeIfAbsent(String.valueOf(request.getHeader("X-Session")), s -> new LinkedHashSet<>()).add(channel);
      }
      JsonObject auth = new JsonObject();
      auth.addProperty("auth", key() + ":" + sign(socketId + ":" + channel));
      return new MockResponse().addHeader("Content-Type", "application/json").setBody(auth.toString());
    }
    return new MockResponse().setResponseCode(404);
  }

  /** Sends an event to each connection subscribed to the channel; returns how many got it. */
  public synchronized int trigger(String channel, String event, String data) {
    int sent = 0;
    for (Map.Entry<WebSocket, Set<String>> entry : subscriptions.entrySet()) {
      if (entry.getValue().contains(channel)) {
        entry.getKey().send(message(event, channel, data));
        sent++;
      }
    }
    return sent;
  }

  /**
   * The bot: a text that the session sent gets the reply of the first keyword it holds (pusher-data.json), else
   * one that quotes it, as a "messages" event on each channel that the session was authorized for.
   */
  public synchronized void botAnswer(String session, JsonElement messageContent) {
    JsonObject sent = messageContent.getAsJsonObject().getAsJsonObject("message");
    if (sent == null || !sent.has("text")) {
      return;
    }
    String text = sent.get("text").getAsString();
    String reply = null;
    for (Map.Entry<String, JsonElement> entry : state.getAsJsonObject("keywords").entrySet()) {
      if (reply == null && text.toLowerCase(Locale.ROOT).contains(entry.getKey())) {
        reply = entry.getValue().getAsString();
      }
    }
    if (reply == null) {
      reply = String.format(state.get("otherwise").getAsString(), text);
    }
    JsonObject body = new JsonObject();
    body.addProperty("type", "text");
    body.addProperty("text", reply);
    JsonObject content = new JsonObject();
    content.addProperty("type", "message");
    content.add("message", body);
    JsonObject hospital = new JsonObject();
    hospital.addProperty("delivery_by", "bot");
    JsonObject metadata = new JsonObject();
    metadata.add("hospital", hospital);
    JsonObject message = new JsonObject();
    message.addProperty("uid", "bot-" + (++counter) + "-" + Integer.toHexString(reply.hashCode()));
    message.add("messageContent", content);
    message.add("metadata", metadata);
    JsonArray batch = new JsonArray();
    batch.add(message);
    for (String channel : sessionChannels.getOrDefault(String.valueOf(session), new HashSet<>())) {
      trigger(channel, "messages", batch.toString());
    }
  }

  private String key() {
    return state.get("key").getAsString();
  }

  private String sign(String text) {
    try {
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(state.get("secret").getAsString().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
      StringBuilder hex = new StringBuilder();
      for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) {
        hex.append(String.format("%02x", b));
      }
      return hex.toString();
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A protocol message; data travels as a JSON-encoded string. */
  private static String message(String event, String channel, String data) {
    JsonObject message = new JsonObject();
    message.addProperty("event", event);
    if (channel != null) {
      message.addProperty("channel", channel);
    }
    message.addProperty("data", data);
    return message.toString();
  }

  /** One client connection; an unknown app key is refused with error 4001 as the service does. */
  private final class Connection extends WebSocketListener {
    private final String key;

    Connection(String key) {
      this.key = key;
    }

    @Override
    public void onOpen(WebSocket socket, Response response) {
      if (!key.equals(key())) {
        socket.send(message("pusher:error", null, "{\"message\":\"App key " + key + " not in this cluster\",\"code\":4001}"));
        socket.close(4001, "App key not in this cluster");
        return;
      }
      synchronized (PusherServer.this) {
        String socketId = (++counter) + "." + (1000 + counter);
        sockets.put(socket, socketId);
        subscriptions.put(socket, new HashSet<>());
        socket.send(message("pusher:connection_established", null, "{\"socket_id\":\"" + socketId + "\",\"activity_timeout\":120}"));
      }
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
      JsonObject message = JsonParser.parseString(text).getAsJsonObject();
      String event = message.get("event").getAsString();
      JsonObject data = message.get("data").isJsonObject() ? message.getAsJsonObject("data") : new JsonObject();
      synchronized (PusherServer.this) {
        if (event.equals("pusher:ping")) {
          socket.send(message("pusher:pong", null, "{}"));
        } else if (event.equals("pusher:subscribe")) {
          String channel = data.get("channel").getAsString();
          String auth = data.has("auth") ? data.get("auth").getAsString() : "";
          // Every channel needs a matching signature here, so subscribing to a public channel (no
          // "private-" prefix, no auth) gets pusher:subscription_error, whereas the Pusher service
          // lets clients join public channels without auth. The signature also covers only
          // "socket_id:channel", so a presence subscription that sends channel_data is checked
          // differently from Pusher, which signs "socket_id:channel:channel_data" for presence
          // channels.
          if (auth.equals(key() + ":" + sign(sockets.get(socket) + ":" + channel))) {
            subscriptions.get(socket).add(channel);
            socket.send(message("pusher_internal:subscription_succeeded", channel, "{}"));
          } else {
            socket.send(message("pusher:subscription_error", channel, "{\"type\":\"AuthError\",\"status\":401}"));
          }
        } else if (event.equals("pusher:unsubscribe")) {
          subscriptions.get(socket).remove(data.get("channel").getAsString());
        }
      }
    }

    @Override
    public void onClosing(WebSocket socket, int code, String reason) {
      socket.close(code, null);
      forget(socket);
    }

    @Override
    public void onFailure(WebSocket socket, Throwable failure, Response response) {
      forget(socket);
    }

    private void forget(WebSocket socket) {
      synchronized (PusherServer.this) {
        sockets.remove(socket);
        subscriptions.remove(socket);
      }
    }
  }
}
