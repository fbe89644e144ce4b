// Stand-in for AndroidX ProcessLifecycleOwner: D is the process's owner and its own lifecycle (A). Once init(context)
// follows the application's activities, the observers added with A.a(...) get ON_START when the first activity
// starts, and again when one starts after all had stopped; no other event is sent.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class ProcessLifecycleOwner extends Lifecycle implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner D = new ProcessLifecycleOwner();

    public final ProcessLifecycleOwner A = this;
    private final ArrayList<LifecycleEventObserver> observers = new ArrayList<>();
    private int started;

    /** Follows the application's activities; a new application (process) starts afresh, without observers. */
    public static void init(Context context) {
        D.observers.clear();
        D.started = 0;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(D);
    }

    public void a(LifecycleObserver observer) {
        // A new observer gets no catch-up events, even while an activity is started; AndroidX
        // replays ON_CREATE and ON_START to it.
        observers.add(Lifecycling.lifecycleEventObserver(observer));
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        a(observer);
    }

    /** Nothing removes an observer of the process. */
    @Override
    public void removeObserver(LifecycleObserver observer) {
    }

    @Override
    public State getCurrentState() {
        return started > 0 ? State.STARTED : State.CREATED;
    }

    @Override
    public Lifecycle getLifecycle() {
        return this;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (LifecycleEventObserver observer : observers) {
                observer.onStateChanged(this, Event.ON_START);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Nothing is sent when the count falls to 0, where AndroidX sends ON_PAUSE and ON_STOP.
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
