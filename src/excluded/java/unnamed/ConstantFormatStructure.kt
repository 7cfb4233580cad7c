/*
 * Splits a fixed text into format tokens, turning a leading run of digits and a trailing run of
 * digits into number groups and keeping everything between them as plain text. Equality and
 * hashing depend only on the text.
 */
package unnamed

internal class ConstantFormatStructure(val text: String) : FormatStructure {

    override fun createIterator(): FormatIterator = EmptyFormatIterator()

    /**
     * Worked example: "12abc34" first yields group "12", leaving "abc34". Its last character is a
     * digit, and the last non-digit is at index 2, so "abc" becomes plain text and "34" becomes a
     * group. "123" yields a single group, and "a1b" stays one plain-text token because digits in
     * the middle are not split out.
     */
    override fun parse(): ParsedFormat {
        var remaining = text

        val tokens: List<Token> = if (remaining.isEmpty()) {
            emptyList()
        } else buildList<Token> {

            // initial run of digits at start of string
            if (remaining[0].isDigitChar()) {
                val digits = remaining.takeWhile { it.isDigitChar() }
                add(TokenGroup(listOf(NumberToken(digits))))
                remaining = remaining.dropWhile { it.isDigitChar() }
            }

            // what remains is either empty string, no trailing number or a trailing number

            if (remaining.isEmpty()) {
                return@buildList // exit
            }

            if (remaining.last().isDigitChar()) {
                // Cannot be -1 here: once the leading digits are gone, the first character of
                // remaining is a non-digit.
                val lastIndexNonDigit = remaining.indexOfLast { !it.isDigitChar() }
                add(PlainText(remaining.substring(0, lastIndexNonDigit + 1)))
                remaining = remaining.substring(lastIndexNonDigit + 1)
                add(TokenGroup(listOf(NumberToken(remaining))))
            } else {
                add(PlainText(remaining))
            }
        }

        // no types in a ConstantFormatStructure, just tokens
        return ParsedFormat(tokens = tokens, types = emptyList())
    }


    override fun equals(other: Any?) = other is ConstantFormatStructure && text == other.text

    override fun hashCode(): Int = text.hashCode()

    override fun toString() = "ConstantFormatStructure($text)"
}
