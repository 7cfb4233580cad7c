/*
 * Applies a bitmap transformation to a drawable resource. The drawable is drawn into a bitmap from
 * Glide's pool, the wrapped transformation runs on that bitmap, and the result is wrapped back as
 * a drawable resource. Equality, hashing and the disk cache key all come from the wrapped
 * transformation alone, so isRequired never changes how the result is cached.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.security.MessageDigest;

public final class DrawableResourceTransformation implements ResourceTransformation {
    public final ResourceTransformation transformation;
    public final boolean isRequired;

    public DrawableResourceTransformation(ResourceTransformation wrapped, boolean required) {
        this.transformation = wrapped;
        this.isRequired = required;
    }

    @Override
    public final Countable transform(Context context, Countable resource, int outWidth, int outHeight) {
        BitmapPoolRef pool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        Drawable drawable = (Drawable)resource.get();
        BitmapResourceRef bitmap = DrawableBitmaps.toBitmap(pool, drawable, outWidth, outHeight);
        if (bitmap == null) {
            // If the drawable cannot be turned into a bitmap, an optional transformation returns
            // the input unchanged, while a required one calls failWith.
            if (!this.isRequired) {
                return resource;
            }
            Preconditions.failWith("Unable to convert ", drawable, " to a Bitmap");
            return null;
        }
        Countable transformed = this.transformation.transform(context, bitmap, outWidth, outHeight);
        // If the wrapped transformation handed back the converted bitmap itself, nothing changed,
        // so that temporary bitmap is cleared and the original drawable resource is returned.
        if (transformed.equals(bitmap)) {
            transformed.clear();
            return resource;
        }
        return new BitmapResourceRef(context.getResources(), transformed);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        this.transformation.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object obj) {
        if(obj instanceof DrawableResourceTransformation) {
            return this.transformation.equals(((DrawableResourceTransformation)obj).transformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.transformation.hashCode();
    }
}
