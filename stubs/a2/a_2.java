// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Configuration (obfuscated name a2.a_2): c the context, d the
// database name, e the callback, a whether to keep it out of backups, b whether data may be lost on recovery.
package a2;

import android.content.Context;

public final class a_2 {
    public final Context c;
    public final String d;
    public final D2.o_2 e;
    public final boolean a;
    public final boolean b;

    public a_2(Context context, String name, D2.o_2 callback, boolean noBackupDirectory, boolean allowDataLossOnRecovery) {
        this.c = context;
        this.d = name;
        this.e = callback;
        this.a = noBackupDirectory;
        this.b = allowDataLossOnRecovery;
    }
}
