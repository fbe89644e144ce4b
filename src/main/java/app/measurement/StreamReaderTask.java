/*
 * Component reporting itself disabled, with a static helper that reads an HTTP connection's whole
 * response body into a byte array 1 KB at a time.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class StreamReaderTask extends InitializableComponent {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    public StreamReaderTask(MeasurementRuntime app) {
        super(app);
    }

    public static byte[] readStream(HttpURLConnection connection) throws IOException {
        InputStream in = null;
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            in = connection.getInputStream();
            byte[] bArray = new byte[1024];
            while (true) {
                int read = in.read(bArray);
                // End of stream returns -1, which ends the loop and returns what was buffered; an
                // empty body gives an empty array.
                if (read > 0) {
                    buffer.write(bArray, 0, read);
                } else {
                    final byte[] byteArray = buffer.toByteArray();
                    return byteArray;
                }
            }
        } finally {
            // If getInputStream throws, in is still null and there is nothing to close; the
            // exception still propagates.
            if (in != null) {
                in.close();
            }
        }
    }
}
