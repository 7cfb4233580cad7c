/*
 * Exception raised when a fragment is added to a ViewGroup that is not a FragmentContainerView; it
 * keeps that container and builds a message naming both the fragment and the container.
 */
package unnamed;

import android.view.ViewGroup;

public final class InvalidContainerException extends FragmentStateException {
    public final ViewGroup container;

    public InvalidContainerException(
            LayoutFragment fragment,
            ViewGroup container
    ) {
        super(
                fragment,
                "Attempting to add fragment "
                        + fragment
                        + " to container "
                        + container
                        + " which is not a "
                        + "FragmentContainerView");
        this.container = container;
    }
}
