/*
 * Joins a first parser and a list of alternative formats into one standalone format. Its declared
 * parser node has no operations of its own. It lists the first parser's declared node, then each
 * alternative's node in list order. The value formatter comes only from the first parser, so the
 * alternatives affect parsing but not formatting. Equality and hashing use both fields.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.EmptyList;

public final class AlternativesParsing implements StandaloneFormat {
    public final PrimaryFormat firstParser;
    public final ArrayList alternatives;

    public AlternativesParsing(PrimaryFormat firstParser, ArrayList alternatives) {
        this.firstParser = firstParser;
        this.alternatives = alternatives;
    }

    @Override
    public final ParserNode getDeclared() {
        EmptyList operations = EmptyList.INSTANCE;
        ListAccumulator parsers = ListUtils.createEmpty();
        parsers.add(this.firstParser.getDeclared());
        // The raw list is cast per element, so anything that is not a FormatNode throws
        // ClassCastException here.
        for (FormatNode alternative : (ArrayList<FormatNode>) this.alternatives) {
            parsers.add(alternative.getDeclared());
        }
        ListAccumulator resolved = ListUtils.resolveOrEmpty(parsers);
        return new ParserNode(operations, resolved);
    }

    @Override
    public final ValueFormatter getValue() {
        return this.firstParser.getValue();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AlternativesParsing) {
            AlternativesParsing alternativesParsing = (AlternativesParsing) other;
            if (this.firstParser.equals(alternativesParsing.firstParser) && this.alternatives.equals(alternativesParsing.alternatives)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * firstParser hash + alternatives hash, built from the same two fields
        // that equals compares.
        return this.alternatives.hashCode() + (this.firstParser.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Only the alternatives are printed; the first parser does not appear in the text.
        return "AlternativesParsing(" + this.alternatives + ')';
    }
}
