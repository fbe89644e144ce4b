// Stand-in for the data transport factory: a named transport that schedules events.
package sending;

import encoders.SessionEncoder;
import scheduling.ScheduleCallback;
import transport.PayloadEncoding;
import transport.TransportEvent;

public interface TransportSource {
    Transport getTransport(String name, PayloadEncoding encoding, SessionEncoder transformer);

    interface Transport {
        void schedule(TransportEvent event, ScheduleCallback callback);
    }
}
