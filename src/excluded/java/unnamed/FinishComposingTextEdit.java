/*
 * Text edit that ends any active composition in a TextEditBuffer. It does this by resetting both
 * composition bounds, and it leaves the text itself untouched.
 */
package unnamed;

public final class FinishComposingTextEdit implements TextEditOperation {
    @Override
    public final boolean equals(Object obj) {
        // All instances are interchangeable, so any FinishComposingTextEdit equals any other.
        return obj instanceof FinishComposingTextEdit;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the class, which keeps it consistent with the class-based
        // equals.
        return ClassReflector.factory.getKotlinClass(FinishComposingTextEdit.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }

    @Override
    public final void apply(TextEditBuffer buffer) {
        // Both bounds are set to -1 together, so the buffer never has one bound cleared and the
        // other still set.
        buffer.compositionStart = -1;
        buffer.compositionEnd = -1;
    }
}
