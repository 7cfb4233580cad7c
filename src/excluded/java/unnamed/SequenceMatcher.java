/*
 * Prints a sequence of printer-parsers in order into a shared StringBuilder. When optional, the
 * sequence raises the context's optionalDepth while its parts run. If a part fails, everything
 * this sequence appended is removed. toString shows the parts in brackets when optional and in
 * parentheses otherwise.
 */
package unnamed;

import java.util.ArrayList;

public final class SequenceMatcher implements PrinterParser {
    public final boolean optional;
    public final PrinterParser[] matchers;

    public SequenceMatcher(ArrayList list, boolean optional) {
        // Elements that are not PrinterParser make toArray throw ArrayStoreException.
        this((PrinterParser[]) list.toArray(new PrinterParser[list.size()]), optional);
    }

    @Override
    public final boolean format(EventBatch3 context, StringBuilder sb) {
        // The start length lets a failing part truncate back. For example, from "ab", parts that
        // append "cd" and then fail leave "ab".
        int length = sb.length();
        boolean optional = this.optional;
        if (optional) {
            context.optionalDepth++;
        }
        try {
            for (PrinterParser matcher : this.matchers) {
                if (!matcher.format(context, sb)) {
                    // Drop the partial output of this sequence.
                    sb.setLength(length);
                    return true;
                }
            }
            return true;
        } finally {
            // Lowering the depth in finally keeps it balanced even when a part throws.
            if (optional) {
                context.optionalDepth--;
            }
        }
    }

    public final String toString() {
        PrinterParser[] parts = this.matchers;
        StringBuilder sb = new StringBuilder();
        // A null matchers array prints as an empty string.
        if (parts != null) {
            boolean optional = this.optional;
            sb.append(optional ? "[" : "(");
            for (PrinterParser part : parts) {
                sb.append(part);
            }
            sb.append(optional ? "]" : ")");
        }
        return sb.toString();
    }

    public SequenceMatcher(PrinterParser[] matchers, boolean optional) {
        this.matchers = matchers;
        this.optional = optional;
    }
}
