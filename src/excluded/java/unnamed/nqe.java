/*
 * Binder proxy for the app event listener interface. z2 writes the name and then the data into a
 * parcel taken from F1, and sends it through e3 with code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class nqe extends xrd implements ese {
   public nqe(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener", (byte) 3);
   }

   @Override
   public final void z2(String name, String data) {
      Parcel parcel = this.F1();
      parcel.writeString(name);
      parcel.writeString(data);
      this.e3(parcel, 1);
   }
}
