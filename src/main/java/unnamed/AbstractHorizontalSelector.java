/*
 * Base horizontal scroll view that also listens for item selections in adapter views; concrete
 * subclasses must supply the selection callbacks.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class AbstractHorizontalSelector
extends HorizontalScrollView
implements AdapterView.OnItemSelectedListener {
    protected AbstractHorizontalSelector(Context context) {
        super(context);
    }
}
