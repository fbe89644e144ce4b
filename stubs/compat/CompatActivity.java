// Stand-in for AndroidX ComponentActivity (obfuscated name compat.CompatActivity): the bottom of the
// activity chain Activity <- CompatActivity <- base.FragmentActivity <- base.BaseActivity <- h.i.
package compat;

import android.app.Activity;

public class CompatActivity extends Activity {
}
