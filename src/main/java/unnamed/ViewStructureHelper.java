package unnamed;

import android.view.View;
import android.view.ViewStructure;

/**
 * Singleton whose one method copies a view's accessibility class name into a ViewStructure as its
 * class name; no text value is set.
 */
public final class ViewStructureHelper {

    public static final ViewStructureHelper INSTANCE = new ViewStructureHelper();

    public final void setTextValue(ViewStructure viewStructure, View view) {
        viewStructure.setClassName(view.getAccessibilityClassName().toString());
    }
}
