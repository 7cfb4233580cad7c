/*
 * An enum of four touch actions: Up, Drag, Timeout and Cancel.
 */
package unnamed;

public enum TouchAction {
    Up,
    Drag,
    Timeout,
    Cancel;

    private TouchAction() {
    }
}
