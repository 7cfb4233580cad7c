/*
 * Contract for a source that lists entries and creates a handler object from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ContentSource2 {
    public List getEntries();

    public Object createHandler(Context type);
}
