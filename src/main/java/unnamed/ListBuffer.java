/*
 * Pairs a mutable offset with an initially empty, untyped ArrayList of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ListBuffer {
	public int offset;

	public final ArrayList items = new ArrayList(0);

	public ListBuffer(final int offset) {
		this.offset = offset;
	}
}
