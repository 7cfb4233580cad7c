/*
 * Writes this modifier's horizontal alignment into the parent data as a cross-axis alignment.
 */
package unnamed;

public final class ResponseTransformer extends BaseModifier implements ModifierNode2 {
    public HorizontalAlignment source;

    @Override
    public final Object modifyParentData(DrawScope drawScope, Object obj) {
        FloatBooleanState floatBooleanState;
        // Reuses an incoming FloatBooleanState so fields set by earlier modifiers survive; any
        // other or null parent data is replaced by a new state.
        if (obj instanceof FloatBooleanState) {
            floatBooleanState = (FloatBooleanState) obj;
        } else {
            floatBooleanState = null;
        }
        if (floatBooleanState == null) {
            floatBooleanState = new FloatBooleanState();
        }
        HorizontalAlignment horizontalAlignment = this.source;
        // A new wrapper is built on every call, so it reflects the current source.
        floatBooleanState.crossAxisAlignment = new HorizontalCrossAxisAlignment(horizontalAlignment);
        return floatBooleanState;
    }
}
