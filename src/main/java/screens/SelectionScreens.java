/*
 * Each method returns the same constant string every time; instances hold no state, so any
 * instance gives equal names.
 */
package screens;

/**
 * Screen names that the avatar choice sheet reports when a choice is saved or dismissed.
 */
public final class SelectionScreens {

    public String selected() {
        return "Profile > Avatar > Complete";
    }

    public String cancelled() {
        return "Profile > Avatar > Cancel";
    }
}
