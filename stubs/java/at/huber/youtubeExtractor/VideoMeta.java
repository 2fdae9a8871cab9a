// Stand-in for the YouTube extractor's video details (served only from JitPack); the chat reads none of them.
package at.huber.youtubeExtractor;

public class VideoMeta {
}
