// Stand-in for Material's ShapeAppearanceModel: plain rectangles here, no corner treatment.
package com.google.android.material.shape;

public final class ShapeAppearanceModel {
}
