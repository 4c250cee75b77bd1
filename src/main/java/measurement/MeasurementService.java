package measurement;

import android.os.Handler;
import android.os.Looper;

/** The measurement service: its controller (may be null) and the worker events run on. */
public final class MeasurementService {
    public final MeasurementController controller;
    private final Handler worker = new Handler(Looper.getMainLooper());

    public MeasurementService(MeasurementController controller) {
        this.controller = controller;
    }

    /** The worker events are posted to. */
    public Handler zzl() {
        return worker;
    }
}
