package mail;

/** A mail to write: to whom, its subject and its text. */
public final class EmailDraft {
    public final String address;
    public final String subject;
    public final String body;

    public EmailDraft(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
