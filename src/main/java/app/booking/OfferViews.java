package app.booking;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.state.Countdown;
import app.state.Filter;
import app.state.Settings;
import app.state.Source;
import app.state.ViewState;

import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Shows an offer screen's state on the window it opens on: each handle on the view tagged with its
 * name (its binder's), shown or not, enabled or not, with its value (a text or an icon; a
 * countdown's time left, counting down while it runs); a tap on a button's view presses its
 * handle. Handles no view is tagged for show nowhere.
 */
public final class OfferViews implements Consumer<Object> {
    private final View root;
    private final Handler ticks = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private TextView countdownView;
    private Countdown countdown;
    private long end;

    private OfferViews(View root) {
        this.root = root;
    }

    /** Shows the state's handles on root and each later change of them. */
    public static OfferViews show(ViewState state, View root) {
        OfferViews views = new OfferViews(root);
        for (Settings handle : state.handles) {
            views.accept(handle);
        }
        state.addObserver(views);
        return views;
    }

    @Override
    public void accept(Object changed) {
        Settings handle = (Settings) changed;
        Object name = handle.binder instanceof Supplier ? ((Supplier) handle.binder).get() : handle.binder;
        View view = root.findViewWithTag(name);
        if (view == null) {
            return;
        }
        view.setVisibility(handle.visible ? View.VISIBLE : View.GONE);
        view.setEnabled(handle.enabled);
        if (handle instanceof Filter) {
            view.setOnClickListener(v -> ((Filter) handle).click());
        }
        if (handle instanceof Countdown) {
            countdown = (Countdown) handle;
            countdownView = (TextView) view;
            end = SystemClock.uptimeMillis() + countdown.left;
            tick();
        } else if (handle instanceof Source) {
            Object value = ((Source) handle).value;
            if (view instanceof ImageView && value instanceof app.graphics.Icon) {
                ((app.graphics.Icon) value).applyTo((ImageView) view);
            } else if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(value instanceof Drawable ? (Drawable) value : null);
            } else if (view instanceof TextView && value != null) {
                ((TextView) view).setText(value.toString());
            }
        }
    }

    /** The countdown's time left (m:ss), again each second while it runs. */
    private void tick() {
        ticks.removeCallbacks(tick);
        long left = countdown.running ? Math.max(0L, end - SystemClock.uptimeMillis()) : 0L;
        long seconds = (left + 999L) / 1000L;
        countdownView.setText(String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L));
        if (left > 0L) {
            ticks.postDelayed(tick, left - (seconds - 1L) * 1000L);
        }
    }

    /** The window goes: the countdown stops counting. */
    public void stop() {
        ticks.removeCallbacks(tick);
    }
}
