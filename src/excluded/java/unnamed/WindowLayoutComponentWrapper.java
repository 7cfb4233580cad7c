/*
 * Subclass of BaseWindowLayoutComponentWrapper that adds nothing, passing the component and
 * adapter straight to it.
 */
package unnamed;

import androidx.window.extensions.layout.WindowLayoutComponent;

public class WindowLayoutComponentWrapper extends BaseWindowLayoutComponentWrapper {
    public WindowLayoutComponentWrapper(WindowLayoutComponent component,
            DelegatingAdapter adapter) {
        super(component, adapter);
    }
}
