// Stand-in for the obfuscated Lb.EngineConfig: how a Pix payment engine is configured (its key).
package Lb;

public final class EngineConfig {
    public final String key;

    public EngineConfig(String key) {
        this.key = key;
    }
}
