/*
 * Forwards surface events from either a SurfaceHolder or a TextureView to one SurfaceOwner. When a
 * texture becomes available, it is wrapped in a new Surface, given to the owner and stored in the
 * owner's surface field before the size is reported. Texture destruction clears the owner's
 * surface and reports a size of 0 by 0. The SurfaceHolder path only reports sizes and never sets a
 * surface.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class SurfaceCallbacks implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
   public final SurfaceOwner owner;

   public SurfaceCallbacks(SurfaceOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
      Surface surface = new Surface(texture);
      SurfaceOwner owner = this.owner;
      owner.setSurface(surface);
      owner.surface = surface;
      owner.onSurfaceSizeChanged(width, height);
   }

   @Override
   public final boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
      SurfaceOwner owner = this.owner;
      owner.setSurface(null);
      owner.onSurfaceSizeChanged(0, 0);
      // Returning true tells TextureView that the SurfaceTexture may be released after this call.
      return true;
   }

   @Override
   public final void onSurfaceTextureUpdated(SurfaceTexture texture) {
   }

   @Override
   public final void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
      this.owner.onSurfaceSizeChanged(width, height);
   }

   @Override
   public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      this.owner.onSurfaceSizeChanged(width, height);
   }

   @Override
   public final void surfaceCreated(SurfaceHolder holder) {
   }

   @Override
   public final void surfaceDestroyed(SurfaceHolder holder) {
      this.owner.onSurfaceSizeChanged(0, 0);
   }
}
