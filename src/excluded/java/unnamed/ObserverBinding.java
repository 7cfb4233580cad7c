/*
 * Callback that forwards each event and buffer to its owner's dispatch, together with the argument
 * fixed at construction.
 */
package unnamed;

public final class ObserverBinding implements BindingCallback {
    public final BindingOwner owner;
    public final Object argument;

    public ObserverBinding(BindingOwner owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void accept(BindingEvent event, EventBuffer buf) {
        owner.dispatch(argument, event, buf);
    }
}
