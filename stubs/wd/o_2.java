// Stand-in for the obfuscated info screen actions (wd.o_2): back first.
package wd;

public enum o_2 {
    BACK
}
