// Stand-in for the measurement SDK's phenotype flag (obfuscated name V1_2): a named flag of its factory with a
// default value; kind 0 is a boolean, 1 a long, 2 a string flag. No flag service is reached.
package com.google.android.gms.internal.measurement;

public final class V1_2 {
    public final Object factory;
    public final String name;
    public final Object defaultValue;
    public final int kind;

    public V1_2(Object factory, String name, Object defaultValue, int kind) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }
}
