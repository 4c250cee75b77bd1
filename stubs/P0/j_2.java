// Stand-in for androidx CallbackToFutureAdapter.Resolver (obfuscated name P0.j_2): d is attachCompleter.
package P0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public interface j_2<T> {
    Object d(i_2<T> completer) throws Exception;
}
