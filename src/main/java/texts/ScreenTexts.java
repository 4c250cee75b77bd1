/*
 * Implements the work screens' texts interface with hard-coded English literals instead of
 * resource lookups. The strings therefore ignore the device locale, and changing any wording means
 * editing code here.
 */
package texts;

/** The screens' texts in the app's language (English). */
public final class ScreenTexts extends app.profile.ProfileData implements app.work2.BaseWorkScreen.Texts {
    /**
     * Title and subtitle return empty strings rather than null, so callers get blank text.
     */
    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    /**
     * The confirm label is a literal "OK" and is not read from resources.
     */
    @Override
    public String getConfirmText() {
        return "OK";
    }

    @Override
    public String documentsTitle() {
        return "Documents";
    }

    @Override
    public String documentsHint() {
        return "Upload the documents asked for";
    }

    @Override
    public String transactionsTitle() {
        return "Transactions";
    }

    @Override
    public String noTransactionsText() {
        return "No transactions yet";
    }

    @Override
    public String jobsTitle() {
        return "Jobs";
    }

    @Override
    public String jobsHint() {
        return "Your past jobs";
    }

    @Override
    public String chatTitle() {
        return "Chat";
    }

    @Override
    public String chatSubtitle() {
        return "Messages with the passenger";
    }

    @Override
    public String messageHint() {
        return "Message";
    }

    /**
     * Like every other getter here, the demo and progress texts are fixed literals.
     */
    @Override
    public String demoText() {
        return "Demo";
    }

    @Override
    public String progressText() {
        return "Please wait";
    }

    @Override
    public String providerTitle() {
        return "Navigation app";
    }

    @Override
    public String aboutText() {
        return "Complete jobs to reach the next level and its rewards";
    }

    /**
     * paymentSetupText and paymentSetupButton both name Stripe, so their wording has to stay
     * consistent with each other.
     */
    @Override
    public String paymentSetupTitle() {
        return "Payout account";
    }

    @Override
    public String paymentSetupText() {
        return "Connect a Stripe account to receive your payouts";
    }

    @Override
    public String paymentSetupButton() {
        return "Connect with Stripe";
    }
}
