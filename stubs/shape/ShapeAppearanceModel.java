// Stand-in for Material's ShapeAppearanceModel: plain rectangles here, no corner treatment.
package shape;

public final class ShapeAppearanceModel {
}
