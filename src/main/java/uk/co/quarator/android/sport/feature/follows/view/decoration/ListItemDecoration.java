/*
 * Leaves a gap below each list row except the adapter's last, then paints a translucent black band
 * (0x1F000000) into that gap under the rows on screen. The constructor turns the dp height into
 * pixels once; getItemOffsets makes the gap and onDraw fills it.
 */
package uk.co.quarator.android.sport.feature.follows.view.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider of the given height in dp under every list row but the last.
 */
public final class ListItemDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint();

    public ListItemDecoration(Context context, int heightDp) {
        // Converts dp to px with a floor of one pixel: 2 dp at density 2.625 gives 5.25, which
        // rounds to 5 px; 0 dp still gives 1 px.
        height = Math.max(1, Math.round(heightDp * context.getResources().getDisplayMetrics().density));
        paint.setColor(0x1F000000);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // With no adapter, every row gets the gap.
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        outRect.set(0, 0, 0, last ? 0 : height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // The loop stops one child short, so the last visible child gets no band even when it
        // isn't the adapter's last row.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            float top = child.getBottom();
            canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
        }
    }
}
