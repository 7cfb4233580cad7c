/*
 * k() calls e3 with F1()'s result and code 1, and the constructor passes everything to xrd.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy2 extends xrd implements nee {
    public ServiceProxy2(IBinder iBinder, String descriptor, byte b) {
        super(iBinder, descriptor, b);
    }

    @Override
    public final void k() {
        e3(F1(), 1);
    }
}
