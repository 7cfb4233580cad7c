/*
 * When playback ends, unregisters the broadcast receiver from the held context and then removes
 * the player's listeners from the callbacks holder.
 */
package unnamed;

import android.content.Context;

import uk.co.quarator.smpan.SMPFacade;

public final class ReceiverUnregistrar implements EndedListener {
    public final ContextHolder contextHolder;
    public final SwitchingBroadcastReceiver receiver;
    public final ResponseHolder callbacks;
    public final SMPFacade player;

    public ReceiverUnregistrar(ContextHolder contextHolder, SwitchingBroadcastReceiver receiver, ResponseHolder callbacks,
                               SMPFacade player) {
        this.contextHolder = contextHolder;
        this.receiver = receiver;
        this.callbacks = callbacks;
        this.player = player;
    }

    @Override
    public final void onEnded() {
        SwitchingBroadcastReceiver receiver2 = receiver;
        Context context = contextHolder.context;
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; catching it means listener removal still runs.
        try {
            context.unregisterReceiver(receiver2);
        } catch (IllegalArgumentException unused) {
        }
        callbacks.removeListeners(player);
    }
}
