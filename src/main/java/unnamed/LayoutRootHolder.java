/*
 * Supplies the LinearLayout given at construction as the root view, and every getRoot call returns
 * that same instance.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class LayoutRootHolder implements RootViewProvider
{
    public final byte mode;


    public final LinearLayout layout;

    public LayoutRootHolder( final LinearLayout layout, final byte mode)
    {
        this.mode = mode;


        this.layout = layout;
    }

    @Override
    public final View getRoot()
    {
        final byte mode = this.mode;


        return this.layout;
    }
}
