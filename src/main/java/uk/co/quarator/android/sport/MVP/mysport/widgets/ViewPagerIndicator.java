/*
 * A horizontal row of dots with one dot per page of a PagerAdapter. setAdapter stores the adapter
 * and rebuilds every dot with the first one highlighted. highlightPage then clears all dots and
 * lights the one at the given position, so it works only after setAdapter has built the list.
 */
package uk.co.quarator.android.sport.MVP.mysport.widgets;

import android.content.Context;
import android.content.res.Resources;
import androidx.viewpager.widget.PagerAdapter;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewPagerIndicator extends LinearLayout {
    private PagerAdapter adapter;
    private AttributeSet attrs;
    private ArrayList<IndicatorDot> dots = new ArrayList<>();

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
    }

    private void updateDots() {
        setOrientation(LinearLayout.HORIZONTAL);
        removeAllViews();
        dots.clear();
        // The page count is read only here, so the dots track later adapter changes only when
        // setAdapter is called again. A null adapter fails at this call.
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IndicatorDot dot = new IndicatorDot(getContext(), attrs);
            // Each dot is 10dp square with a 5dp right margin. At density 2.0 that is a 20px dot
            // with a 10px gap.
            LinearLayout.LayoutParams layoutParams = new LayoutParams(dpToPx(10), dpToPx(10));
            layoutParams.setMargins(0, 0, dpToPx(5), 0);
            dot.setLayoutParams(layoutParams);
            dots.add(dot);
            addView(dot);
            dot.setHighlighted(i == 0);
        }
    }

    private int dpToPx(int dp) {
        // Uses the system display density rather than the view's context, and the cast truncates:
        // 5dp at density 1.5 gives 7px.
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) ((float) dp * density);
    }

    /**
     * position must be within 0 to count-1, or dots.get throws IndexOutOfBoundsException after the
     * others are already cleared.
     */
    public void highlightPage(int position) {
        Iterator it = dots.iterator();
        while (it.hasNext()) {
            ((IndicatorDot) it.next()).setHighlighted(false);
        }
        (dots.get(position)).setHighlighted(true);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        updateDots();
    }
}
