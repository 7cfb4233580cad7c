/*
 * Forwards lifecycle callbacks to an optional nfg delegate and ignores O2 and r3. Two callbacks
 * add owner-side work: Q0 then calls owner.k0(), and F1 reports a hide through the owner's lue
 * view.
 */
package unnamed;

import java.util.HashMap;

public final class LifecycleForwarder implements nfg {
    public final nfg delegate;
    public final jue owner;

    public LifecycleForwarder(jue owner, nfg delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void O2() {
    }

    @Override
    public final void r3() {
    }

    @Override
    public final void e0() {
        nfg listener = this.delegate;
        if (listener != null) {
            listener.e0();
        }
    }

    @Override
    public final void e3() {
        nfg listener = this.delegate;
        if (listener != null) {
            listener.e3();
        }
    }

    @Override
    public final void Q0() {
        nfg listener = this.delegate;
        if (listener != null) {
            listener.Q0();
        }
        this.owner.k0();
    }

    @Override
    public final void F1(int i) {
        nfg listener = this.delegate;
        if (listener != null) {
            listener.F1(i);
        }
        // Runs after the delegate, whether or not one exists. hd9.n is given the view's p0.i, n0
        // and a one-item tag array, then an "onhide" event carries view.v.d under the "version"
        // key.
        lue view = this.owner.d;
        hd9.n((bde) view.p0.i, view.n0, new String[]{"aeh2"});
        HashMap hashMap = new HashMap(1);
        hashMap.put("version", view.v.d);
        view.i("onhide", hashMap);
    }
}
