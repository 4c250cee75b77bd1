package app.telemetry;

import app.rx.Hooks;

/** Where the streams, singles and tasks the app assembles pass (the app's RxJava onAssembly hooks). */
public final class AssemblyHooks {
    private AssemblyHooks() {
    }

    public static <T> T onStream(T stream) {
        return Hooks.onStream(stream);
    }

    public static <T> T onSingle(T single) {
        return Hooks.onResult(single);
    }

    public static <T> T onTask(T task) {
        return Hooks.onTask(task);
    }
}
