// Stand-in for AndroidX FragmentActivity (obfuscated name base.FragmentActivity), between
// androidx.activity.ComponentActivity and base.BaseActivity; fragment hosting itself lives in h.i.
package base;

public class FragmentActivity extends androidx.activity.ComponentActivity {
}
