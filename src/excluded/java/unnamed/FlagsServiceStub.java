/*
 * Binder stub that answers transaction code 1 by reporting a FlagsAccessException under
 * "FlagsAccessedBeforeInitialized" and replying with no exception; any other code returns false
 * and is left unhandled.
 */
package unnamed;

import android.os.Parcel;

public final class FlagsServiceStub extends BinderStub {
    public FlagsServiceStub(String str) {
        super(str);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        FlagsAccessException flagsAccessException = new FlagsAccessException("Flags were accessed before initialized.");
        AdMobConfig.logger.reporter.report("FlagsAccessedBeforeInitialized", flagsAccessException);
        parcel2.writeNoException();
        return true;
    }
}
