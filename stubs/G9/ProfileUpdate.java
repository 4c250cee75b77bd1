// Stand-in for the obfuscated profile list row (G9): a profile's name.
package G9;

public final class ProfileUpdate {
    public final String name;

    public ProfileUpdate(String name) {
        this.name = name;
    }
}
