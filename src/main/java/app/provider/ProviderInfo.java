package app.provider;

/** A top-up provider a provider screen is opened for. */
public class ProviderInfo {
}
