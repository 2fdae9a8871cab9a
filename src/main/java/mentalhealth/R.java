package mentalhealth;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class R {
    public static final class color {
        public static final int top_bar_background = io.zenvelin.R.color.top_bar_background;
    }
    public static final class drawable {
        public static final int ic_mindline = io.zenvelin.R.drawable.ic_mindline;
        public static final int ic_wysa = io.zenvelin.R.drawable.ic_wysa;
    }
    public static final class string {
        public static final int chat_with_a_counsellor = io.zenvelin.R.string.chat_with_a_counsellor;
        public static final int get_a_free_callback = io.zenvelin.R.string.get_a_free_callback;
        public static final int log_mood = io.zenvelin.R.string.log_mood;
        public static final int mind_line = io.zenvelin.R.string.mind_line;
        public static final int mood_history = io.zenvelin.R.string.mood_history;
        public static final int resources_header = io.zenvelin.R.string.resources_header;
        public static final int youth_live_chat = io.zenvelin.R.string.youth_live_chat;
    }
}
