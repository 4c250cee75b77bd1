/*
 * Two application modes, demo and production, as plain enum constants.
 */
package app.dashboard;

public enum AppMode {
  DEMO_MODE_ENABLED, PROD_MODE_ENABLED
}
