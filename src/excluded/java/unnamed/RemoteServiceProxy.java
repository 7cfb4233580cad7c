/*
 * Sends each listener call across a binder. The argument is written into a parcel from
 * obtainParcel and transacted with a per-method code: 1 for onResult, 2 for setState and 3 for
 * onProgress.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteServiceProxy extends BinderProxyBase implements ProgressListener {
   public RemoteServiceProxy(IBinder binder, String descriptor, byte flag) {
      super(binder, descriptor, flag);
   }

   @Override
   public final void onProgress(AdConfig config) {
      Parcel data = this.obtainParcel();
      ParcelHelper.writeParcelable(data, config);
      this.transact(data, 3);
   }

   @Override
   public final void setState(int state) {
      Parcel data = this.obtainParcel();
      data.writeInt(state);
      this.transact(data, 2);
   }

   @Override
   public final void onResult(ResultCallback callback) {
      Parcel data = this.obtainParcel();
      ParcelHelper.writeBinder(data, callback);
      this.transact(data, 1);
   }
}
