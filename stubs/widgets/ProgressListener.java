// Stand-in for a pager's page-change listener.
package widgets;

public interface ProgressListener {
    void onStateChanged(int state);

    void onSelected(int position);

    void onScrolled(int position, float offset);
}
