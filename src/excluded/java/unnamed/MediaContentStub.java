/*
 * Serves binder calls for the media-content interface named in the constructor, answering each
 * transaction code from the shared NativeAdState and the video controller it may hold. Code 3
 * stores a caller-supplied media object, and codes 2 and 4 prefer that object over the state's
 * main image. Reads of the state's aspect ratio and media view take the state's own monitor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaContentStub extends BinderStubBase implements MediaContentApi {
   public final NativeAdState videoController;
   /**
    * Set only by transaction 3, and may be set back to null. While non-null it takes priority over
    * the main image for both the media content and the aspect ratio.
    */
   public WrappedObject mediaContent;

   public MediaContentStub(NativeAdState mediaContent) {
      super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
      this.videoController = mediaContent;
   }

   @Override
   public final WrappedObject getMediaContent() {
      // Falls back to the main image's metadata when nothing was set, and yields null when there
      // is no main image either.
      if (this.mediaContent != null) {
         return this.mediaContent;
      } else {
         NativeInterface image = this.videoController.getMainImage();
         return image == null ? null : image.getMetadata();
      }
   }

   // Width-to-height ratio of the wrapped drawable, or 0 when unknown.
   public static float aspectRatioOf(WrappedObject wrapper) {
      if (wrapper != null) {
         Drawable drawable = (Drawable) ObjectWrapperHelper.unwrap(wrapper);
         // Android's Drawable reports -1 for a missing intrinsic size, and that case yields 0.
         // Example: a 200 by 100 drawable gives 2.0.
         if (drawable != null && drawable.getIntrinsicWidth() != -1 && drawable.getIntrinsicHeight() != -1) {
            return (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
         }
      }
      return 0.0F;
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      float ratio = 0.0F;
      // Code 2 tries, in order, a non-zero stored ratio, then the video controller, then the set
      // media content, then the main image's pixel size, then the main image's drawable. Example:
      // a 1200 by 600 main image gives 2.0.
      switch (code) {
         case 2: {
            NativeAdState state = this.videoController;
            float stored;
            synchronized (state) {
               stored = state.mediaAspectRatio;
            }
            if (stored != 0.0F) {
               synchronized (state) {
                  ratio = state.mediaAspectRatio;
               }
            } else if (state.getVideoController() != null) {
               try {
                  ratio = state.getVideoController().getAspectRatio();
               } catch (RemoteException e) {
                  AdLog.warn("Remote exception getting video controller aspect ratio.", e);
               }
            } else {
               WrappedObject wrapper = this.mediaContent;
               if (wrapper != null) {
                  ratio = aspectRatioOf(wrapper);
               } else {
                  NativeInterface image = state.getMainImage();
                  if (image != null) {
                     if (image.getWidth() != -1 && image.getHeight() != -1) {
                        ratio = (float) image.getWidth() / image.getHeight();
                     } else {
                        ratio = 0.0F;
                     }
                     // The drawable is also tried when the width and height are known but give 0,
                     // for example a width of 0.
                     if (ratio == 0.0F) {
                        ratio = aspectRatioOf(image.getMetadata());
                     }
                  }
               }
            }
            reply.writeNoException();
            reply.writeFloat(ratio);
            return true;
         }
         case 3: {
            WrappedObject wrapper = ObjectWrapperHelper.asInterface(data.readStrongBinder());
            // The request must hold nothing beyond the binder it carries.
            ParcelHelper.enforceNoDataAvail(data);
            this.mediaContent = wrapper;
            reply.writeNoException();
            return true;
         }
         case 4: {
            WrappedObject wrapper = getMediaContent();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, wrapper);
            return true;
         }
         case 5: {
            NativeAdState state = this.videoController;
            // ratio is still 0 here, so the reply carries 0 when no video controller exists. Code
            // 6 relies on the same default.
            float duration = state.getVideoController() != null ? state.getVideoController().getDuration() : ratio;
            reply.writeNoException();
            reply.writeFloat(duration);
            return true;
         }
         case 6: {
            NativeAdState state = this.videoController;
            float currentTime = state.getVideoController() != null ? state.getVideoController().getCurrentTime() : ratio;
            reply.writeNoException();
            reply.writeFloat(currentTime);
            return true;
         }
         case 7: {
            VideoControllerApi controller = this.videoController.getVideoController();
            reply.writeNoException();
            ParcelHelper.writeStrongInterface(reply, controller);
            return true;
         }
         case 8: {
            // Written as an int, 1 or 0, rather than a boolean.
            int hasVideo = this.videoController.getVideoController() != null ? 1 : 0;
            reply.writeNoException();
            ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
            reply.writeInt(hasVideo);
            return true;
         }
         case 9: {
            IBinder binder = data.readStrongBinder();
            MediaContentChangedListenerProxy listener;
            if (binder == null) {
               listener = null;
            } else {
               // A listener living in this same process is used directly; a remote one is wrapped
               // in a proxy.
               IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
               listener = local instanceof MediaContentChangedListenerProxy ? (MediaContentChangedListenerProxy) local
                     : new MediaContentChangedListenerProxy(binder,
                     "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener",
                     (byte) 3);
            }
            ParcelHelper.enforceNoDataAvail(data);
            // The listener is stored only when the controller is a VideoControllerImpl, under that
            // controller's lock. In every other case it is dropped, yet the call still replies
            // without error.
            if (this.videoController.getVideoController() instanceof VideoControllerImpl) {
               VideoControllerImpl controller = (VideoControllerImpl) this.videoController.getVideoController();
               Object lock = controller.lock;
               synchronized (lock) {
                  controller.mediaContentChangedListener = listener;
               }
            }
            reply.writeNoException();
            return true;
         }
         case 10: {
            NativeAdState state = this.videoController;
            int hasMediaView;
            synchronized (state) {
               hasMediaView = state.mediaView != null ? 1 : 0;
            }
            reply.writeNoException();
            ClassLoader classLoader = ParcelHelper.CLASS_LOADER;
            reply.writeInt(hasMediaView);
            return true;
         }
         default:
            // An unknown code returns false and writes nothing to the reply.
            return false;
      }
   }
}
