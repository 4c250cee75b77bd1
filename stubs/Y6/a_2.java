// Stand-in for Crashlytics' internal Logger (obfuscated name Y6.a_2): no output.
package Y6;

public final class a_2 {
}
