/*
 * Routes one callback value to the rl4 target, using kind to decide which value type to expect and
 * which target method to call. Every branch acts only while target.Q() is true, and each passes
 * false: kind 0 takes a Configuration and calls j, kind 1 calls n only for level 80, kind 2 takes
 * a kf7 and calls o, and any other kind takes a uj8 and calls t.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationDispatcher implements p12 {
    public final byte kind;
    public final rl4 target;

    public ConfigurationDispatcher(rl4 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case (byte) 0:
                Configuration configuration = (Configuration) object;
                if (this.target.Q()) {
                    this.target.j(false);
                    return;
                }
                return;
            case (byte) 1:
                Integer level = (Integer) object;
                if (this.target.Q() && level.intValue() == 80) {
                    this.target.n(false);
                    return;
                }
                return;
            case (byte) 2:
                kf7 modeInfo = (kf7) object;
                if (this.target.Q()) {
                    boolean flag = modeInfo.a;
                    this.target.o(false);
                    return;
                }
                return;
            default:
                uj8 stateInfo = (uj8) object;
                if (this.target.Q()) {
                    boolean flag = stateInfo.a;
                    this.target.t(false);
                    return;
                }
                return;
        }
    }
}
