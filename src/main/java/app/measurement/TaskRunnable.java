/*
 * Single Runnable that dispatches on a fixed type code to one of many unrelated actions on its
 * target: registering a measurement trigger, destroying a WebView, finishing fragment animations
 * and dialogs, queueing logger tasks, force-releasing a timed-out wake lock, refreshing views,
 * showing ads, reporting ad load failures and stepping a bottom sheet's settle. The type is set at
 * construction and run casts target to the class that case expects, so a mismatched pair fails
 * with ClassCastException when run. Any type without its own case runs target as a Component.
 */
package app.measurement;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;

import adclient.AdListenerProxy;
import adclient.FailingAdLoader;
import adclient.FailingAdManager;
import adclient.FailingInitializer;
import adlog.AdLog;
import adview.AdViewController;
import app.ads.InterstitialHelper;
import callbacks.AdCallback;
import clicks.ClickListener;
import androidx.activity.ComponentActivity;
import core.Component;
import dispatch.EventDispatcher;
import drag.DragHelper;
import events.EventLogger;
import fragment.AnimationEndTask;
import androidx.fragment.app.DialogFragment;
import fragment.FragmentTransactionQueue;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import queue.SerialTaskQueue;
import sheet.SettleTracker;
import app.status.DownloadClickListener;
import app.status.ItemClickListener;
import app.status.MediaAdapter;
import tasks.CompletionListener;
import tasks.ListenerHolder;
import app.media.ui.DialogActionListener;
import app.media.ui.HomeButtonClickListener;
import app.media.ui.MainNavClickListener;
import ui.SplashListener;
import com.google.android.gms.stats.WakeLock;
import web.WebViewHolder;
import widget.StatefulView;
import work.LoggerTask;
import work.QueuedTask;

import com.google.android.gms.internal.ads.Jc;
import com.google.android.gms.internal.ads.Ml;
import com.google.android.gms.internal.ads.N9;
import com.google.android.gms.internal.ads.Z5_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selviro.medi_status_downloader.activity.MainActivity;
import com.selviro.medi_status_downloader.activity.Splash_Activity;
import com.selviro.medi_status_downloader.activity.ViewMediaActivity;

import java.util.ArrayDeque;
import java.util.Collections;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run; 0 through 28 have their own branches.
     */
    public final int type;
    /**
     * Not final, so it can be set after the no-argument constructor.
     */
    public Object target;

    /**
     * Leaves target null; it must be assigned before run, since case 0 reads runtime.utils from
     * it.
     */
    public TaskRunnable() {
        this.type = 0;
    }
    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Captures the holder's WebView now, so run destroys that view even if the holder later points
     * elsewhere.
     */
    public TaskRunnable(WebViewHolder holder) {
        this.type = 1;
        this.target = holder.webView;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                MeasurementRuntime runtime = (MeasurementRuntime) obj;
                MeasurementUtils utils = runtime.utils;
                MeasurementRuntime.checkPresent(utils);
                utils.checkOnWorkerThread();
                // A result of 1 takes the trigger path; any other value only logs that the app is
                // not eligible.
                if (utils.triggerEligibility() == 1L) {
                    MeasurementFrontend frontend = runtime.frontend;
                    MeasurementRuntime.checkInitialized(frontend);
                    frontend.checkOnWorkerThread();
                    ScheduledTask triggerTask = frontend.triggerTask;
                    // Any pending trigger task is cancelled before the work starts on a new
                    // thread, off the worker thread checked above.
                    if (triggerTask != null) {
                        triggerTask.cancel();
                    }
                    MeasurementRuntime.checkInitialized(frontend);
                    FrontendRunnable runnable = new FrontendRunnable(3);
                    runnable.target = frontend;
                    // The thread is started directly rather than posted, so run returns without
                    // waiting for it.
                    new Thread(runnable).start();
                } else {
                    MeasurementLog log = runtime.log;
                    MeasurementRuntime.checkReady(log);
                    log.info.log("registerTrigger called but app not eligible");
                }
                return;
            case 1:
                ((WebView) obj).destroy();
                return;
            case 2:
                // endViewTransition lets the container finish removing the view it kept for the
                // exit animation; the animation info is completed after that.
                AnimationEndTask endTask = (AnimationEndTask) obj;
                endTask.container.endViewTransition(endTask.view);
                endTask.animationInfo.complete();
                return;
            case 3:
                DialogFragment dialogFragment = (DialogFragment) obj;
                // Calls the fragment's own dismiss listener with its current dialog.
                dialogFragment.mOnDismissListener.onDismiss(dialogFragment.mDialog);
                return;
            case 4:
                ((FragmentTransactionQueue) obj).executePending(true);
                return;
            case 5:
                // The logger work is wrapped in a task that holds its queue and is appended;
                // scheduleNext is called only when no task is active, so a busy queue is not
                // restarted.
                EventLogger eventLogger = ((EventDispatcher) obj).logger;
                eventLogger.getClass();
                QueuedTask queuedTask = new LoggerTask(eventLogger);
                SerialTaskQueue taskQueue = (SerialTaskQueue) eventLogger.taskQueue;
                queuedTask.queue = taskQueue;
                ((ArrayDeque) taskQueue.pending).add(queuedTask);
                if (((QueuedTask) taskQueue.active) == null) {
                    taskQueue.scheduleNext();
                }
                return;
            case 6:
                WakeLock wakeLock = (WakeLock) obj;
                // Held under the wake lock's own lock so the held check and the releases are not
                // interleaved with other users of that lock.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.forceRelease();
                        if (!wakeLock.isHeld()) {
                            return;
                        }
                        // If forceRelease left the lock held, the count is set to 1 before one
                        // more release call.
                        wakeLock.refCount = 1;
                        wakeLock.release();
                    }
                }
                return;
            case 7:
                StatefulView statefulView = (StatefulView) obj;
                // Clears the stored reference to this posted runnable before refreshing the
                // drawable state.
                statefulView.pendingRunnable = null;
                statefulView.drawableStateChanged();
                return;
            case 8:
                SearchView$SearchAutoComplete searchAutoComplete = (SearchView$SearchAutoComplete) obj;
                if (searchAutoComplete.A) {
                    Context context = searchAutoComplete.getContext();
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService("input_method");
                    // Requests the soft keyboard with no flags; the flag is then cleared, so a
                    // repeat run does nothing until it is set again.
                    inputMethodManager.showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.A = false;
                }
                return;
            case 9:
                ((Toolbar) obj).v();
                return;
            case 10:
                ListenerHolder listenerHolder = (ListenerHolder) obj;
                // The listener is read and called under the holder's lock; a null listener makes
                // the run a no-op.
                synchronized (listenerHolder.lock) {
                    CompletionListener completionListener = (CompletionListener) listenerHolder.listener;
                    if (completionListener != null) {
                        completionListener.onComplete();
                    }
                }
                return;
            case 11:
                HomeButtonClickListener homeButtonClickListener = (HomeButtonClickListener) obj;
                // Branches 11 to 22 all hand an activity or context taken from their target to the
                // same InterstitialHelper.show call and differ only in how they reach it.
                InterstitialHelper.show(homeButtonClickListener.activity);
                return;
            case 12:
                MainNavClickListener mainNavClickListener = (MainNavClickListener) obj;
                InterstitialHelper.show(mainNavClickListener.activity);
                return;
            case 13:
                MainNavClickListener mainNavClickListener2 = (MainNavClickListener) obj;
                InterstitialHelper.show(mainNavClickListener2.activity);
                return;
            case 14:
                InterstitialHelper.show((MainActivity) obj);
                return;
            case 15:
                // A static interstitial kept by the splash activity is shown only if one is held,
                // on the activity taken from the target.
                InterstitialAd remoteLogger = Splash_Activity.remoteLogger;
                if (remoteLogger != null) {
                    remoteLogger.show((Activity) (Context) ((Ml) obj).f);
                }
                return;
            case 16:
                // The listener's activity must be the splash activity or this cast throws.
                Splash_Activity splashActivity = (Splash_Activity) ((SplashListener) obj).activity;
                // only show an ad that was loaded less than four hours ago
                if (splashActivity.appOpenAd != null && System.currentTimeMillis() - splashActivity.startTime < 14400000L) {
                    Z5_2 adLoader = splashActivity.appOpenAd;
                    AdCallback listener = new AdCallback(splashActivity, 6);
                    adLoader.b.v = listener;
                    adLoader.b(splashActivity);
                }
                return;
            case 17:
                DialogActionListener dialogActionListener = (DialogActionListener) obj;
                // Casts the source to ViewMediaActivity, so any other source type throws here.
                InterstitialHelper.show((ViewMediaActivity) dialogActionListener.source);
                return;
            case 18:
                // Here the source is a ClickListener whose activity field must be a
                // ViewMediaActivity.
                ClickListener clickListener = (ClickListener) ((DialogActionListener) obj).source;
                InterstitialHelper.show((ViewMediaActivity) clickListener.activity);
                return;
            case 19:
                MediaAdapter mediaAdapter = (MediaAdapter) obj;
                InterstitialHelper.show(mediaAdapter.context);
                return;
            case 20:
                ItemClickListener itemClickListener = (ItemClickListener) obj;
                InterstitialHelper.show(((MediaAdapter) itemClickListener.owner).context);
                return;
            case 21:
                MediaAdapter mediaAdapter2 = (MediaAdapter) obj;
                // Unlike the similar case above, the adapter's context must be a ComponentActivity
                // or the cast throws.
                InterstitialHelper.show((ComponentActivity) mediaAdapter2.context);
                return;
            case 22:
                DownloadClickListener downloadClickListener = (DownloadClickListener) obj;
                ComponentActivity activity = (ComponentActivity) downloadClickListener.adapter.context;
                InterstitialHelper.show(activity);
                return;
            case 23:
                // The listener is reached through the loader's delegate; a null listener skips
                // notification, and a RemoteException is only logged.
                AdListenerProxy loaderListener = ((FailingAdLoader) obj).delegate.listener;
                if (loaderListener != null) {
                    try {
                        // the callee declares no RemoteException, so the catch needs a throwing statement
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loaderListener.notifyFailed(1);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            case 24:
                // Same failure notice as the loader case, sent straight to the manager's listener.
                AdListenerProxy managerListener = ((FailingAdManager) obj).listener;
                if (managerListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        managerListener.notifyFailed(1);
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            case 25:
                N9 statusListener = ((FailingInitializer) obj).listener;
                if (statusListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Reports completion with an empty list; both the success and failure
                        // paths return at once.
                        statusListener.e3(Collections.EMPTY_LIST);
                        return;
                    } catch (RemoteException e) {
                        AdLog.warn("Could not notify onComplete event.", e);
                        return;
                    }
                }
                return;
            case 26:
                Jc remoteListener = (Jc) obj;
                // Here the target itself is the listener, so a null target is skipped rather than
                // throwing.
                if (remoteListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        remoteListener.z(1);
                    } catch (RemoteException e) {
                        AdLog.error("#007 Could not call remote method.", e);
                    }
                }
                return;
            case 27:
                ((AdViewController) obj).update();
                return;
            case 28:
                SettleTracker settleTracker = (SettleTracker) obj;
                // posted is cleared first so continueSettling can post this tracker again;
                // settling continues toward the same targetState while the drag helper's settle
                // returns true.
                settleTracker.posted = false;
                BottomSheetBehavior behavior = (BottomSheetBehavior) settleTracker.behavior;
                DragHelper dragHelper = behavior.h0;
                if (dragHelper != null && dragHelper.settle()) {
                    settleTracker.continueSettling(settleTracker.targetState);
                } else if (behavior.g0 == 2) {
                    behavior.G(settleTracker.targetState);
                }
                return;
            default:
                Thread.currentThread();
                // Default path for every other type: target must be a Component, and execute runs
                // on whichever thread calls run.
                Component component = (Component) obj;
                component.getClass();
                component.execute();
                return;
        }
    }
}
