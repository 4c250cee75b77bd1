// Stand-in for Kotlin's ResultKt (obfuscated name G4.f_2): v() is throwOnFailure.
package G4;

public final class f_2 {

    private f_2() {
    }

    public static void v(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
