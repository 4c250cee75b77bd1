// Stand-in for FirebaseCrashlytics (obfuscated name U6.c_2): the component the app asks Firebase for; holds the logger.
package U6;

public final class c_2 {
    public static final Y6.a_2 d = new Y6.a_2();
}
