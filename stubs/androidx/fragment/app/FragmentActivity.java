// Stand-in for AndroidX FragmentActivity: AppCompatActivity's base, over androidx.activity.ComponentActivity;
// fragment hosting itself lives in AppCompatActivity.
package androidx.fragment.app;

public class FragmentActivity extends androidx.activity.ComponentActivity {
}
