/*
 * Side menu entries, each handled by its own case in SideMenuPresenter.handleAction.
 */
package app.driver.details;

// ── Menu item enum ────────────────────────────────────────────────────────────

public enum SideMenuItem {
    PROFILE, NOTIFICATIONS, LADDER, CREDIT, RECENT_JOBS, SETTINGS, FEEDBACK, UPDATE_AVAILABLE
}
