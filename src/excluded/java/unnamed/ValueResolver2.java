/*
 * A single-method contract that turns an int, a Context2 and an int array into an EmptyListHolder.
 */
package unnamed;

public interface ValueResolver2 {

    EmptyListHolder resolve(final int param0, final Context2 context2, final int[] param1);
}
