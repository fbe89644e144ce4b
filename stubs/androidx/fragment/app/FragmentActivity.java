// Stand-in for AndroidX FragmentActivity, between androidx.activity.ComponentActivity and h.i
// (AppCompatActivity's base); fragment hosting itself lives in h.i.
package androidx.fragment.app;

public class FragmentActivity extends androidx.activity.ComponentActivity {
}
