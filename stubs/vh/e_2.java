// Stand-in for RxJava 3 Functions (obfuscated name vh.e_2): the shared empty callbacks.
package vh;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

public final class e_2 {
    /** EMPTY_ACTION */
    public static final th.a_2 c = () -> { };
    /** EMPTY_CONSUMER */
    public static final th.f_2 d = o -> { };
    /** ON_ERROR_MISSING */
    public static final th.f_2 f = o -> RxJavaPlugins.onError(new OnErrorNotImplementedException((Throwable) o));

    private e_2() {
    }
}
