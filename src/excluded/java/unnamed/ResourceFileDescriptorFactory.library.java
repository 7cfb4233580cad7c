// Library-copy roles of unnamed.ResourceFileDescriptorFactory, set aside from it (GUIDE section 4, "Merged classes"); not built.
// Library: Glide (DirectResourceLoader AssetFileDescriptor factory)
package unnamed;

import android.content.res.Resources;
import java.io.IOException;

// copy of com.bumptech.glide.load.model.DirectResourceLoader.AssetFileDescriptorFactory.getDataClass
@Override
public Class getResourceClass() {
    return AssetFileDescriptor.class;
}

// copy of com.bumptech.glide.load.model.DirectResourceLoader.AssetFileDescriptorFactory.close
/**
 * The caller hands back each descriptor it opened so it gets closed.
 */
@Override
public void closeResource(Object obj) throws IOException {
    ((AssetFileDescriptor) obj).close();
}

// copy of com.bumptech.glide.load.model.DirectResourceLoader.AssetFileDescriptorFactory.open (openRawResourceFd)
@Override
public Object loadResource(int i, Resources.Theme theme, Resources resources) {
    // The theme is unused. openRawResourceFd throws Resources.NotFoundException for an unknown
    // id.
    return resources.openRawResourceFd(i);
}

// variant 1: copy of com.bumptech.glide.load.model.DirectResourceLoader.assetFileDescriptorFactory build (loader over this factory)
case 1:
    // Loads through this factory's own loadResource.
    RawResourceLoader loader2 = new RawResourceLoader(this.appContext, this);
    return loader2;
