// Stand-in for androidx CallbackToFutureAdapter.Resolver (obfuscated name P0.j_2): d is attachCompleter.
package P0;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

public interface j_2<T> {
    Object d(i_2<T> completer) throws Exception;

    /** The future this resolver completes, made by the served adapter. */
    static <T> ListenableFuture<T> future(j_2<T> resolver) {
        return CallbackToFutureAdapter.getFuture(completer -> resolver.d(new i_2<>(completer)));
    }
}
