/*
 * A brush element of type "solidColor" whose child list is the shared immutable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SolidColorBrush extends FillElement implements BrushType {
    @Override
    public final List getChildren() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public final void draw(DrawTarget target) {
    }

    @Override
    public final String getTypeName() {
        return "solidColor";
    }
}
