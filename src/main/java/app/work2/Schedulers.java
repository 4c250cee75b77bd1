package app.work2;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/** The schedulers the profile screens observe on: mainThread runs on the main looper. */
public final class Schedulers {
    public final Supplier<qh.q_2> mainThread;

    public Schedulers() {
        qh.q_2 main = new qh.q_2(io.reactivex.rxjava3.schedulers.Schedulers.from(new Handler(Looper.getMainLooper())::post));
        this.mainThread = () -> main;
    }
}
