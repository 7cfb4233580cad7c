/*
 * The five states a worker passes through, from holding the CPU to termination.
 */
package unnamed;

public enum WorkerState {
    CPU_ACQUIRED,
    BLOCKING,
    PARKING,
    DORMANT,
    TERMINATED;

    WorkerState() {
    }
}
