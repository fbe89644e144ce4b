// Stand-in for AndroidX AppCompatActivity: the activity base of every screen.
// It hosts Fragment pages: it resumes and pauses the shown ones with itself and hands an
// activity result to the fragment that asked for it.
package androidx.appcompat.app;

import android.content.Intent;
import android.util.SparseArray;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;

/**
 * Fragments sit in the plain public lists below rather than behind a FragmentManager; there is no
 * getSupportFragmentManager, unlike AndroidX.
 */
public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
    /** Fragments attached to this activity, in attach order. */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /** The fragment waiting for each request code it started an activity with. */
    public final SparseArray<Fragment> resultTargets = new SparseArray<>();
    public boolean resumedState;

    /** The toolbar stands in for the action bar; no screen uses an options menu, so nothing is wired. */
    public void setSupportActionBar(Toolbar toolbar) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumedState = true;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.shown) {
                fragment.performResume();
            }
        }
    }

    @Override
    protected void onPause() {
        resumedState = false;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.performPause();
        }
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment target = resultTargets.get(requestCode);
        if (target != null) {
            resultTargets.remove(requestCode);
            target.onActivityResult(requestCode, resultCode, data);
        }
    }
}
