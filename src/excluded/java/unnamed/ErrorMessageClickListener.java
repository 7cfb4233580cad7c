/*
 * Click listener for an ErrorMessage that chooses its action by kind: kind 0 calls a() on the
 * message's d field, and any other kind calls onAction on the message's e listener.
 */
package unnamed;

import android.view.View;

import uk.co.quarator.smpan.ui.playoutwindow.ErrorMessage;

public final class ErrorMessageClickListener implements View.OnClickListener {
    public final byte kind;
    public final ErrorMessage errorMessage;

    public ErrorMessageClickListener(ErrorMessage errorMessage, byte kind) {
        this.kind = kind;
        this.errorMessage = errorMessage;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.errorMessage.d.a();
                break;
            default:
                // When e is null, the click does nothing.
                ErrorActionListener listener = this.errorMessage.e;
                if (listener != null) {
                    listener.onAction();
                    break;
                }
                break;
        }
    }
}
