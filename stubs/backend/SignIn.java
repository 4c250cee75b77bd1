// Stand-in for the phone sign-in service (it is not here): it makes a new code for each code request, keeps it in
// codes (where a test reads it) and lets a number in once its last code comes back; the accounts are its data file's, a
// signed-in account's phone or e-mail changed once the code sent to the new one comes back.
package backend;

import verification.VerificationCodeResponse;
import verification.VerificationStatus;

public final class SignIn {
    public static final int CODE_LENGTH = 4;
    /** How long after a code a new one may be asked for, in ms. */
    public static final long RESEND_AFTER = 30_000L;

    /** The last code sent to each number. */
    public final java.util.Map<String, String> codes = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Map<String, Long> sentAt = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.Properties accounts = new java.util.Properties();
    private final java.util.Random random = new java.security.SecureRandom();

    public SignIn() {
        try (java.io.InputStream data = new java.io.FileInputStream(System.getProperty("signin.accounts", "stubs/backend/signin.properties"))) {
            accounts.load(data);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends a new code to the number, unless its last one is younger than RESEND_AFTER (then: too many requests, the same wait). */
    public VerificationCodeResponse requestCode(String phone) {
        long now = System.currentTimeMillis();
        Long last = sentAt.get(phone);
        if (last != null && now < last + RESEND_AFTER) {
            return new VerificationCodeResponse(VerificationStatus.TOO_MANY_REQUESTS, CODE_LENGTH, RESEND_AFTER, last);
        }
        codes.put(phone, String.format("%0" + CODE_LENGTH + "d", random.nextInt((int) Math.pow(10, CODE_LENGTH))));
        sentAt.put(phone, now);
        return new VerificationCodeResponse(VerificationStatus.SENT, CODE_LENGTH, RESEND_AFTER, now);
    }

    /** The number's account once the code is its last one (null: refused); a code lets in once, and the next sign-in may ask for one at once. */
    public app.model.DriverAccount verify(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return null;
        }
        codes.remove(phone);
        sentAt.remove(phone);
        return account(phone);
    }

    /**
     * A changed contact of the account signed in by phone, verified by the code sent to it: for the stage change_number it is
     * the account's phone (a sign-in by it finds the account), for change_email its e-mail; the account then (null: refused).
     */
    public app.model.DriverAccount change(String stage, String phone, String contact, String code) {
        if (verify(contact, code) == null) {
            return null;
        }
        String from = phone.replace(" ", "");
        if ("change_email".equals(stage)) {
            accounts.setProperty(from + ".email", contact);
        } else if ("change_number".equals(stage)) {
            for (String field : new String[] {".name", ".email"}) {
                Object value = accounts.remove(from + field);
                if (value != null) {
                    accounts.put(contact.replace(" ", "") + field, value);
                }
            }
            phone = contact;
        }
        return account(phone);
    }

    private app.model.DriverAccount account(String phone) {
        app.model.DriverAccount account = new app.model.DriverAccount();
        account.phone = phone;
        account.name = accounts.getProperty(phone.replace(" ", "") + ".name");
        account.email = accounts.getProperty(phone.replace(" ", "") + ".email");
        return account;
    }
}
