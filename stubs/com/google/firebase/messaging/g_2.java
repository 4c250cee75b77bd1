// Stand-in for Firebase Messaging's intent service base (obfuscated name g_2; not served): each start intent is handled
// on the service's executor (handleIntent, through the app's DispatchRunnable kind 7), and a(intent) runs once it is done.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class g_2 extends Service {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract void handleIntent(Intent intent);

    /** Called when the task of an intent has finished: the service is done with that intent. */
    public void a(Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public int onStartCommand(Intent intent, int flags, int startId) {
        TaskCompletionSource<Void> done = new TaskCompletionSource<>();
        executor.execute(new app.tasks.DispatchRunnable(this, intent, done, 7));
        ((Task) done.getTask()).addOnCompleteListener(Runnable::run, new app.dispatch4.TaggedCallback(0, this, intent));
        return START_NOT_STICKY;
    }
}
