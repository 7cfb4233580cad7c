package unnamed;

public final class BooleanStateHolder implements ObjectSupplier
{
    public final AnimatedValue enabledState;
    public final AnimatedValue disabledState;

    /**
     * enabledState starts at the given value, and disabledState always starts false. getValue
     * hands back this holder itself.
     */
    public BooleanStateHolder(boolean enabled) {
        this.enabledState = TextFieldComposables.mutableStateOf(enabled);
        Boolean falseValue = Boolean.FALSE;
        this.disabledState = TextFieldComposables.mutableStateOf(falseValue);
    }

    @Override
    public final Object getValue() {
        return this;
    }
}
