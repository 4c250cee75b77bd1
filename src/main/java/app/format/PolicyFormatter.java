package app.format;

import android.text.Html;

/** Texts a screen shows as they came from the server: the location policy's markup as plain text. */
public final class PolicyFormatter {
    public String formatLocationPolicy(String policy) {
        return policy == null ? null : Html.fromHtml(policy, Html.FROM_HTML_MODE_LEGACY).toString();
    }
}
