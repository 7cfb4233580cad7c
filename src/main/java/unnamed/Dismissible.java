/*
 * A listener contract that adds a single dismiss action to BaseEventListener.
 */
package unnamed;

public interface Dismissible extends BaseEventListener
{
    void dismiss();
}
