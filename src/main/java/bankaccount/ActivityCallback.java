package bankaccount;

import configuration.Configuration2;
import configuration.ConfigurationCallback;

/** Presents the bank-account collection for a configuration. */
public interface ActivityCallback {
    void present(Configuration2 configuration, ConfigurationCallback callback);
}
