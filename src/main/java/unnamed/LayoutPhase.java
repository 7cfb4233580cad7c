/*
 * Five layout phases: regular and lookahead measuring, regular and lookahead laying out, and Idle.
 */
package unnamed;

public enum LayoutPhase {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
