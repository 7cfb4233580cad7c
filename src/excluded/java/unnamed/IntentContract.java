/*
 * Base for Intent-based contracts: subclasses build an Intent from an input and turn a returned
 * Intent and int code into a result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentContract {
    public abstract Intent createIntent(Context context, Object obj);

    /**
     * Returns null unless a subclass overrides it.
     */
    public KeyNormalizer getSynchronousResult(Context context, Object obj) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int i);
}
