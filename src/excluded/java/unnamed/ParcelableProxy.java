/*
 * Sends a command over a binder: sendCommand writes the command into a freshly obtained Parcel and
 * passes the Parcel to transact with code 1.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelableProxy extends BinderProxy implements CommandSender {
  @Override
  public final void sendCommand(Command command) {
    Parcel data = obtainParcel();
    ParcelUtils.writeCommand(data, command);
    transact(data, 1);
  }

  public ParcelableProxy(IBinder binder, String descriptor, byte kind) { super(binder, descriptor, kind); }
}
