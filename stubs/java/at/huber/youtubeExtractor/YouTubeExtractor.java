// Stand-in for the YouTube stream extractor (served only from JitPack; YouTube is not reachable here): every extraction ends with no streams found.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.util.SparseArray;

public abstract class YouTubeExtractor {

    public YouTubeExtractor(Context context) {
    }

    /** Called with the streams found by itag, or null when none could be read. */
    protected abstract void onExtractionComplete(SparseArray<YtFile> files, VideoMeta meta);

    public void extract(String youtubeLink) {
        // Answers synchronously; the library extracts on a background task.
        onExtractionComplete(null, null);
    }
}
