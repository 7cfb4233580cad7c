/*
 * Base for RecyclerView item decorations whose subclasses must draw over the items; by default no
 * item gets an offset and onDraw paints nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerItemDecoration
{
    public void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView) {
        ((LayoutParams) view.getLayoutParams()).viewHolder.getClass();
        rect.set(0, 0, 0, 0);
    }
    
    public abstract void onDrawOver(final Canvas p0, final RecyclerView p1);
    
    public void onDraw(final Canvas canvas, final RecyclerView recyclerView) {
    }
}
