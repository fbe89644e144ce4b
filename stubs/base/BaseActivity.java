// Stand-in for AndroidX AppCompatActivity's base (obfuscated name base.BaseActivity): h.i extends it,
// so every screen is a BaseActivity, a FragmentActivity and a CompatActivity.
package base;

public class BaseActivity extends FragmentActivity {
}
