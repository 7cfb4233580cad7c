/*
 * Six service states. Ordinals run from ShutDown at 0 to PendingWork at 5.
 */
package unnamed;

public enum ServiceState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;
}
