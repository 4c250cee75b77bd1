package app.model;

/** What the session keeps as the active tariff. */
public interface TariffState {
}
