// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.Factory (obfuscated name a2.b_2): b() makes the helper.
package a2;

public interface b_2 {
    c_2 b(a_2 configuration);
}
