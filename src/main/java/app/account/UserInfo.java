package app.account;

/**
 * The driver's personal info as the backend keeps it: name, photo (base64 image), phone and
 * e-mail, and the details and metadata the app passes on unchanged.
 */
public class UserInfo {
    public String name;
    public String avatar;
    public String phone;
    public String email;
    public Object details;
    public Object metadata;

    /** The name the driver is shown by. */
    public String displayName() {
        return name;
    }
}
