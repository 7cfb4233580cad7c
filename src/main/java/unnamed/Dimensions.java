/*
 * Declares an integer width and height pair.
 */
package unnamed;

public interface Dimensions {
    int width();

    int height();
}
