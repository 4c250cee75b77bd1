/*
 * Gives fixed English texts for the amount, sign-in code, phone verification, account merge, error
 * and location screens, some built from their arguments, and the short-named methods at the end
 * forward to the location dialog's methods so that both names give the same text.
 */
package app.strings;

/** The texts of the sign-in code and location screens. */
public class Engine extends engine.RideEngine {
    /** The amount entry screen's title. */
    public String amountTitle() {
        return "Enter the amount";
    }

    public String okButton() {
        return "OK";
    }

    public String cancelButton() {
        return "Cancel";
    }

    public String noCodeText() {
        return "I didn't get a code";
    }

    public String noCodeUnavailableText() {
        return "A new code can't be sent now";
    }

    /** The hint while a new code can't be asked for yet: the seconds left. */
    public String noCodeCountdownText(long seconds) {
        // The count is printed as given, so 42 gives "Send a new code in 42 s".
        return "Send a new code in " + seconds + " s";
    }

    public String phoneVerificationTitle() {
        return "Verify your phone";
    }

    public String phoneVerificationMessage() {
        return "We'll call you or send you a code to make sure this number is yours.";
    }

    public String phoneVerificationAction() {
        return "Continue";
    }

    public String invalidCodeError() {
        return "The code is not right";
    }

    public String blockedCodeError() {
        return "Too many wrong codes. Try again later";
    }

    public String codeSentTitle() {
        return "We sent a code to";
    }

    public String codeSentImageTitle() {
        return "Enter the code shown in the picture";
    }

    public String callCodeTitle() {
        return "We're calling you";
    }

    /** digits: how many digits to enter, words: the same number in words. */
    public String callCodeDigitsHint(String digits, String words) {
        // Both arguments are inserted as they are, so "4" and "four" give "Enter the last 4 (four)
        // digits of the number that calls you".
        return "Enter the last " + digits + " (" + words + ") digits of the number that calls you";
    }

    public String emailTitle() {
        return "Email";
    }

    public String phoneTitle() {
        return "Phone number";
    }

    public String timeLimitMessage(String time) {
        // The time is inserted unformatted, so the caller must pass it ready to show; the same
        // holds for the two messages below.
        return "You can ask for a new code at " + time;
    }

    public String retryLaterMessage(String time) {
        return "Please try again at " + time;
    }

    public String lockedUntilMessage(String time) {
        return "Sign-in is locked until " + time;
    }

    public String genericErrorMessage() {
        return "Something went wrong. Please try again";
    }

    public String exitConfirmationText() {
        return "Leave without confirming the code?";
    }

    public String resendConfirmationText() {
        return "Send a new code?";
    }

    public String emailMergeTitle() {
        return "This email is already in use";
    }

    public String phoneMergeTitle() {
        return "This phone number is already in use";
    }

    public String mergeMessage() {
        return "Join the two accounts into one?";
    }

    public String mergeButton() {
        return "Join";
    }

    /** first and second: what the wait is for and how long it is. */
    public String waitMessage(Object second, Object first) {
        // The first parameter is printed first, so waitMessage(5, "min") gives "Please wait 5
        // min"; a caller that swaps the arguments swaps the words.
        return "Please wait " + second + " " + first;
    }

    public String errorTitle() {
        return "Error";
    }

    public String errorReasonMessage() {
        return "The request was turned down";
    }

    public String errorGenericMessage() {
        return "Something went wrong";
    }

    public String emailInUseMessage() {
        return "This email is used by another account";
    }

    public String phoneInUseMessage() {
        return "This phone number is used by another account";
    }

    public String emailInvalidMessage() {
        return "This email is not valid";
    }

    public String phoneInvalidMessage() {
        return "This phone number is not valid";
    }

    public String primaryActionLabel() {
        return "Open settings";
    }

    public String confirmButtonLabel() {
        return "Got it";
    }

    public String locationPolicyTitle() {
        return "How we use your location";
    }

    public String locationInfoTitle() {
        return "Allow location all the time";
    }

    public String locationInfoMessage() {
        return "The app needs your location while you are online, also when it runs in the background, to send you orders nearby.";
    }

    public String locationInfoHint() {
        // The quotes are escaped so that the option's name shows in quotation marks inside the
        // text.
        return "In the next screen, choose \"Allow all the time\".";
    }

    // The location info dialog's texts, under the names the obfuscated screens read.
    public String L5() {
        // Each of these four gives exactly the text of the named method it calls, so a change
        // there shows under both names.
        return confirmButtonLabel();
    }

    public String r6() {
        return locationInfoTitle();
    }

    public String c7() {
        return locationInfoMessage();
    }

    public String Q3() {
        return locationInfoHint();
    }

    /** The background restrictions screen's text (hidden in the first commit: not given). */
    public String c3() {
        // This gives null rather than a text, so a caller must check for null before showing it.
        return null;
    }
}
