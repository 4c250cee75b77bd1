package app.bottombar;

import android.os.Handler;
import android.os.Looper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.bars.BarController;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Shows messages in a bar at the bottom of a screen; shownRequestId is the request whose message is on screen. */
public final class MessageBarPresenter {
    public final BarView view;
    public volatile String shownRequestId;

    public MessageBarPresenter(CoordinatorLayout root) {
        this.view = new BarView(root);
    }

    /** The screen's side: its root, the pending hide, the main-thread handler and the bar controller. */
    public static final class BarView {
        public final CoordinatorLayout root;
        public Runnable hideRunnable;
        public final Lazy<Handler> handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
        public final BarController barController;

        public BarView(CoordinatorLayout root) {
            this.root = root;
            this.barController = new BarController(root);
        }
    }
}
