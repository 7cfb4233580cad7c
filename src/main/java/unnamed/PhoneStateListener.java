package unnamed;

import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.List;

import uk.co.quarator.smpan.SMPFacade;

/**
 * Pauses the player on an incoming call. It holds the phone-state receiver (which pauses the player
 * on RINGING), the actions it listens for and the registrar that registers it. Playing registers the
 * receiver; the end of playback unregisters it (ReceiverUnregistrar), and the next play registers it again.
 */
public final class PhoneStateListener implements ImageTarget.Playing {
    public final ContextHolder registrar;
    public final SwitchingBroadcastReceiver receiver;
    public final List<String> actions;
    public final ChronosOracle clock;
    public final SMPFacade player;
    /** The receiver's registration while it is registered, else null. */
    public ReceiverUnregistrar registration;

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
        if (registration != null) return;
        IntentFilter filter = new IntentFilter();
        for (String action : actions) filter.addAction(action);
        ContextCompat.registerReceiver(registrar.context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        ResponseHolder callbacks = new ResponseHolder(this);
        registration = new ReceiverUnregistrar(registrar, receiver, callbacks, player);
        callbacks.secondary = (ImageTarget.Ended) registration::onEnded;
        player.addEndedListener((ImageTarget.Ended) callbacks.secondary);
    }
}
