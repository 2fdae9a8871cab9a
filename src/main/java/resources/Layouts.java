package resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Layouts {
    public static final int dayTimePickerDialog = io.zenvelin.R.layout.day_time_picker_dialog;
    public static final int profilePicker = io.zenvelin.R.layout.profile_picker;
}
