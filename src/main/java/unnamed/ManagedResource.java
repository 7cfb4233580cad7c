/*
 * Marker interface over Closeable that adds no methods of its own.
 */
package unnamed;

import java.io.Closeable;

public interface ManagedResource extends Closeable {
}
