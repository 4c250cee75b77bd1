// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Callback (obfuscated name D2.o_2): the served callback.
package D2;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public abstract class o_2 extends SupportSQLiteOpenHelper.Callback {
    public o_2(int version) {
        super(version);
    }
}
