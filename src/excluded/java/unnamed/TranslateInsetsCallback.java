/*
 * Holds a view at its old screen position when a window insets animation starts, then changes its
 * offset as the animation runs. onPrepare records the view's screen Y before the layout change,
 * and onStart measures it afterwards and translates the view by the difference. onProgress
 * recomputes the offset from the fraction of the first animation whose type mask has bit 8 set,
 * and onEnd clears it. onPrepare must run before onStart so that startY holds the earlier
 * position.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class TranslateInsetsCallback extends InsetsCallback {
    public int startY;
    public int translationY;
    public final int[] location = new int[2];
    public final View view;

    public TranslateInsetsCallback(View view) {
        super(0);

        this.view = view;
    }

    @Override
    public void onPrepare(InsetsAnimation animation) {
        View view = this.view;
        int[] intArray1 = this.location;
        view.getLocationOnScreen(intArray1);
        this.startY = intArray1[1];
    }

    @Override
    public MultiHolder2 onStart(InsetsAnimation animation, MultiHolder2 bounds) {
        View view = this.view;
        int[] intArray1 = this.location;
        view.getLocationOnScreen(intArray1);
        int currentY = intArray1[1];
        // Example: the view is at 1200 before and 700 after, so deltaY is 500 and translating by
        // 500 keeps it drawn at 1200.
        int deltaY = this.startY - currentY;
        this.translationY = deltaY;
        this.view.setTranslationY((float) deltaY);
        return bounds;
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list2) {
        List list = list2;
        Iterator iterator = list.iterator();
        do {
            if (!iterator.hasNext()) {
                break;
            }
            InsetsAnimation animation = (InsetsAnimation) iterator.next();
            InsetHolder2 impl = animation.impl;
            int typeMask = impl.typeMask();
            int b = typeMask & 8;
            // Animations without bit 8 are skipped; if none has it, the translation is left as it
            // was.
            if (b != 0) {
                float fraction = animation.impl.fraction();
                int translationY = this.translationY;
                float translation = Interpolators.lerp(translationY, fraction, 0);
                this.view.setTranslationY(translation);
                break;
            }
        } while (true);
        return windowInsetsCompat;
    }

    @Override
    public void onEnd(InsetsAnimation animation) {
        View view = this.view;
        view.setTranslationY(0.0f);
    }
}
