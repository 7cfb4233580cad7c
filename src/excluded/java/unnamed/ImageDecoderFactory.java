/*
 * Creates an ImageDecoder-based loader for fetched data, but only when the requested bitmap config
 * is ARGB_8888 or HARDWARE and the data converts to an ImageDecoder.Source; otherwise it returns
 * null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

public final class ImageDecoderFactory implements ItemFactory {
    public final DecoderParams params;

    public ImageDecoderFactory(DecoderParams params) {
        this.params = params;
    }

    @Override
    public final SourceLoader create(FetchResult data, LoadOptions options) {
        Bitmap.Config bitmapConfig = BitmapConfigs.of(options);
        // Any other config, such as RGB_565, skips conversion and yields null.
        if (bitmapConfig == Bitmap.Config.ARGB_8888 || bitmapConfig == Bitmap.Config.HARDWARE) {
            ImageDecoder.Source source = DecoderSupport.toImageSource(data.source, options);
            if (source != null) {
                return new ImageSourceLoader(source, data.source, options, this.params);
            }
        }
        return null;
    }
}
