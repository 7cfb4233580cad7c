// Stand-in for the auth toolkit's prompt buttons (the toolkit's UI is not in the tree): plain
// buttons stacked in a vertical layout.
package uk.co.quarator.authtoolkit.onetap

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

object PromptButtons {
    fun createButton(context: Context, text: String, onClick: () -> Unit): Button =
        Button(context).apply {
            this.text = text
            setOnClickListener { onClick() }
        }

    fun createButtonLayout(context: Context, vararg buttons: Button): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            buttons.forEach { addView(it) }
        }
}
