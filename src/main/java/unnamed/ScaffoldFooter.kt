package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The body behind ComposeSupport.footer (its original is not shown): the footer text, clickable, handing the text on. */
object ScaffoldFooter {
    @Composable
    @JvmStatic
    @JvmName("footer")
    fun footer(text: String?, onAction: Function1<Any?, Any?>) {
        Text(text ?: "", Modifier.clickable { onAction(text) })
    }
}
