package unnamed;

import java.util.TimerTask;

/**
 * EchoTracker's day timer (scheduleDayReset): one day after the signed-in date it applies the
 * identity kept in dayResetState again, so the expired sign-in is reconciled and reported.
 */
public final class DayResetTask extends TimerTask {
    public final EchoTracker echo;
    public final byte kind;

    public DayResetTask(EchoTracker echo, byte kind) {
        this.echo = echo;
        this.kind = kind;
    }

    @Override
    public final void run() {
        EchoIdentityState state = echo.dayResetState;
        if (state != null) {
            echo.applyUserState(state);
        }
    }
}
