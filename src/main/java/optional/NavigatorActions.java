package optional;

import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.Settings;

import navigation.Navigator;

import java.util.function.Consumer;

/** What a screen asks the navigator to open, by kind: 12 the contacts to pick a phone from, 15 the phone's date settings. */
public final class NavigatorActions implements Consumer<Navigator> {
    public final int kind;

    public NavigatorActions(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Navigator navigator) {
        Intent intent;
        switch (kind) {
            case 12:
                intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                break;
            case 15:
                intent = new Intent(Settings.ACTION_DATE_SETTINGS);
                break;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
        navigator.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
