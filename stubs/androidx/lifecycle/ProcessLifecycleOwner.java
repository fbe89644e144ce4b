// Stand-in for AndroidX ProcessLifecycleOwner: the process lifecycle (D is the owner, A its registry), fed by the
// application's activity callbacks once init(context) is called: ON_START when the first activity starts, ON_STOP when the last stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner D = new ProcessLifecycleOwner();

    public final Registry A = new Registry();
    private int started;
    private Application app;

    @Override
    public Lifecycle getLifecycle() {
        return A;
    }

    /** Starts following the application's activities; a new application (process) starts afresh. */
    public static void init(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (D.app != app) {
            D.app = app;
            D.started = 0;
            D.A.observers.clear();
            D.A.state = Lifecycle.State.INITIALIZED;
            app.registerActivityLifecycleCallbacks(D);
            D.A.move(Lifecycle.Event.ON_CREATE);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            A.move(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            A.move(Lifecycle.Event.ON_STOP);
        }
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

    /** A LifecycleRegistry-like lifecycle: a new observer is brought up to the current state, then gets each event. */
    public static final class Registry extends Lifecycle {
        private final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
        private State state = State.INITIALIZED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            LifecycleEventObserver target = Lifecycling.lifecycleEventObserver(observer);
            observers.put(observer, target);
            if (state.isAtLeast(State.CREATED)) {
                target.onStateChanged(D, Event.ON_CREATE);
            }
            if (state.isAtLeast(State.STARTED)) {
                target.onStateChanged(D, Event.ON_START);
            }
        }

        public void a(LifecycleObserver observer) {
            addObserver(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void move(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver target : new ArrayList<>(observers.values())) {
                target.onStateChanged(D, event);
            }
        }
    }
}
