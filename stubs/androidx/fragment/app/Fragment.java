// Stand-in for AndroidX Fragment. API: override onCreateView(LayoutInflater, ViewGroup),
// onViewCreated(View), onResume(), onPause() (set mCalled there) and onActivityResult(int, int, Intent);
// call getActivity()/requireActivity() (AppCompatActivity), getContext()/requireContext() (Context),
// getString(int), getView() and startActivityForResult(Intent, int), whose result comes back to
// this fragment.
// Its host AppCompatActivity and the pager that shows it (ViewPager2) drive the perform* calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class Fragment {
    public AppCompatActivity activity;
    public View view;
    /** Set by onResume/onPause overrides, as the library checks. */
    public boolean mCalled;
    /** True while this fragment is the page its pager shows. */
    public boolean shown;
    public boolean resumed;

    /**
     * Takes no savedInstanceState Bundle, unlike AndroidX's onCreateView(LayoutInflater,
     * ViewGroup, Bundle); onViewCreated drops its Bundle too.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public final AppCompatActivity getActivity() {
        return activity;
    }

    public final Context getContext() {
        return activity;
    }

    public final AppCompatActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final View getView() {
        return view;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    /** Starts the activity from the host; its result is handed to this fragment's onActivityResult. */
    public void startActivityForResult(Intent intent, int requestCode) {
        AppCompatActivity host = requireActivity();
        host.resultTargets.put(requestCode, this);
        host.startActivityForResult(intent, requestCode);
    }

    /** Attaches this fragment to host and builds its view inside container (not added to it). */
    public final View performCreateView(AppCompatActivity host, ViewGroup container) {
        // Setting activity is the whole attach: no onAttach or onCreate runs before onCreateView,
        // unlike AndroidX.
        activity = host;
        if (!host.fragments.contains(this)) {
            host.fragments.add(this);
        }
        view = onCreateView(LayoutInflater.from(host), container);
        if (view != null) {
            onViewCreated(view);
        }
        return view;
    }

    public final void performResume() {
        if (!resumed && view != null) {
            resumed = true;
            onResume();
        }
    }

    public final void performPause() {
        if (resumed) {
            resumed = false;
            onPause();
        }
    }
}
