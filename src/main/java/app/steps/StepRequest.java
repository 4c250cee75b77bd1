package app.steps;

import app.work2.Screen;

import io.reactivex.rxjava3.subjects.MaybeSubject;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A screen a step has opened for its result. The controller hands the result back by request code;
 * a screen that closes without one leaves the result empty.
 */
public final class StepRequest {
    public final Object screen;
    public final int requestCode;
    public final MaybeSubject<Object> subject = MaybeSubject.create();

    private StepRequest(Screen controller, Object screen) {
        this.screen = screen;
        this.requestCode = controller.waitForResult(new Consumer() {
            @Override
            public void accept(Object result) {
                if (cancelled) {
                    return;
                }
                // The step's handlers run inside: a look of the flow they cause (a session refresh) opens no screen again.
                handling = true;
                try {
                    if (result != null) {
                        subject.onSuccess(result);
                    } else {
                        subject.onComplete();
                    }
                } finally {
                    handling = false;
                }
            }
        });
    }

    public static StepRequest open(Screen controller, Supplier screenFactory, Consumer opener) {
        StepRequest request = new StepRequest(controller, screenFactory.get());
        // The screen the controller now waits on (the launcher hands it back once it has finished).
        controller.pendingChild = request.screen;
        opener.accept(request.requestCode);
        return request;
    }

    public final qh.g_2 result() {
        return qh.g_2.from(this.subject);
    }

    public final qh.a_2 completion() {
        return qh.a_2.from(this.subject.ignoreElement());
    }

    /** Whether the screen has not answered yet, or its answer is being handled. */
    public final boolean waiting() {
        return this.handling || !this.subject.hasValue() && !this.subject.hasComplete();
    }

    private boolean cancelled;
    private boolean handling;

    /** The step stopped waiting: the result is no longer wanted, and the screen's answer reaches nobody. */
    public final void cancel() {
        this.cancelled = true;
    }
}
