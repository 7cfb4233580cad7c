/*
 * Wraps a DisabledMessage in the DisabledState base type and adds no behaviour.
 */
package unnamed;

import uk.co.quarator.nswapps.remoteconfig.sport.DisabledMessage;

public final class DisabledMessageHolder extends DisabledState {
    public DisabledMessageHolder(DisabledMessage disabledMessage) {
        super(disabledMessage);
    }
}
