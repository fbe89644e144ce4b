// Stand-in for the measurement library's service: its host and a worker-thread scheduler.
package measurement;

import android.os.Handler;
import android.os.HandlerThread;

public class MeasurementService {
    public MeasurementHost host;
    private Handler worker;

    public synchronized Handler scheduler() {
        if (worker == null) {
            HandlerThread thread = new HandlerThread("measurement-worker");
            thread.start();
            worker = new Handler(thread.getLooper());
        }
        return worker;
    }
}
