package app.wallet;

import app.strings.StringSource;

/** What the wallet screens take from the app's component: its display strings and its configuration. */
public interface AppComponent {
    StringSource stringSource();

    Config config();

    /** The wallet's configuration as the backend sends it. */
    interface Config {
        /** The text configured for the wallet, or null when none is. */
        String configuredText();
    }
}
