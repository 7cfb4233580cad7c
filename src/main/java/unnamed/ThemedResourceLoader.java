/*
 * Contract for a loader that builds objects from a resource id using a given Theme and Resources.
 * It also reports the class of what it produces and writes an object out, which may throw
 * IOException.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ThemedResourceLoader {

    Class getResourceClass();

    void writeTo(Object object) throws IOException;

    Object loadResource(int resId, Resources.Theme theme, Resources resources);
}
