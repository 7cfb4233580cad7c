package unnamed;

/**
 * first holds the target state and second the current one. Both start at the same value, and
 * setting a target leaves the current state unchanged.
 */
public final class DualStateHolder
extends ContentBase {
    public final AnimatedValue first;
    public final AnimatedValue second;

    public DualStateHolder(Object object) {
        super((byte)16);
        this.first = TextFieldComposables.mutableStateOf(object);
        this.second = TextFieldComposables.mutableStateOf(object);
    }

    @Override
    public final Object getCurrentState() {
        return this.second.getValue();
    }

    @Override
    public final void setTargetState(Object object) {
        this.first.setValue(object);
    }

    @Override
    public final Object getTargetState() {
        return this.first.getValue();
    }
}
