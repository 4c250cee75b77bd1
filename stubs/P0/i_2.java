// Stand-in for androidx CallbackToFutureAdapter.Completer (obfuscated name P0.i_2): hands on to the served one.
package P0;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class i_2<T> {
    public final CallbackToFutureAdapter.Completer<T> completer;

    public i_2(CallbackToFutureAdapter.Completer<T> completer) {
        this.completer = completer;
    }

    public boolean set(T value) {
        return completer.set(value);
    }

    public boolean setException(Throwable error) {
        return completer.setException(error);
    }

    public boolean setCancelled() {
        return completer.setCancelled();
    }
}
