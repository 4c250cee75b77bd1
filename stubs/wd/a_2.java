// Stand-in for the obfuscated guide list actions (wd.a_2): back first.
package wd;

public enum a_2 {
    BACK
}
