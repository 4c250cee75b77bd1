package app.configdata;

import org.json.JSONObject;

/** Remote config values as fetched: the configs by key and the personalization metadata by key. */
public final class ConfigSnapshot {
    public final JSONObject configs;
    public final JSONObject personalizationMetadata;

    public ConfigSnapshot(JSONObject configs, JSONObject personalizationMetadata) {
        this.configs = configs;
        this.personalizationMetadata = personalizationMetadata;
    }
}
