// Stand-in for Material's Shapeable: a drawable whose shape model can be replaced.
package shape;

public interface RippleShapeDrawable {
    void setShapeAppearanceModel(ShapeAppearanceModel model);
}
