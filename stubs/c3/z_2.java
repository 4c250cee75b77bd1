// Stand-in for the Facebook SDK's LoggingBehavior (obfuscated name c3.z_2; not served).
package c3;

public enum z_2 {
    INCLUDE_ACCESS_TOKENS
}
