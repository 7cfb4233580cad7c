/*
 * A dialog button listener whose kind picks the action, ignoring which button was pressed. kind 0
 * treats source as a share host and data as text, and launches a system chooser to send that text
 * as plain text. Any other kind reads the text of the EditText held in data and confirms the
 * JavaScript prompt held in source with it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.JsPromptResult;
import android.widget.EditText;

public final class DialogClickListener3 implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object source;
    public final Object data;

    public DialogClickListener3(Object source, Object data, byte kind) {
        this.kind = kind;
        this.source = source;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0: {
                ShareDialogHost holder = (ShareDialogHost) this.source;
                String content = (String) this.data;
                AdMobSdk sdk = AdMobConfig.shared.sdk;
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", content);
                // The chooser, titled "Share via", lets the user pick the target app, rather than
                // sending the intent straight to one default handler.
                intent = Intent.createChooser(intent, "Share via");
                AdMobSdk.startActivity(holder.context, intent);
                break;
            }
            default: {
                // For every non-zero kind, data must be an EditText and source a JsPromptResult,
                // or the casts throw ClassCastException.
                String text = ((EditText) this.data).getText().toString();
                ((JsPromptResult) this.source).confirm(text);
            }
        }
    }
}
