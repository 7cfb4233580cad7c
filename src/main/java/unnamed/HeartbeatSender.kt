package unnamed

import uk.co.quarator.smpan.HeartbeatBuilder

/** What the heartbeat state machine sends with: the builder of each heartbeat and the reporting that sends it. */
class HeartbeatSender(
    @JvmField val commonAvReporting: Any,
    @JvmField val heartbeatBuilder: HeartbeatBuilder,
)
