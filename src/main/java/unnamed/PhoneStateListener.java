package unnamed;

import java.util.List;

import uk.co.quarator.smpan.SMPFacade;

/**
 * Pauses the player on an incoming call. It holds the phone-state receiver (which pauses the player
 * on RINGING), the actions it listens for and the registrar that registers it.
 */
public final class PhoneStateListener implements ImageTarget.Playing {
    public final ContextHolder registrar;
    public final SwitchingBroadcastReceiver receiver;
    public final List<String> actions;
    public final ChronosOracle clock;
    public final SMPFacade player;

    public PhoneStateListener(ContextHolder registrar, SwitchingBroadcastReceiver receiver, List<String> actions,
                              ChronosOracle clock, SMPFacade player) {
        this.registrar = registrar;
        this.receiver = receiver;
        this.actions = actions;
        this.clock = clock;
        this.player = player;
    }

    @Override
    public void playing() {
        // The receiver is registered by the registrar, which owns the context.
    }
}
