// Stand-in for AndroidX ComponentActivity: the bottom of the activity chain
// Activity <- ComponentActivity <- androidx.fragment.app.FragmentActivity <- AppCompatActivity.
package androidx.activity;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike AndroidX, which adds a lifecycle, saved state and back
 * dispatch.
 */
public class ComponentActivity extends Activity {
}
