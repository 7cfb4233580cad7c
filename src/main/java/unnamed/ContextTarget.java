package unnamed;

import android.content.Context;

/** Takes the context it is to work with (DurationFormatter.accept attaches its context to one). */
public interface ContextTarget {
    void attach(Context context);
}
