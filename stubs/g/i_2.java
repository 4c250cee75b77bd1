// Stand-in for androidx IntentSenderRequest under its obfuscated name (g.i_2): builds the served request.
package g;

import android.content.Intent;
import android.content.IntentSender;
import androidx.activity.result.IntentSenderRequest;

public final class i_2 {
    public final IntentSenderRequest request;

    public i_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.request = new IntentSenderRequest.Builder(intentSender)
                .setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask)
                .build();
    }
}
