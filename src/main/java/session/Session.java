package session;

/** The personal-info screen's prompts for the photo and the licence. */
public abstract class Session {
    public String getRegionName() { return "Enter your licence number"; }
    public String getUserId() { return "Your photo"; }
    public String getEmail() { return "Take a clear photo of your face, without glasses or a hat."; }
    public String getPhoneNumber() { return "Your photo is checked before passengers see it."; }
    public String getAccountId() { return "Add a photo of yourself to continue."; }
}
