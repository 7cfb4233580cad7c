/*
 * Appends one fixed character and always reports success. toString shows that character wrapped in
 * single quotes.
 */
package unnamed;

public final class LiteralCharPrinter implements FormatPrinter
{
    public final char literal;

    public LiteralCharPrinter(final char literal)
    {
        this.literal = literal;
    }

    @Override
    public final boolean print(final PrintContext context, final StringBuilder builder)
    {
        builder.append(this.literal);

        return true;
    }

    @Override
    public final String toString()
    {
        final char literal = this.literal;

        // A quote character is shown as two quotes, while x is shown as 'x'.
        if (literal == '\'')
        {
            return "''";
        }

        return "'" + literal + '\'';
    }
}
