// Stand-in for the obfuscated Y5.UnitResult: the single "done, nothing to return" value.
package Y5;

public enum UnitResult {
    INSTANCE
}
