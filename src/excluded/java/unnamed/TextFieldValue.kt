/*
 * Holds editable text with a selection and an optional composition range. Both ranges go through
 * ComposeHelper.clampRange against the text length at construction. copy goes through the primary
 * constructor, so a copied value is clamped again, and equality and hashing cover the text,
 * selection and composition.
 */
package unnamed

public class TextFieldValue(
    public val text: AnnotatedText,
    initialSelection: TextRange2,
    initialComposition: TextRange2?
) {
    /**
     * Wraps a plain string as AnnotatedText and leaves composition null.
     */
    public constructor(
        text: String = "",
        selection: TextRange2 = TextRange2.Zero
    ) : this(AnnotatedText(text), selection, null)

    public val selection: TextRange2
    public val composition: TextRange2?

    init {
        this.selection = ComposeHelper.clampRange(this.text.text.length, initialSelection)
        if (initialComposition != null) {
            val start = initialComposition.packedValue
            // The range is rebuilt from its packed value, clamped, then repacked into a new
            // TextRange2.
            this.composition = TextRange2(ComposeHelper.clampRange(this.text.text.length, TextRange2(start)).packedValue)
        } else {
            this.composition = null
        }
    }

    public fun copy(
        text: AnnotatedText = this.text,
        selection: TextRange2 = this.selection,
        composition: TextRange2? = this.composition
    ): TextFieldValue = TextFieldValue(text, selection, composition)

    public override fun hashCode(): Int =
        (this.text.hashCode() * 31 + this.selection.hashCode()) * 31 +
            (if (this.composition != null) this.composition.packedValue.hashCode() else 0)

    public override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is TextFieldValue -> false
        this.selection != other.selection -> false
        this.composition == other.composition -> this.text == other.text
        else -> false
    }

    public override fun toString(): String = "TextFieldValue(text='" + this.text + "', selection=" + this.selection + ", composition=" + this.composition + ")"
}
