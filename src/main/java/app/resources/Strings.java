/*
 * Collects string ids for several screens, each field carrying the resource's own name. None of
 * these fields appears in StringIds or StringResources. A caller must use this top-level class
 * rather than R2.Strings, which holds different ids.
 */
package app.resources;

/** Names under which the code reads the app's resources; each one is the aapt-generated id in io.zenvelin.R. */
public final class Strings {
    public static final int associationEmptyText = io.zenvelin.R.string.associationEmptyText;
    public static final int contactAdded = io.zenvelin.R.string.contactAdded;
    public static final int hospitalEmptyText = io.zenvelin.R.string.hospitalEmptyText;
    public static final int hospitalInstitutionTitle = io.zenvelin.R.string.hospitalInstitutionTitle;
    public static final int medicalAssociationTitle = io.zenvelin.R.string.medicalAssociationTitle;
    public static final int reminderSchedule = io.zenvelin.R.string.reminderSchedule;
    public static final int reminderTime = io.zenvelin.R.string.reminderTime;
    public static final int reminders = io.zenvelin.R.string.reminders;
    public static final int searchPrompt = io.zenvelin.R.string.searchPrompt;
    public static final int selfName = io.zenvelin.R.string.selfName;
    public static final int streakCount = io.zenvelin.R.string.streakCount;
    public static final int unknownMemberName = io.zenvelin.R.string.unknownMemberName;
    public static final int untitled = io.zenvelin.R.string.untitled;
    public static final int userNotFound = io.zenvelin.R.string.userNotFound;
}
