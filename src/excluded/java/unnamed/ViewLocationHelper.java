/*
 * Builds a matrix that maps a view's local coordinates to window coordinates, then copies it into
 * a float array.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewLocationHelper {
    public static final ViewLocationHelper instance = new ViewLocationHelper();

    public final void mapToWindowMatrix(View view, float[] values, Matrix holder, int[] locationOnScreen) {
        holder.reset();
        // transformMatrixToGlobal maps to screen coordinates. The walk up to the root view then
        // finds how far the window is offset from the screen origin.
        view.transformMatrixToGlobal(holder);
        ViewParent viewParent = view.getParent();
        while (viewParent instanceof View) {
            view = (View) viewParent;
            viewParent = view.getParent();
        }
        view.getLocationOnScreen(locationOnScreen);
        int xOnScreen = locationOnScreen[0];
        int yOnScreen = locationOnScreen[1];
        view.getLocationInWindow(locationOnScreen);
        int xInWindow = locationOnScreen[0];
        int yInWindow = locationOnScreen[1];
        // Adding (window minus screen) shifts screen coordinates into window coordinates. For
        // example, a root at screen (0, 80) and window (0, 0) moves every point up by 80.
        holder.postTranslate(xInWindow - xOnScreen, yInWindow - yOnScreen);
        DerivedStateBase.setFrom(holder, values);
    }
}
