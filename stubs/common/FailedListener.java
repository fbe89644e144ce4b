// Stand-in for the Play services connection-failed callback.
package common;

public interface FailedListener {
}
