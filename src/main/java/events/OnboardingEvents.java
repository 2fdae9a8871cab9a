/*
 * Both methods return fixed names under the "Onboarding > " prefix; instances hold no state.
 */
package events;

/**
 * Names of the onboarding screen's analytics events.
 */
public final class OnboardingEvents {
    public String nameSubmitted() {
        return "Onboarding > Name Submitted";
    }

    public String profileSelected() {
        return "Onboarding > Profile Selected";
    }
}
