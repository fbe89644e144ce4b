// Stand-in for AndroidX fragment's end-of-animation step: the view leaving its container and the animation it ends.
package fragment;

import android.view.View;
import android.view.ViewGroup;

public final class AnimationEndTask {
    public ViewGroup container;
    public View view;
    public Info animationInfo;

    public interface Info {
        void complete();
    }
}
