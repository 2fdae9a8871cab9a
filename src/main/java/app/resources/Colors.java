/*
 * Color ids are gathered here so that callers refer to app.resources.Colors rather than the
 * generated class. Every value is a plain copy under the same resource name, so renaming a color
 * in the resource files means renaming it here as well.
 */
package app.resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Colors {
    public static final int accent = io.zenvelin.R.color.accent;
    public static final int buttonDisabled = io.zenvelin.R.color.buttonDisabled;
    public static final int buttonPrimary = io.zenvelin.R.color.buttonPrimary;
    public static final int chip_background = io.zenvelin.R.color.chip_background;
    public static final int chip_text = io.zenvelin.R.color.chip_text;
    /**
     * colorAccent and accent are separate color resources, so changing one leaves the other as it
     * was.
     */
    public static final int colorAccent = io.zenvelin.R.color.colorAccent;
    public static final int colorDefault = io.zenvelin.R.color.colorDefault;
    public static final int colorHighlight = io.zenvelin.R.color.colorHighlight;
    /**
     * The send button's two states use a pair of colors, and both must exist in the resource files
     * or this class fails to compile.
     */
    public static final int colorSendDisabled = io.zenvelin.R.color.colorSendDisabled;
    public static final int colorSendEnabled = io.zenvelin.R.color.colorSendEnabled;
    public static final int dayBackground = io.zenvelin.R.color.dayBackground;
    /**
     * highlightColor, colorHighlight and searchHighlight are three distinct resources, so use the
     * one the screen already uses.
     */
    public static final int highlightColor = io.zenvelin.R.color.highlightColor;
    public static final int moodBackground = io.zenvelin.R.color.moodBackground;
    public static final int moodSelectedBackground = io.zenvelin.R.color.moodSelectedBackground;
    public static final int moodSelectedBorder = io.zenvelin.R.color.moodSelectedBorder;
    public static final int notificationColor = io.zenvelin.R.color.notificationColor;
    public static final int refreshIndicator = io.zenvelin.R.color.refreshIndicator;
    public static final int reminderSwitchChecked = io.zenvelin.R.color.reminderSwitchChecked;
    public static final int searchHighlight = io.zenvelin.R.color.searchHighlight;
    public static final int settingIconBackground = io.zenvelin.R.color.settingIconBackground;
    public static final int unpublishedColor = io.zenvelin.R.color.unpublishedColor;
}
