// Stand-in for Lottie's content model.
package com.airbnb.lottie.model.content;

import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public interface ContentModel {
    Content createContent(LottieDrawable drawable, Layer layerModel, BaseLayer layer);
}
