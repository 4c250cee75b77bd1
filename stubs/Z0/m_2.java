// Stand-in for androidx NotificationCompat.BigTextStyle (obfuscated name Z0.m_2): b is the big title, c the big text.
package Z0;

public final class m_2 {

    public CharSequence b;
    public CharSequence c;
}
