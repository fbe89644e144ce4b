// Stand-in for Lottie's content model.
package model;

import content.Content;
import drawable.Layer;
import drawable.LottieDrawable;
import layer.BaseLayer;

public interface ContentModel {
    Content createContent(LottieDrawable drawable, Layer layerModel, BaseLayer layer);
}
