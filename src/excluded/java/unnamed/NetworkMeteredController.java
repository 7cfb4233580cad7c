/*
 * Constraint controller whose isSatisfied returns true only when the work item's constraints
 * require the METERED network type, and false for every other type.
 */
package unnamed;

public final class NetworkMeteredController extends BaseConstraintController {
    public static final String TAG = Logs.createTag("NetworkMeteredCtrlr");

    public NetworkMeteredController(final AbstractBuilder2 tracker) {
        super(tracker);
    }

    @Override
    public final boolean isSatisfied(final Parameters workSpec) {
        final Constraints constraints = workSpec.constraints;
        boolean satisfied;
        if (constraints.type == NetworkType3.METERED) {
            satisfied = true;
        } else {
            satisfied = false;
        }

        return satisfied;
    }
}
