/*
 * Binder stub whose listener callbacks all do nothing. onTransact accepts codes 1 to 5. For code 3
 * it reads and discards a typed AdConfig, then checks that no data is left. Accepted codes get a
 * no-exception reply and true, and any other code returns false.
 */
package unnamed;

import android.os.Parcel;

public final class PlaybackListenerStub extends BinderBase implements IPlaybackListener {
   @Override
   public final void onOpened() {
   }

   @Override
   public final void onClosed() {
   }

   @Override
   public final void onStarted() {
   }

   @Override
   public final void onConfigReceived(AdConfig config) {
   }

   @Override
   public final void onStopped() {
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      // Codes 1, 2, 4 and 5 carry no arguments, so they skip straight to the reply.
      if (code != 1 && code != 2) {
         if (code != 3) {
            if (code != 4 && code != 5) {
               return false;
            }
         } else {
            ParcelCompat.readTyped(data, AdConfig.CREATOR);
            ParcelCompat.enforceNoDataAvail(data);
         }
      }

      reply.writeNoException();
      return true;
   }

   public PlaybackListenerStub(String descriptor) {
      super(descriptor);
   }
}
