/*
 * Seven recomposer states, from Invalid and Cancelled through the pending, recomposing and apply
 * stages to Applied.
 */
package unnamed;

public enum RecomposerState {
    Invalid,

    Cancelled,

    InitialPending,

    RecomposePending,

    Recomposing,

    ApplyPending,

    Applied,
}
