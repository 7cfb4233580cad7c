/*
 * Base screen state for disabled screens, storing the DisabledMessage that subclasses pass in.
 */
package unnamed;

import uk.co.quarator.nswapps.remoteconfig.sport.DisabledMessage;

public abstract class DisabledState extends ScreenState {
    public final DisabledMessage disabledMessage;

    public DisabledState(DisabledMessage disabledMessage) {
        this.disabledMessage = disabledMessage;
    }
}
