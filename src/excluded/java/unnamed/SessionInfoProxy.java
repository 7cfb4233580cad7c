/*
 * Client-side binder stub: getSessionInfo sends a fresh parcel with transaction code 20 and parses
 * the reply into a ParcelableRequest.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class SessionInfoProxy extends BaseBinderProxy {
  public SessionInfoProxy(IBinder delegate, String descriptor, byte flags) {
    super(delegate, descriptor, flags);
  }

  public final ParcelableRequest getSessionInfo() {
    Parcel request = obtainParcel();
    Parcel reply = transact(request, 20);

    return ParcelConversions.parse(reply);
  }
}
