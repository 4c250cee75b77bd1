/*
 * Three onboarding commands: set the mode, show progress, and show a contact-manager notification.
 */
package app.events;

public enum OnboardingEvent {
    SET_ONBOARDING_MODE,
    SHOW_PROGRESS,
    SHOW_CONTACT_MANAGER_NOTIFICATION
}
