/*
 * Abstract navigator base that builds its ScopedComponent with both constructor arguments null.
 */
package unnamed;

public abstract class BaseNavigator extends ScopedComponent implements NavigationContract {
    protected BaseNavigator() {
        super(null, null);
    }
}
