/*
 * Turns TextureView surface-texture events into a Surface for a PreparingAction listener. When the
 * texture becomes available, it wraps it in a Surface and passes that on. When the texture is
 * destroyed, it detaches the surface and a subtitles holder from the surface manager reached
 * through the listener. It also removes the listener's media encoding listener, then releases the
 * surface. The surface field holds the state between these callbacks, so the listener may be set
 * before or after the texture exists.
 */
package uk.co.quarator.smpan.ui.medialayer;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import uk.co.quarator.smpan.R;
import uk.co.quarator.smpan.SMPFacade;
import uk.co.quarator.smpan.ui.subtitle.SubtitlesHolder;

import unnamed.CanManageSurfaces;
import unnamed.MediaEncodingListener;
import unnamed.MultiModeHolder;
import unnamed.PreparingAction;
import unnamed.SurfaceManager;
import unnamed.SurfaceStateListener;

final class TextureViewSurfaceProducer implements TextureView.SurfaceTextureListener {

    private final SubtitlesHolder subtitlesHolder;
    private SurfaceStateListener surfaceStateListener;
    private Surface surface;

    public TextureViewSurfaceProducer(SubtitlesHolder subtitlesHolder) {
        this.subtitlesHolder = subtitlesHolder;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        surface = new Surface(surfaceTexture);

        // With no listener yet, the surface is only kept; setSurfaceStateListener delivers it
        // later.
        if(surfaceStateListener != null) {
            ((PreparingAction) surfaceStateListener).onSurfaceReady(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if(surfaceStateListener != null) {
            // Walks from the listener to its mode holder's surface manager. The subtitles holder
            // detached here is looked up from the listener's media layer, not taken from the field
            // set in the constructor.
            Surface destroyedSurface = surface;
            PreparingAction preparingAction = (PreparingAction) surfaceStateListener;
            MultiModeHolder modeHolder = (MultiModeHolder) preparingAction.modeHolder;
            CanManageSurfaces canManageSurfaces = (CanManageSurfaces) modeHolder.canManageSurfaces;
            ((SurfaceManager) canManageSurfaces).detachSurface(destroyedSurface);
            SubtitlesHolder holder = (SubtitlesHolder) ((SurfaceMediaLayer) preparingAction.mediaLayer).findViewById(R.id.subtitlesHolder);
            ((SurfaceManager) canManageSurfaces).detachSubtitlesHolder(holder);
            ((SMPFacade) modeHolder.smp).removeMediaEncodingListener((MediaEncodingListener) preparingAction.mediaEncodingListener);
        }
        // Released and cleared in every case, so a listener set afterwards is never given this surface.
        if(surface != null) {
            surface.release();
        }
        surface = null;
        // Returning true tells TextureView it may release the SurfaceTexture itself, since nothing
        // will render to it afterwards.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        // not used
    }

    public void setSurfaceStateListener(SurfaceStateListener surfaceStateListener) {
        this.surfaceStateListener = surfaceStateListener;

        // Covers the order where the texture became available before any listener was set: the new
        // listener gets the current surface at once.
        if(surface != null) {
            ((PreparingAction) surfaceStateListener).onSurfaceReady(surface);
        }
    }

}
