// Stand-in for RxJava 3's RxJavaPlugins.onError under its obfuscated name (android.support.v4.media.session.b_2.D):
// an error that no observer can receive any more goes to RxJava's global error handler. C gives a server dialog's
// input type as Android's InputType flags (sent as they are). p is Kotlin's enumEntries (an enum's constants as a list).
package android.support.v4.media.session;

public final class b_2 {
    private b_2() {
    }

    public static void D(Throwable error) {
        io.reactivex.rxjava3.plugins.RxJavaPlugins.onError(error);
    }

    public static int C(int inputType) {
        return inputType;
    }

    public static <E extends Enum<E>> app.enums.OptionList<E> p(E[] values) {
        return new app.enums.OptionList<>(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }
}
