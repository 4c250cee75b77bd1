// Stand-in for the obfuscated restrictions screen state keys (ed.d_2).
package ed;

public enum d_2 {
    SET_RESTRICTIONS_DATA,
    SET_REQUEST_MODE,
    DISALLOW_TO_SKIP
}
