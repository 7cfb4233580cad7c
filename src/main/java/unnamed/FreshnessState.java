/*
 * Three freshness levels, with ordinals 0 to 2 in declared order.
 */
package unnamed;

public enum FreshnessState {
    UP_TO_DATE,
    STALE,
    OUT_OF_DATE;

    private FreshnessState() {
    }
}
