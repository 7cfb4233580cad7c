/*
 * Contract for a value that can report whether it is empty and return a copy of itself.
 */
package unnamed;

public interface Emptiable {

   boolean isEmpty();

   Emptiable copy();
}
