/*
 * Turns a dialog button click into a sendFeedback call on the owner's host, with $id choosing the
 * value sent.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final byte $id;
    public final AppLaunchController owner;

    public DialogClickListener2(AppLaunchController appLaunchController, byte b) {
        this.$id = b;
        this.owner = appLaunchController;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        byte b = this.$id;
        AppLaunchController appLaunchController = this.owner;
        switch (b) {
            case 0:
                ((NotificationBuilderHelper) appLaunchController.host).sendFeedback(3);
                return;
            default:
                ((NotificationBuilderHelper) appLaunchController.host).sendFeedback(i);
                return;
        }
    }
}
