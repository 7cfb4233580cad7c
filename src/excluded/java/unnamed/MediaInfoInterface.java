/*
 * IInterface contract exposing a media item's URI, metadata handle, width, height and scale.
 */
package unnamed;

import android.net.Uri;
import android.os.IInterface;

public abstract interface MediaInfoInterface extends IInterface {
    Uri getUri();

    MetadataHandle getMetadata();

    int getWidth();

    int getHeight();

    double getScale();
}
