// Stand-in for the Play services connection callback.
package common;

public interface ConnectedListener {
}
