/*
 * Dispatches on a kind byte to return an object derived from its target, so one class serves many
 * no-argument suppliers. Some kinds cast the target and return it, while kinds 1, 4, 9, 11 and 15
 * call another SwitchFunction and cast its result. Other kinds read a field, build a wrapper or
 * model, or resolve a layout value.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

import uk.co.quarator.sport.whatsnew.ui.WhatsNewFragment;

public final class SwitchFunction
        implements Function0 {
    public final byte kind;
    public final Object target;

    public SwitchFunction(Object object, byte by) {
        this.kind = by;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        // A kind with no case here, such as 12 or any value above 15, expects a Flow2 array and
        // returns a new FlowSlot array of the same length, whose slots are all null.
        switch (this.kind) {
            case 0: {
                return (OwnerFragment)this.target;
            }
            case 1: {

                // The nested SwitchFunction is invoked each time, so its own kind decides what is
                // returned here.
                return (StoreOwner) ((SwitchFunction)this.target).invoke();
            }
            case 2: {
                return StateNineteenLayoutHelper.resolve((IndexedCase)((ContextHolder)this.target).context);
            }
            case 3: {
                return (ScrollTrackingFragment)this.target;
            }
            case 4: {
                return (StoreOwner) ((SwitchFunction)this.target).invoke();
            }
            case 5: {
                return new StateWrapper(((StateWrapper)this.target).state);
            }
            case 6: {
                ModelBuilder builder = (ModelBuilder) this.target;
                // The builder's source is first passed through withDefaults with null and 3, then
                // built.
                return builder.build(StateTwentyTwoLayoutHelper.withDefaults(builder.source, null, 3));
            }
            case 7: {
                return ((FragmentSupplier)this.target).fragment;
            }
            case 8: {
                return (NotificationMenuFragment)this.target;
            }
            case 9: {

                return (StoreOwner) ((SwitchFunction)this.target).invoke();
            }
            case 10: {
                return (TopicFragment)this.target;
            }
            case 11: {
                return (StoreOwner) ((SwitchFunction)this.target).invoke();
            }
            case 13: {
                return (List)((LazyListHolder)this.target).items.getValue();
            }
            case 14: {
                return (WhatsNewFragment)this.target;
            }
            case 15: {
                return (StoreOwner) ((SwitchFunction)this.target).invoke();
            }
        }

        return new FlowSlot[((Flow2[]) this.target).length];
    }
}
