/*
 * Acts on a view through an epf owner, in both branches only while y9e.d.c.a(uce.z4) is true and
 * qrd.w.e holds. Type 0 passes the view to owner.b.a only while owner.f is false; any other type
 * calls owner.b(view).
 */
package unnamed;

import android.view.View;

public final class ViewVisibilityTask implements Runnable {

    public final byte type;

    public final epf owner;

    public final View view;

    public ViewVisibilityTask(epf helper, View view, byte type) {
        this.type = type;
        this.owner = helper;
        this.view = view;
    }

    public void run() {
        byte type = this.type;
        epf owner = this.owner;
        View view = this.view;
        switch(type) {
            case 0:
                if ((Boolean) y9e.d.c.a(uce.z4) && qrd.w.e) {
                    if (!owner.f) {
                        owner.b.a(view);
                    }
                }

                return;
            default:
                if ((Boolean) y9e.d.c.a(uce.z4) && qrd.w.e) {
                    owner.b(view);
                }

                return;
        }
    }
}
