/*
 * Dialog button handler; kind picks the action on target. Kind 0 reports
 * AuthFailure.AuthCodeFailure through OneTapSignInActivity.l. Any other kind cancels the dialog
 * and finishes the RateAppActivity. target must be the activity class that matches kind, or the
 * cast throws ClassCastException.
 */
package unnamed;

import android.content.DialogInterface;

import com.urbanairship.actions.RateAppActivity;

import uk.co.quarator.authtoolkit.passwordManager.OneTapSignInActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final byte kind;
    public final FragmentHostActivity target;

    public DialogClickListener(FragmentHostActivity target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                OneTapSignInActivity oneTapSignInActivity = (OneTapSignInActivity) target;
                int code = OneTapSignInActivity.w;
                oneTapSignInActivity.l(AuthFailure.AuthCodeFailure);
                return;
            }
            default: {
                RateAppActivity rateAppActivity = (RateAppActivity) target;
                int flags = RateAppActivity.t;
                dialogInterface.cancel();
                rateAppActivity.finish();
            }
        }
    }
}
