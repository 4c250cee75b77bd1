// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper (obfuscated name b2.h_2): hands on to the served framework helper.
package b2;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class h_2 implements a2.c_2 {
    public final SupportSQLiteOpenHelper a;

    public h_2(Context context, String name, D2.o_2 callback, boolean noBackupDirectory, boolean allowDataLossOnRecovery) {
        this.a = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name)
                .callback(callback)
                .noBackupDirectory(noBackupDirectory)
                .allowDataLossOnRecovery(allowDataLossOnRecovery)
                .build());
    }
}
