// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper (obfuscated name a2.c_2).
package a2;

public interface c_2 {
}
