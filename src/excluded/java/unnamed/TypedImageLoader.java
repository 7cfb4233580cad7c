/*
 * A model loader whose byte type decides how the model is wrapped: 0 treats it as a File, 1 as a
 * Bitmap, and any other value as a Drawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class TypedImageLoader implements ModelLoader {
  public final byte type;

  public TypedImageLoader(final byte type) {
    this.type = type;
  }

  @Override
  public final Countable buildData(final Object model, final int width, final int height, final ModelOptions options) {
    Object result;
    switch(this.type) {
      case 0:
        result = (Countable)(new ImageData((File)model));
        break;
      case 1:
        result = (Countable)(new ImageData((Bitmap)model));
        break;
      default:
        // A null Drawable gives a null result; a model of the wrong class for the type throws
        // ClassCastException.
        byte variant = 1;
        Drawable drawable = (Drawable)model;
        if (drawable != null) {
          result = (Countable)(new DrawableResource(drawable, variant));
        } else {
          result = null;
        }
    }

    return (Countable)result;
  }

  @Override
  public final boolean handles(final Object model, final ModelOptions options) {
    return true;
  }
}
