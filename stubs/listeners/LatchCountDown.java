// Stand-in for the Crashlytics task listener that counts a latch down when a task completes.
package listeners;

import java.util.concurrent.CountDownLatch;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LatchCountDown implements OnCompleteListener {
    public final CountDownLatch latch;

    public LatchCountDown(CountDownLatch latch, int kind) {
        this.latch = latch;
    }

    @Override
    public final void onComplete(Task task) {
        latch.countDown();
    }
}
