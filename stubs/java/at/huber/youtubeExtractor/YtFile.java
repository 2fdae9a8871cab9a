// Stand-in for the YouTube extractor's stream entry (served only from JitPack): one stream's address.
package at.huber.youtubeExtractor;

public class YtFile {
    private final String url;

    public YtFile(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
