// Stand-in for obfuscated AndroidX/Kotlin static helpers (W2.e_2): s = WindowCompat.setDecorFitsSystemWindows,
// u = Kotlin's throwOnFailure for a coroutine result.
package W2;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class e_2 {
    private e_2() {
    }

    /** Whether the window's content keeps clear of the system bars (false: it draws behind them). */
    public static void s(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        } else {
            View decor = window.getDecorView();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            int visibility = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
        }
    }

    /** Rethrows a failed result (a Throwable); any other value is a success and passes. */
    public static void u(Object result) {
        if (result instanceof RuntimeException) {
            throw (RuntimeException) result;
        }
        if (result instanceof Error) {
            throw (Error) result;
        }
        if (result instanceof Throwable) {
            throw new RuntimeException((Throwable) result);
        }
    }
}
