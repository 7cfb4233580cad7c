/*
 * Abstract type joining TaskBase and WidgetListener; it declares no members of its own.
 */
package unnamed;

public abstract class AbstractDelegatingWidget extends TaskBase implements WidgetListener {
}
