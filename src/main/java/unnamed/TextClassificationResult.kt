/*
 * Bundles a text, a selected range within it, the platform TextClassification for it and a list of
 * drawables as icons.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import androidx.compose.ui.text.TextRange as TextRange2

public data class TextClassificationResult(
    public val text: CharSequence,
    public val selection: TextRange2,
    public val textClassification: TextClassification,
    public val icons: ArrayList<Drawable>
)
