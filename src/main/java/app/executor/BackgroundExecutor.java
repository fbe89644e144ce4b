/*
 * Provides background and main-thread execution: a fixed pool of four worker threads from
 * CountingThreadFactory, plus a helper that builds a Handler whose messages are asynchronous where
 * the platform allows and ordinary otherwise.
 */
package app.executor;

import androidx.core.os.HandlerCompat;

import androidx.arch.core.executor.TaskExecutor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import app.support.CountingThreadFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor extends TaskExecutor {

    public final Object lock = new Object();

    public volatile Handler mainHandler;
    /**
     * The pool size is fixed at four. Tasks submitted while all four threads are busy wait in the
     * pool's unbounded queue.
     */
    public final ExecutorService threadPool = Executors.newFixedThreadPool(4, new CountingThreadFactory());

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return HandlerCompat.createAsync(looper);
        }
        // Before API 28 the async Handler constructor is hidden, so it is reached by reflection.
        try {
            return (Handler) Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException unused) {
            // If the hidden constructor is missing, inaccessible or throws, the caller still gets
            // a working but synchronous Handler, so this method never fails.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
