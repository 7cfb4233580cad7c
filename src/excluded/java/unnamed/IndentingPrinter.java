/*
 * Writes output with indentation by level. Each newLine writes a line break, then the style's
 * indent string once per current level. indent raises the level and sets skipNewLine, so the next
 * newLineIfNeeded is skipped once. outdent only lowers the level, and the change shows at the next
 * line break.
 */
package unnamed;

public final class IndentingPrinter extends WebViewContainer {
    public int indentLevel;
    public final PrintOptions printOptions;

    public IndentingPrinter(WriterOptions writer, PrintOptions printOptions) {
        super(writer, (byte) 2);
        this.printOptions = printOptions;
    }

    @Override
    public void indent() {
        this.skipNewLine = true;
        this.indentLevel++;
    }

    @Override
    public void outdent() {
        // There is no lower bound. At zero or below, newLine writes no indentation because its
        // loop runs zero times.
        this.indentLevel--;
    }

    @Override
    public void newLine() {
        this.skipNewLine = false;
        ((WriterOptions) this.writer).write("\n");
        int i = this.indentLevel;
        for (int i2 = 0; i2 < i; i2++) {
            write(this.printOptions.style.indentString);
        }
    }

    @Override
    public void newLineIfNeeded() {
        if (this.skipNewLine) {
            this.skipNewLine = false;
        } else {
            newLine();
        }
    }

    @Override
    public void space() {
        writeChar(' ');
    }
}
