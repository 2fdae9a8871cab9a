// Stand-in for the GIF search SDK's constants (not served): the server's address, a setting (gif.server).
package api;

public final class ApiConstants {
    public static final String baseUri = System.getProperty("gif.server", "https://api.giphy.com");

    private ApiConstants() {
    }
}
