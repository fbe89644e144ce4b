/*
 * Receives one response's status code, any IOException and the body bytes.
 */
package app.measurement;

import java.io.IOException;

public interface ResponseCallback {
  void onResponse(int statusCode, IOException exception, byte[] body);
}
