package integration;

/** The custom integration screen, which opens the integration's page. */
public interface IntegrationView {
}
