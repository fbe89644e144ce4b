// Stand-in for the measurement service binder interface.
package app.measurement;

import android.os.IInterface;

public interface MeasurementService extends IInterface {
}
