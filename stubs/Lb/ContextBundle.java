// Stand-in for the obfuscated Lb.ContextBundle: the settings a Pix payment engine is created with.
package Lb;

public final class ContextBundle {
    public final String environment;

    public ContextBundle(String environment) {
        this.environment = environment;
    }
}
