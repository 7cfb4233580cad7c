/*
 * Bridges both SurfaceHolder and TextureView surface callbacks to one VideoSurfaceView. It
 * forwards size changes and, on the texture path, creates and clears the Surface the view renders
 * into.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

public final class VideoSurfaceListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener {
    public final VideoSurfaceView videoView;

    public VideoSurfaceListener(VideoSurfaceView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        // A new Surface wraps the texture on every availability callback. It is handed to the view
        // and also stored in the view's surface field.
        Surface surface = new Surface(st);
        videoView.setSurface(surface);
        videoView.surface = surface;
        videoView.updateSurfaceSize(width, height);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Clears the surface first, then reports a zero size.
        videoView.setSurface(null);
        videoView.updateSurfaceSize(0, 0);
        // Returning true tells TextureView that the SurfaceTexture may be released once this
        // returns.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        videoView.updateSurfaceSize(width, height);
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {}

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        videoView.updateSurfaceSize(width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Unlike the texture path, only the size is reset here; setSurface is not called.
        videoView.updateSurfaceSize(0, 0);
    }
}
