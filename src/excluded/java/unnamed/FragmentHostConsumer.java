/*
 * Consumer bound to one host activity that marks the host's fragment state as not saved. Kind 0
 * expects a Configuration and any other kind expects an Intent. The argument is only cast, so a
 * value of the wrong type throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class FragmentHostConsumer implements Consumer {
    public final byte kind;
    public final FragmentHostActivity host;

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        FragmentHostActivity fragmentHostActivity = this.host;
        switch (i) {
            case 0:
                Configuration configuration = (Configuration) obj;
                fragmentHostActivity.mFragments.noteStateNotSaved();
                return;
            default:
                Intent intent = (Intent) obj;
                fragmentHostActivity.mFragments.noteStateNotSaved();
                return;
        }
    }

    public FragmentHostConsumer(FragmentHostActivity fragmentHostActivity, byte kind) {
        this.kind = kind;
        this.host = fragmentHostActivity;
    }
}
