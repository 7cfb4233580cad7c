package uk.co.quarator.android.sport.image;

import android.graphics.Bitmap;

import com.android.volley.Response;

/**
 * A request for an image by URL, decoded to a bitmap no larger than the given size (0 for the
 * image's own size).
 */
public class ImageRequest extends com.android.volley.toolbox.ImageRequest {
    public ImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                        Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, decodeConfig, errorListener);
    }
}
