/*
 * Answers inset queries from the stored WindowInsets c, turning each int type mask into a platform
 * type with ukd.a and wrapping results with sf5.d; x holds a vkd for the platform's consumed
 * insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class qkd extends pkd {

    public static final vkd x = vkd.g(WindowInsets.CONSUMED, null);

    public qkd(vkd value, WindowInsets insets) {
        super(value, insets);
    }

    public qkd(vkd value, qkd other) {
        super(value, other);
    }

    /**
     * Left empty, so p has no effect for this class.
     */
    @Override
    public void p(View view) {
    }

    @Override
    public sf5 i(int typeMask) {
        return sf5.d(c.getInsets(ukd.a(typeMask)));
    }

    @Override
    public sf5 j(int typeMask) {
        return sf5.d(c.getInsetsIgnoringVisibility(ukd.a(typeMask)));
    }

    @Override
    public boolean u(int typeMask) {
        return c.isVisible(ukd.a(typeMask));
    }
}
