/*
 * Acts as an image-load target that keeps the loaded bitmap and hands it to a handler as message
 * 1, with this target as the message object, at a fixed uptime. It reports the minimum-int value
 * for both dimensions, and clearing drops the held bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class HandlerBitmapTarget
    implements ContextSupplier2Target
{

    public Bitmap bitmap;
    public final Handler handler;
    public ImageRequest request;
    public final long uptimeMillis;
    public final int width;

    public HandlerBitmapTarget(Handler handler1, int i, long l)
    {
        // Validates the fixed size that requestSize reports before any field is set, so a failure
        // stops construction here.
        if (!Dimensions.areValid(Integer.MIN_VALUE, Integer.MIN_VALUE))
        {
            Preconditions2.fail("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: -2147483648 and height: -2147483648");
            throw null;
        }
        handler = handler1;
        width = i;
        uptimeMillis = l;
    }

    @Override
    public final void onStart()
    {
    }

    @Override
    public final ImageRequest getRequest()
    {
        return request;
    }

    @Override
    public final void setRequest(ImageRequest imageRequest)
    {
        request = imageRequest;
    }

    @Override
    public final void removeSizeCallback(SizeCallback sizecallback)
    {
    }

    @Override
    public final void requestSize(SizeCallback sizecallback)
    {
        // Reports the same minimum-int values that the constructor checks, not the width field.
        sizecallback.onSize(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final void onReady(Object obj)
    {
        bitmap = (Bitmap)obj;
        Handler handler1 = handler;
        // sendMessageAtTime takes an absolute uptime, so the time given at construction is used as
        // is rather than offset from now.
        handler1.sendMessageAtTime(handler1.obtainMessage(1, this), uptimeMillis);
    }

    @Override
    public final void onStop()
    {
    }

    @Override
    public final void onCleared(Drawable drawable)
    {
        bitmap = null;
    }

    @Override
    public final void onPrepare()
    {
    }

    @Override
    public final void onDestroy()
    {
    }
}
