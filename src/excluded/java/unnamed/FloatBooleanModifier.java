/*
 * Writes this node's alpha and visible values into the parent data, reusing an incoming
 * FloatBooleanState or creating one when parentData is null or of another type.
 */
package unnamed;

public final class FloatBooleanModifier extends Node2 implements ModifierNode2 {
    public float alpha;
    public boolean visible;

    @Override
    public final Object apply(DensityContext density, Object parentData) {
        FloatBooleanState state = parentData instanceof FloatBooleanState?(FloatBooleanState)parentData:null;
        if(state == null) {
            state = new FloatBooleanState();
        }

        state.alpha = this.alpha;
        state.visible = this.visible;
        return state;
    }
}
