/*
 * Adds extra analytics parameters to a Bundle, using session and ad state captured at construction
 * and two values read from AppServices' timer flag store.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsBundleWriter implements BundleConsumer {
    public final SessionStateInfo sessionState;
    public final AdStateInfo adState;
    public final boolean appSwitched;

    public AnalyticsBundleWriter(final SessionStateInfo sessionState, final AdStateInfo adState, final boolean appSwitched) {
        this.sessionState = sessionState;
        this.adState = adState;
        this.appSwitched = appSwitched;
    }

    @Override
    public final void accept(final Object o) {
        final Bundle bundle = (Bundle)o;
        final BooleanFlag appOpenVersionFlag = FlagKeys.APP_OPEN_VERSION_THRESHOLD;
        final AppServices instance = AppServices.INSTANCE;
        // The version threshold comes from the flag store. For example, with a threshold of 3, an
        // ad state version of 3 or more adds app_open_version "2", while version 2 adds nothing.
        final int minVersion = (Integer)instance.timer.get(appOpenVersionFlag);
        if (this.adState.version >= minVersion) {
            bundle.putString("app_open_version", "2");
        }
        final BooleanFlag appSwitchedFlag = FlagKeys.APP_SWITCHED_ENABLED;
        // The app_switched key is written only while this flag reads true. When it is written, it
        // carries the constructor's value, false included.
        if ((Boolean)instance.timer.get(appSwitchedFlag)) {
            bundle.putBoolean("app_switched", this.appSwitched);
        }
        final SessionStateInfo session = this.sessionState;
        // A null session state, or a code other than 1 or 2, leaves avo unset.
        if (session != null) {
            final int code = session.code;
            if (code == 1) {
                bundle.putString("avo", "p");
            }
            else if (code == 2) {
                bundle.putString("avo", "l");
            }
        }
    }
}
