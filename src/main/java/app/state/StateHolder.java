/*
 * instance is one shared StateHolder for the app. observe passes the StateObserver to
 * runOnUiThread, which runs it at once when called on the UI thread and queues it otherwise.
 */
package app.state;

import java.util.concurrent.atomic.AtomicReference;

import app.media.ui.SaverActivity;
import app.observers.StateObserver;

/**
 * The premium state that screens observe. loaded turns true once a screen has taken over an active
 * premium state; until then each new screen observes it.
 */
public final class StateHolder {
    public static boolean loaded;
    public static final AtomicReference<StateHolder> instance = new AtomicReference<>(new StateHolder());

    /** Hands the observer the current premium state on the owner's UI thread (StateObserver.run). */
    public void observe(SaverActivity owner, StateObserver observer) {
        owner.runOnUiThread(observer);
    }
}
