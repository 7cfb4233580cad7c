/*
 * Callback that merges two int values into one, given a ComparisonContext.
 */
package unnamed;

public interface IntCombiner {
    int combine(int first, int second, ComparisonContext comparisonContext);
}
