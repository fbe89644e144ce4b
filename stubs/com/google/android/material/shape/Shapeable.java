// Stand-in for Material's Shapeable: a drawable whose shape model can be replaced.
package com.google.android.material.shape;

public interface Shapeable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
