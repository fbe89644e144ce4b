// Stand-in for the ads library's signal collection listener.
package z5;

public interface a_2 {
    void onSignalsCollected(String signals);

    void onSignalsCollectionFailed(String error);
}
