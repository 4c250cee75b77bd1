// Stand-in for the obfuscated profile flow action enum (n8).
package n8;

public enum ProfileAction {
    PROFILE_SELECTED,
    PUBLIC_SIGN_UP
}
