/*
 * Frame layout that inflates a texture-view video layout. It passes the texture view's surface
 * events to a TextureViewSurfaceProducer, built with the layout's subtitles holder. When
 * aspectRatio is nonzero, measuring shrinks one dimension so the layer matches that
 * width-to-height ratio.
 */
package uk.co.quarator.smpan.ui.medialayer;

import android.content.Context;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import uk.co.quarator.smpan.R;
import uk.co.quarator.smpan.ui.subtitle.SubtitlesHolder;

import unnamed.PreparingAction;

public final class SurfaceMediaLayer extends FrameLayout {

    /**
     * Width divided by height of the content; zero leaves sizing to FrameLayout. It is not set in
     * this class, and a new value takes effect on the next measure pass.
     */
    public float aspectRatio;
    public final TextureViewSurfaceProducer surfaceProducer;

    public SurfaceMediaLayer(Context context) {
        super(context);
        View.inflate(context, R.layout.textureview_mediaplayer, this);

        SubtitlesHolder subtitlesHolder = (SubtitlesHolder) findViewById(R.id.subtitlesHolder);

        surfaceProducer = new TextureViewSurfaceProducer(subtitlesHolder);

        TextureView videoTexture = (TextureView) findViewById(R.id.video_texture);
        videoTexture.setSurfaceTextureListener(surfaceProducer);
    }

    public final void setSurfaceStateListener(PreparingAction preparingAction) {
        surfaceProducer.setSurfaceStateListener(preparingAction);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if(aspectRatio == 0) return; // There is no aspect ratio. We let default behaviour take over

        int calculatedHeight = getMeasuredHeight();
        int calculatedWidth = getMeasuredWidth();

        float videoViewAspectRatio = calculatedWidth / (float) calculatedHeight;

        // Example: a 1000x1000 measure gives a view ratio of 1.0; with aspectRatio 1.778 the
        // difference is 0.778, which is positive, so height becomes (int)(1000 / 1.778) = 562 and
        // width stays 1000.
        float ratioDifference = (aspectRatio / videoViewAspectRatio) - 1.0f;
        // Differences within one percent are ignored, so small rounding gaps don't cause a second
        // measure.
        if (Math.abs(ratioDifference) > 0.01f) {
            if(ratioDifference > 0)
                calculatedHeight = (int) (calculatedWidth / aspectRatio);
            else
                calculatedWidth = (int) (calculatedHeight * aspectRatio);

            // Measuring again with EXACTLY specs makes the children take the corrected size.
            super.onMeasure(MeasureSpec.makeMeasureSpec(calculatedWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(calculatedHeight, MeasureSpec.EXACTLY));
        }
    }

}
