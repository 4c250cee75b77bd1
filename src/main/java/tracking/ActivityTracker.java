package tracking;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.ride.state.ChatRepository;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;

/**
 * Follows the app's activities: the one in front, those started and not yet stopped, and calls
 * to open an activity made while none was attached.
 */
public abstract class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /** The extra that tells an activity opened here its request code (the screen it shows is kept under it). */
    public static final String REQUEST_CODE = "requestCode";
    /** The activity in front, empty when none. */
    public static final BehaviorSubject<Optional<Activity>> activityUpdates = BehaviorSubject.createDefault(Optional.empty());

    public Activity currentActivity;
    public final List<Activity> activities = new ArrayList<>();
    public final LinkedList<PendingCall> pendingCalls = new LinkedList<>();
    public boolean keepScreenOn;
    /** A message to show on the next activity attached. */
    public ChatRepository pendingMessage;

    public abstract void onActivityAttached(Activity activity);

    /** Places or takes down the overlay for the activity; overlay 1 follows the attached activities. */
    public void setOverlayMode(Activity activity, int overlay) {
    }

    /** Called when the list of attached activities goes from empty to not empty or back. */
    public void onActivitiesChanged() {
    }

    public final void onActivityDetached(Activity activity) {
        boolean wasEmpty = activities.isEmpty();
        activities.remove(activity);
        if (currentActivity == activity) {
            currentActivity = null;
            activityUpdates.onNext(Optional.empty());
        }
        if (wasEmpty != activities.isEmpty()) {
            onActivitiesChanged();
        }
        setOverlayMode(activity, 1);
    }

    /** Opens the activity now when one is attached, else when the next one is. */
    public final void openDriverActivity(Class<?> type, int requestCode, Object transition) {
        if (currentActivity == null) {
            pendingCalls.add(new PendingCall(type, requestCode, transition));
            return;
        }
        perform(type, requestCode, transition);
    }

    public final void perform(Object type, Object requestCode, Object transition) {
        Activity activity = currentActivity;
        Intent intent = new Intent(activity, (Class<?>) type).putExtra(REQUEST_CODE, (Integer) requestCode);
        activity.startActivityForResult(intent, (Integer) requestCode);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        onActivityAttached(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        onActivityDetached(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
