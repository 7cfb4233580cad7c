/*
 * Animatable property that fades all children of a ViewGroup together. Setting it applies the
 * alpha to each current child and stores it in a view tag. Reading it returns that tag, or 1.0
 * when none was stored.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

public final class ji1 extends Property
{
    public static final ji1 a = new ji1(Float.class, "childrenAlpha");
    
    public ji1(final Class type, final String name) {
        super(type, name);
    }
    
    @Override
    public final Object get(final Object object) {
        final Float n = (Float)((ViewGroup)object).getTag(2131362377);
        if (n != null) {
            return n;
        }
        return 1.0f;
    }
    
    @Override
    public final void set(final Object object, final Object value) {
        final ViewGroup viewGroup = (ViewGroup)object;
        final Float alpha = (Float)value;
        final float floatValue = alpha;
        viewGroup.setTag(2131362377, alpha);
        // Only children present when set is called get the alpha; children added later keep their
        // own.
        for (int childCount = viewGroup.getChildCount(), i = 0; i < childCount; ++i) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
