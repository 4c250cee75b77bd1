/*
 * Keeps a ConfigBusRef in a final field named provider.
 */
package app.payment2;

import app.events3.ConfigBusRef;

public final class ProviderHolder {

    public final ConfigBusRef provider;

    public ProviderHolder(ConfigBusRef provider) {
        this.provider = provider;
    }
}
