/*
 * Measures the child with unchanged constraints and takes the child's width and height as its own
 * size, leaving placement to a PlacementBlock built from this modifier and the child.
 */
package unnamed;

public final class SizedLayoutModifier extends BaseModifier implements MeasurableModifier {
    public float scaleX;
    public float scaleY;
    public boolean isEnabled;

    @Override
    public final boolean canPlaceContent() {
        return false;
    }

    @Override
    public final MeasureOutcome measure(Constraints4 rs, LayoutMeasurer measurable, long constraints) {
        PlaceableBox p = measurable.measure(constraints);
        return Constraints4.layout(rs, p.width, p.height, new PlacementBlock(this, p, (byte) 27));
    }
}
