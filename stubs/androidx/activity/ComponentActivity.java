// Stand-in for AndroidX ComponentActivity: the bottom of the activity chain
// Activity <- ComponentActivity <- androidx.fragment.app.FragmentActivity <- h.i.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
