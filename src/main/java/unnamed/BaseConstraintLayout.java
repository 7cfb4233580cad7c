/*
 * Abstract ConstraintLayout that also implements LayoutComponent; its constructor passes a null
 * Context to the superclass.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout
		extends ConstraintLayout
		implements LayoutComponent {

	public static final int DEFAULT_STATE = 0;

	protected BaseConstraintLayout() {
		super(null);
	}

}
