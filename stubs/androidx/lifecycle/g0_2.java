// Stand-in for androidx lifecycle's coroutine scopes under their obfuscated name (lifecycle-viewmodel-ktx and
// lifecycle-runtime-ktx are not on the build's path): h is a ViewModel's viewModelScope, f a LifecycleOwner's
// lifecycleScope (one per model or lifecycle). Both run on the main thread and are cancelled when the model is cleared or the owner destroyed.
package androidx.lifecycle;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class g0_2 {
    private static final String JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    private g0_2() {
    }

    public static CoroutineScope h(ViewModel viewModel) {
        CloseableScope scope = viewModel.getTag(JOB_KEY);
        if (scope != null) {
            return scope;
        }
        return viewModel.setTagIfAbsent(JOB_KEY, new CloseableScope());
    }

    public static CoroutineScope f(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        Object existing = lifecycle.getInternalScopeRef().get();
        if (existing instanceof CoroutineScope) {
            return (CoroutineScope) existing;
        }
        CloseableScope scope = new CloseableScope();
        if (!lifecycle.getInternalScopeRef().compareAndSet(null, scope)) {
            return (CoroutineScope) lifecycle.getInternalScopeRef().get();
        }
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            scope.close();
        } else {
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    scope.close();
                }
            });
        }
        return scope;
    }

    static final class CloseableScope implements CoroutineScope, Closeable {
        private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
                SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void close() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
