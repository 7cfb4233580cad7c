/*
 * An interface for objects that supply a content description string.
 */
package unnamed;

public interface ContentDescribable {
    String getContentDescription();
}
