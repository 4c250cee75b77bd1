/*
 * Supplies the fixed English texts of the profile, settings and contact screens; each method
 * returns a literal string, so the texts never depend on locale or any state, and calls can come
 * in any order.
 */
package app.profile;

/** The texts of the profile, settings and contact screens (part of the screens' texts, texts.ScreenTexts). */
public class ProfileData {
    public String screenTitle() {
        return "Profile";
    }

    public String settingsSubtitle() {
        return "Settings";
    }

    public String contactSubtitle() {
        return "Contacts";
    }

    public String backDescription() {
        return "Back";
    }

    public String profileTitle() {
        return "Your profile";
    }

    public String nameHint() {
        return "Name";
    }

    public String passwordHint() {
        return "Password";
    }

    public String emailHint() {
        return "E-mail";
    }

    public String emailDescription() {
        return "We send your receipts here";
    }

    public String saveLabel() {
        return "Save";
    }
}
