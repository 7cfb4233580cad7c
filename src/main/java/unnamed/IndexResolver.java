/*
 * Declares one operation that maps a Resolver, a long value and an index to an int.
 */
package unnamed;

public interface IndexResolver {
    int resolve(Resolver resolver, long value, int index);
}
