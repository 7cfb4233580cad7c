/*
 * Holds one shared NodeVisitor, built once with ErrorCallback.DEFAULT at class load.
 */
package unnamed;

public abstract class DefaultWrappers {
	public static final NodeVisitor defaultWrapper;

    static {
        defaultWrapper = new NodeVisitor(ErrorCallback.DEFAULT);
    }
}
