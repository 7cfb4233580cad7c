package uk.co.quarator.android.sport.feature.cast;

import uk.co.quarator.android.sport.feature.cast.model.CastSessionState;
import uk.co.quarator.cast.errors.CastError;

/**
 * A screen listening to the cast feature: told of each change of the cast session (with the
 * service's change flags; 0x200 means the session went idle) and of its errors (operation 0 is the
 * session itself).
 */
public interface CastListener {
    void onCastError(int op, CastError err);

    void onCastStateChanged(CastSessionState state, int cstate);

    /** Told when the sender's control screen is asked for. */
    void onSenderScreenRequested();
}
