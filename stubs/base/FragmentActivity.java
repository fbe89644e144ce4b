// Stand-in for AndroidX FragmentActivity (obfuscated name base.FragmentActivity), between
// compat.CompatActivity and base.BaseActivity; fragment hosting itself lives in h.i.
package base;

public class FragmentActivity extends compat.CompatActivity {
}
