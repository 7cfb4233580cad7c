/*
 * Wraps a single ErrorInfo2 in a final field set once at construction.
 */
package unnamed;

public final class ValueHolder5 {
    public final ErrorInfo2 value;

    public ValueHolder5(ErrorInfo2 errorInfo2) {
        this.value = errorInfo2;
    }
}
