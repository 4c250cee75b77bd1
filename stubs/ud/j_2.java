// Stand-in for the obfuscated sender naming of a transfer message (ud.j_2): by the driver's own name
// (0) or by the name of the profile it belongs to (1).
package ud;

public enum j_2 {
    OWN_NAME,
    PARENT_NAME
}
