// Stand-in for the obfuscated restrictions screen actions (wd.e_2): a restriction tapped (its index),
// back, and the request refused.
package wd;

public enum e_2 {
    OPEN_RESTRICTION,
    BACK,
    DENY_REQUEST
}
