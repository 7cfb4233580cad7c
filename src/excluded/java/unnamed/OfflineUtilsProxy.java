/*
 * Client stub for a single binder call. It writes the context, the argument and a fixed int into a
 * parcel, sends transaction 1 and turns the binder in the reply into an IAppResultCallback.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class OfflineUtilsProxy extends BaseBinderProxy implements OfflineUtilsCreator {
   public OfflineUtilsProxy(IBinder binder, String descriptor, byte flag) {
      super(binder, descriptor, flag);
   }

   public final IAppResultCallback getOfflineUtils(ContextWrapper2 context, ServiceArgument argument) {
      Parcel data = this.obtainParcel();
      ParcelWriter.write(data, context);
      ParcelWriter.write(data, argument);
      data.writeInt(242402000);
      Parcel reply = this.transact(data, 1);
      IBinder binder = reply.readStrongBinder();
      IAppResultCallback result;
      // A null binder yields null. An in-process object of the right type is used directly; any
      // other binder is wrapped in a proxy.
      if (binder == null) {
         result = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtils");
         if (local instanceof IAppResultCallback) {
            result = (IAppResultCallback)local;
         } else {
            result = new AppResultCallbackProxy(binder);
         }
      }

      // The reply is recycled only after the binder has been read from it.
      reply.recycle();
      return result;
   }
}
