/*
 * Layout parameters for one child: gravity, anchor, keyline, inset and dodge settings plus a
 * CoordinatorBehavior. The XML constructor reads these by attribute index, turns a behavior class
 * name into a constructor cached per thread, and instantiates it. It then hands these params to
 * the behavior through setLastWindowInsets. setBehavior does the same after resetting any behavior
 * it replaces.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {

    /**
     * Returns the flag recorded for the given event type: 0 for touch, 1 for nested scroll.
     */
    public final boolean isBlocking(final int type) {
        switch (type) {
            case 0:
                return didBlockTouch;
            case 1:
                return didBlockNestedScroll;
        }
        // Any type other than 0 or 1 reports false.
        return false;
    }

    /**
     * Set the {@link CoordinatorBehavior} for this child view.
     *
     * @param newBehavior the CoordinatorBehavior to set
     */
    public final void setBehavior(CoordinatorBehavior newBehavior) {
        if (this.behavior != newBehavior) {
            if (this.behavior != null) {
                // First detach any old behavior
                this.behavior.resetBehaviorState();
            }
            this.behavior = newBehavior;
            // Marked resolved even when the new behavior is null, so assigning null still counts
            // as a decision.
            this.behaviorResolved = true;

            if (newBehavior != null) {
                // Let the new behavior apply to the current child
                newBehavior.setLastWindowInsets(this);
            }
        }
    }

    public CoordinatorLayoutParams() {
	    super(WRAP_CONTENT, WRAP_CONTENT);
    }
	public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
		super(p);
	}
	public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
		super(p);
	}
	/**
	 * Only the superclass copies anything here, so gravity, anchor, behavior and the other fields
	 * below keep their initial values.
	 */
	public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
		super(p);
	}

	public final Rect childRect = new Rect();
	public boolean didBlockNestedScroll;
	public boolean didBlockTouch;
	public boolean isDirty;

	public int gravity = 0;
	public int anchorGravity = 0;
	public int keyline = -1;
	public View anchorView;
	public int anchorId = -1;
	public CoordinatorBehavior behavior;
	public boolean behaviorResolved = false;
	public int insetEdge = 0;
	public int dodgeEdge = 0;
	public View insetView;

	public int insetOffsetX;
	public int insetOffsetY;

	public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);

		final TypedArray a = context.obtainStyledAttributes(attrs, Styleables.coordinatorChild);
		this.gravity = a.getInteger(
				0, 0);
		this.anchorId = a.getResourceId(
				1, View.NO_ID);
		this.anchorGravity = a.getInteger(
				2, Gravity.NO_GRAVITY);
		this.keyline = a.getInteger(
				6, -1);
		insetEdge = a.getInt(
				5, 0);
		dodgeEdge = a.getInt(
				4, 0);
		// Resolved whenever the attribute is present, even if its string is empty; in that case
		// behavior ends up null.
		this.behaviorResolved = a.hasValue(
				3);
		if (behaviorResolved) {
			String name = a.getString(3);
			CoordinatorBehavior parsed = null;
			if (!TextUtils.isEmpty(name)) {
				// Relative names are resolved against the app package or the widget package
				if (name.startsWith(".")) {
					name = context.getPackageName() + name;
				} else if (name.indexOf('.') < 0) {
					String packageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
					if (!TextUtils.isEmpty(packageName)) {
						name = packageName + "." + name;
					}
				}
				try {
					// Constructors are cached in a map held per thread and keyed by the resolved
					// class name, so each thread looks up each class only once.
					ThreadLocal constructors = CoordinatorLayout.sConstructors;
					Map map = (Map) constructors.get();
					if (map == null) {
						map = new HashMap<>();
						constructors.set(map);
					}
					Constructor constructor = (Constructor) map.get(name);
					if (constructor == null) {
						// The class is loaded without running its static initializers. Its public
						// constructor must take CONSTRUCTOR_PARAMS, matching the (context, attrs)
						// later passed to newInstance.
						constructor = Class.forName(name, false, context.getClassLoader())
								.getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
						constructor.setAccessible(true);
						map.put(name, constructor);
					}
					parsed = (CoordinatorBehavior) constructor.newInstance(context, attrs);
				} catch (Exception e) {
					// Any failure, from a missing class to an exception inside the constructor, is
					// rethrown as a runtime error that names the class.
					ErrorUtils.throwRuntime("Could not inflate Behavior subclass ".concat(name), e);
					// throwRuntime does not return
					throw null;
				}
			}
			this.behavior = parsed;
		}
		a.recycle();

		if (behavior != null) {
			// If we have a CoordinatorBehavior, dispatch that it has been attached
			behavior.setLastWindowInsets(this);
		}
	}

}
