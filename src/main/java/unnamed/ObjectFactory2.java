/*
 * Factory contract whose create returns an Object.
 */
package unnamed;

public interface ObjectFactory2 {
    Object create();
}
