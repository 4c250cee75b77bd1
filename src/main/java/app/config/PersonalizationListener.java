package app.config;

import app.inject.Provider;
import java.util.Map;
import kotlin.Pair;

/**
 * Logs remote-config personalization choices: personalization holds the analytics client's
 * provider (first) and the choice last logged per experiment (second).
 */
public final class PersonalizationListener {
    public final Pair<Provider, Map<String, String>> personalization;

    public PersonalizationListener(Provider analytics, Map<String, String> loggedChoices) {
        this.personalization = new Pair<>(analytics, loggedChoices);
    }
}
