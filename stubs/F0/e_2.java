// Stand-in for the coroutine-to-future bridge's completion handler (obfuscated name F0.e_2): kind 6 completes a Completer from a finished Deferred.
package F0;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1<Throwable, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public e_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Throwable error) {
        P0.i_2<Object> completer = (P0.i_2<Object>) first;
        if (error == null) {
            completer.set(((kotlinx.coroutines.Deferred<Object>) second).getCompleted());
        } else if (error instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(error);
        }
        return Unit.INSTANCE;
    }
}
