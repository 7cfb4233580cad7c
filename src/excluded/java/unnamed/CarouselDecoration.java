/*
 * Draws lines over a RecyclerView laid out by a CarouselLayoutManager, one for each entry in the
 * lines list. On each draw the stroke width is read from a dimension resource, each line's color
 * is built channel by channel from a blend of two fixed colors, and the line's position comes from
 * the layout manager's q bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDecoration
		extends BaseItemDecoration {

	/**
	 * One Paint is reused for every line drawn; the stroke width set in the constructor is
	 * replaced on each onDrawOver call.
	 */
	public final Paint paint;
	public final List lines;

	public CarouselDecoration() {
		final List list = (List) new ArrayList();
		final Paint paint = new Paint();
		this.paint = paint;
		// Wrapped as unmodifiable, so no entries can be added through this field.
		this.lines = Collections.unmodifiableList((List) list);
		paint.setStrokeWidth(5.0f);
		paint.setColor(-65281);
	}

	@Override
	public final void onDrawOver(final Canvas canvas, final RecyclerView recyclerView) {
		final float dimension = recyclerView.getResources().getDimension(2131165588);
		final Paint paint = this.paint;
		paint.setStrokeWidth(dimension);
		for (final DebugLine line : (List<DebugLine>) this.lines) {
			line.getClass();
			int alpha = ColorBlend.value;
			final int startAlpha = Color.alpha(-65281);
			// With a blend factor of zero, each channel below works out to the first color's
			// channel, e.g. red = red1 * 1.0 + red2 * 0.
			final float n = 1.0f - 0;
			alpha = (int)(startAlpha * n + Color.alpha(-16776961) * 0);
			final int red = (int)(Color.red(-65281) * n + Color.red(-16776961) * 0);
			final int green = (int)(Color.green(-65281) * n + Color.green(-16776961) * 0);
			paint.setColor(Color.argb(alpha, red, green, (int)(Color.blue(-65281) * n + Color.blue(-16776961) * 0)));
			// When J0 returns true the line runs vertically at x = 0 from q.e() to q.a();
			// otherwise it runs horizontally at y = 0 from q.b() to q.c().
			if (((CarouselLayoutManager) recyclerView.getLayoutManager()).J0()) {
				canvas.drawLine(0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.e(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.a(), paint);
			} else {
				canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).q.b(), 0.0f, ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.c(), 0.0f, paint);
			}
		}
	}
}
