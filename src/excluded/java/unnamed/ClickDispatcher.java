/*
 * Turns a view click into a call on one of three optional callbacks held by a shared
 * ResponseHolder, with the byte fixed at construction choosing the slot.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final byte kind; // selects which callback of holder runs on click
    public final ResponseHolder holder;

    @Override
    public final void onClick(View view) {
        ClickCallback callback;
        switch (this.kind) {
            case 0:
                callback = (ClickCallback) this.holder.secondary;
                if (callback != null) callback.invoke();
                break;
            case 1:
                callback = (ClickCallback) this.holder.tertiary;
                if (callback != null) callback.invoke();
                break;
            // Any kind other than 0 or 1 uses the quaternary slot. A slot that holds null makes
            // the click do nothing.
            default:
                callback = (ClickCallback) this.holder.quaternary;
                if (callback != null) callback.invoke();
                break;
        }
    }

    public ClickDispatcher(ResponseHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }
}
