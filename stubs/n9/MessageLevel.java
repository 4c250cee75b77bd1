// Stand-in for the obfuscated message level enum (n9).
package n9;

public enum MessageLevel {
    NORMAL,
    ERROR
}
