// Stand-in for AndroidX ComponentActivity: the bottom of the activity chain
// Activity <- ComponentActivity <- base.FragmentActivity <- base.BaseActivity <- h.i.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
}
