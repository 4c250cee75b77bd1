/*
 * Tracks the app's activities as they attach and drives a floating bubble window drawn above other
 * apps. Each attach records the activity as current, replays queued calls, publishes the activity
 * to activityUpdates, applies the keep-screen-on flag, shows or clears a pending message, logs
 * orientation changes and finally refreshes the bubble through setOverlayMode. The openActivity
 * method and the two openScreen overloads route navigation through openDriverActivity or through
 * the main screen's host, and pageOwner remembers the last main screen so that requests made from
 * pages opened over it can reach it. setOverlayMode reads the overlay permission once, then
 * attaches, removes or re-anchors the bubble.
 */
package app.ui.overlay;

import app.controllers.ConnectionOwner;

import app.ride.state.ChatRepository;

import analytics.Analytics;

import util.ErrorCodeMapper;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.callbacks.MessageViewModel;

import app.session.DriverHost;

import java.util.LinkedList;
import java.util.Optional;
import java.util.WeakHashMap;

import m1.D_2;
import m1.L_2;

import messages.MessageAction;

import tracking.ActivityTracker;
import tracking.PendingCall;

import bubble.BubbleLayoutListener;
import bubble.BubbleTouchListener;
import bubble.BubbleWindow;

import settings.BubbleConfig;

public final class ActivityOverlayCallbacks extends ActivityTracker implements DriverHost, app.host.ActivityHost {
    /**
     * Created on first need and reused afterwards, and null until the bubble is first shown.
     */
    public BubbleWindow bubbleWindow;
    /**
     * Overlay permission, read once from Settings.canDrawOverlays and reused for every later call;
     * null means it has not been checked yet.
     */
    public Boolean canDrawOverlays;
    /**
     * Starts at 0, which matches neither portrait nor landscape, so the first attach always
     * records the orientation without logging it.
     */
    public int lastOrientation;
    /**
     * Must be true, with at least one tracked activity, for branch 0 of setOverlayMode to show the
     * bubble; otherwise that branch removes it.
     */
    public boolean overlayEnabled;

    @Override
    public final void onActivityAttached(Activity activity) {
        // Set first, so the replayed calls below run with this activity as current.
        currentActivity = activity;
        // The main screen in front: what its screens open over (an offer's, whose activity is in front then, too).
        if (activity instanceof com.lanviren.taxi.driver.view.DriverMainActivity) {
            pageOwner = activity;
        }

        // Emptiness is sampled before adding, so onActivitiesChanged fires only on the change from
        // no activities to some.
        boolean wasEmpty = activities.isEmpty();
        // The contains check keeps an activity that attaches again from being listed twice.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
        // Queued calls are replayed in queue order, each PendingCall's three parts going to
        // perform, and the queue is then emptied.
        for (PendingCall params : (LinkedList<PendingCall>) pendingCalls) {
            perform(params.first, params.second, params.third);
        }
        pendingCalls.clear();
        if (wasEmpty != activities.isEmpty()) {
            onActivitiesChanged();
        }
        ActivityTracker.activityUpdates.onNext(Optional.of(activity));

        // The flag is set or cleared on every attach, so each new window follows the current
        // keepScreenOn value.
        if (keepScreenOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Only ConnectionOwner activities take part; with no pending message their message state
        // is reset so an old message does not stay on screen.
        if (activity instanceof ConnectionOwner) {
            ConnectionOwner connectionOwner = (ConnectionOwner) activity;
            ChatRepository chatRepository = pendingMessage;
            if (chatRepository != null) {
                connectionOwner.showMessage((String) chatRepository.title, (String) chatRepository.message,
                        (MessageAction) chatRepository.primaryAction, (MessageAction) chatRepository.secondaryAction);
            } else {
                ((MessageViewModel) connectionOwner.messageViewModel.getValue()).messageState.reset();
            }
        }

        final int orientation = activity.getResources().getConfiguration().orientation;
        // Only a change is logged: attaching two portrait activities in a row logs once.
        if (lastOrientation != orientation) {
            lastOrientation = orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                int configValue = BubbleConfig.value;
                Analytics.logEvent("Driver_OrientationSwitch_Portrait");
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int configValue = BubbleConfig.value;
                Analytics.logEvent("Driver_OrientationSwitch_Landscape");
            }
        }

        // Refreshes the bubble for the newly attached activity; the mode 1 goes through
        // ErrorCodeMapper.ordinal before the switch chooses a branch.
        setOverlayMode(activity, 1);
    }

    /** As the screens' runner's host: activities open on the activity in front (openDriverActivity). */
    @Override
    public void openActivity(Class<?> activity, int requestCode, Enum<?> transition) {
        openDriverActivity(activity, requestCode, transition);
    }

    /** The main screen a screen's page was opened over (the profile's list page opens its screens over it). */
    private Activity pageOwner;

    /**
     * Records the current main screen as pageOwner before opening, so a later openScreen(int) from
     * the new page can route back to it.
     */
    @Override
    public void openScreen(Class<?> activity, int requestCode, Enum<?> transition) {
        if (currentActivity instanceof com.lanviren.taxi.driver.view.DriverMainActivity) {
            pageOwner = currentActivity;
        }
        openDriverActivity(activity, requestCode, transition);
    }

    /**
     * The runner's screen kept under the request code opens over the main screen in front, or beneath the list page, the
     * levels, the offer or the pre-orders in front, or beneath an activity closing (the top-up's option list, whose pick
     * opens a method's step): the main screen it opened over.
     */
    @Override
    public void openScreen(int requestCode) {
        // The list page, scheduled jobs, ladder and instant offer activities, or any finishing
        // activity, are looked past to pageOwner; && binds tighter than ||, so the finishing check
        // applies only to a non-null current activity, and a null pageOwner opens nothing.
        Activity front = currentActivity instanceof com.lanviren.taxi.android.presentation.view.ListPageActivity
                || currentActivity instanceof com.lanviren.taxi.driver.view.DriverScheduledJobsActivity
                || currentActivity instanceof com.lanviren.taxi.driver.view.DriverLadderActivity
                || currentActivity instanceof com.lanviren.taxi.driver.view.DriverInstantOfferActivity
                || currentActivity != null && currentActivity.isFinishing() ? pageOwner : currentActivity;
        // The main screen handles the request through its host's openScreen.
        if (front instanceof com.lanviren.taxi.driver.view.DriverMainActivity) {
            ((com.lanviren.taxi.driver.view.DriverMainActivity) front).getHost().openScreen(requestCode);
        } else if (front != null && isChat(front, requestCode)) {
            // A chat asked for on another screen (the order's card) opens in the chat's activity.
            openDriverActivity(com.lanviren.taxi.android.presentation.chat.ChatActivity.class, requestCode, app.navigation.TransitionType.LEFT_TO_RIGHT);
        }
    }

    /** Whether the screen kept under the request code is an order's chat (ScreenFactory kinds 1 and 2). */
    private static boolean isChat(Activity front, int requestCode) {
        // Looks the request code up in the front activity's session runner, where slot 1 of the
        // stored array holds the screen factory.
        Object[] request = controllers.BaseActivityKt.sessionRunner(front).requests.get(requestCode);
        // A missing request, or an entry that is not a ScreenFactory, counts as not a chat.
        return request != null && request[1] instanceof app.ui.factory.ScreenFactory
                && (((app.ui.factory.ScreenFactory) request[1]).switching_field == 1 || ((app.ui.factory.ScreenFactory) request[1]).switching_field == 2);
    }

    /**
     * Does nothing without overlay permission. ErrorCodeMapper.ordinal turns the mode into a
     * branch: branch 0 makes the bubble's visibility follow overlayEnabled and the activity list,
     * branch 1 only moves the layout listener to this activity's root view, and any other branch
     * does nothing.
     */
    public final void setOverlayMode(Activity activity, int overlay) {
        // The permission is checked against this activity only on the first call.
        if (canDrawOverlays == null) {
            canDrawOverlays = Settings.canDrawOverlays(activity);
        }
        if (canDrawOverlays) {
            switch (ErrorCodeMapper.ordinal(overlay)) {
                case 0:
                    // Branch 0 hides the bubble when it is disabled or no activity is tracked.
                    if (!overlayEnabled || activities.isEmpty()) {
                        if (bubbleWindow != null) {
                            BubbleWindow overlayWindow = bubbleWindow;
                            if (overlayWindow.isOverlayAttached) {
                                // Detaching removes the view from the window manager, drops the
                                // layout listener from the old anchor and releases the anchor
                                // reference, so the old activity's views are no longer held.
                                overlayWindow.windowManager.removeView(overlayWindow.overlayView);
                                ViewTreeObserver observer = overlayWindow.anchor.getViewTreeObserver();
                                // Removing a listener from a dead ViewTreeObserver throws
                                // IllegalStateException, so isAlive is checked first.
                                if (observer.isAlive()) {
                                    observer.removeOnGlobalLayoutListener(overlayWindow.listener);
                                }
                                overlayWindow.anchor = null;
                                overlayWindow.isOverlayAttached = false;
                            }
                        }
                    } else {
                        if (bubbleWindow == null) {
                            // First-time setup only; later calls reuse the same view, params and
                            // listeners.
                            bubbleWindow = new BubbleWindow();
                            // Default position as fractions of the anchor bounds: 80% across and
                            // 55% down.
                            bubbleWindow.scaleX = 0.8f;
                            bubbleWindow.scaleY = 0.55f;

                            bubbleWindow.listener = new BubbleLayoutListener(bubbleWindow);
                            // The application overlay type draws above other apps, and not being
                            // focusable lets key input and outside touches still reach the windows
                            // beneath.
                            bubbleWindow.layoutParams = new WindowManager.LayoutParams(
                                    WindowManager.LayoutParams.WRAP_CONTENT,
                                    WindowManager.LayoutParams.WRAP_CONTENT,
                                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                    PixelFormat.TRANSLUCENT);

                            // The application context's window manager is used, so the bubble is
                            // not tied to one activity's window.
                            bubbleWindow.windowManager = (WindowManager) activity.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
                            View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131492940, null);
                            bubbleWindow.overlayView = view;

                            float elevation = activity.getResources().getDimensionPixelSize(2131099763);
                            WeakHashMap viewProperties = L_2.a;
                            D_2.k(view, elevation);
                            // Top-left gravity makes layoutParams.x and y offsets from the
                            // top-left corner.
                            bubbleWindow.layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                            bubbleWindow.offset = activity.getResources().getDimensionPixelSize(2131099762);

                            view.setOnTouchListener(new BubbleTouchListener(bubbleWindow));
                        }
                        // Attaching makes the root view of this activity's content the anchor.
                        if (!bubbleWindow.isOverlayAttached) {
                            bubbleWindow.isOverlayAttached = true;
                            bubbleWindow.anchor = activity.findViewById(android.R.id.content).getRootView();
                            bubbleWindow.calculateBounds();
                            // The start point comes from the bounds and the scale fractions: a
                            // left of 0, width of 1000, top of 100 and height of 2000 give an x of
                            // 800 and a y of 1200.
                            int x = bubbleWindow.bounds.left + (int) (bubbleWindow.bounds.width() * bubbleWindow.scaleX);
                            int y = bubbleWindow.bounds.top + (int) (bubbleWindow.bounds.height() * bubbleWindow.scaleY);

                            // A non-positive result keeps the current coordinate, which is 0 on
                            // the first attach.
                            bubbleWindow.layoutParams.x = (x <= 0) ? bubbleWindow.layoutParams.x : x;
                            bubbleWindow.layoutParams.y = (y <= 0) ? bubbleWindow.layoutParams.y : y;
                            bubbleWindow.windowManager.addView(bubbleWindow.overlayView, bubbleWindow.layoutParams);

                            // Registered on the new anchor so the listener hears that window's
                            // later layout passes.
                            bubbleWindow.anchor.getViewTreeObserver().addOnGlobalLayoutListener(bubbleWindow.listener);
                        } else {
                            // Already attached: the bubble stays where it is, and only the layout
                            // listener moves from the old anchor to this activity's root view.
                            if (bubbleWindow.isOverlayAttached) {
                                ViewTreeObserver observer = bubbleWindow.anchor.getViewTreeObserver();
                                if (observer.isAlive()) {
                                    observer.removeOnGlobalLayoutListener(bubbleWindow.listener);
                                }
                                bubbleWindow.anchor = activity.findViewById(android.R.id.content).getRootView();
                                bubbleWindow.anchor.getViewTreeObserver().addOnGlobalLayoutListener(bubbleWindow.listener);
                            }
                        }
                    }
                    break;
                case 1:
                    // Branch 1 never creates or detaches the bubble; it only re-anchors an
                    // attached one.
                    if (bubbleWindow != null && bubbleWindow.isOverlayAttached) {
                        ViewTreeObserver observer = bubbleWindow.anchor.getViewTreeObserver();
                        if (observer.isAlive()) {
                            observer.removeOnGlobalLayoutListener(bubbleWindow.listener);
                        }
                        bubbleWindow.anchor = activity.findViewById(android.R.id.content).getRootView();
                        bubbleWindow.anchor.getViewTreeObserver().addOnGlobalLayoutListener(bubbleWindow.listener);
                    }
                    break;
            }
        }
    }
}
