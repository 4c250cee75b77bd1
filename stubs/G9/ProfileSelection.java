// Stand-in for the obfuscated picked profile (G9): the profile's id.
package G9;

public final class ProfileSelection {
    public final String id;

    public ProfileSelection(String id) {
        this.id = id;
    }
}
