package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/**
 * The app's composables that Java code calls statically under this merged name; only the image
 * sheet's are here. [imageViewerSheet] is the image sheet: ImageViewerSheetContent is its body
 * (the seven-argument form) and its restart (the form with the change flags), so the sheet draws
 * that body. [imageViewerSheetBody] is what the sheet holds (ImageViewerSheetBody): each of its
 * [items] (image URLs) as a remote image at the [fraction] aspect ratio, described by
 * [contentDescription], then the title (the caption) and the subtitle (the copyright).
 */
object FragmentHostBase {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun imageViewerSheet(
        title: String?,
        items: List<*>,
        fraction: Float,
        subtitle: String?,
        contentDescription: String?,
        sheetState: SheetState,
        onDismiss: () -> Unit,
    ) {
        ImageViewerSheetContent(onDismiss, sheetState, title, items, fraction, subtitle, contentDescription)
            .invoke(currentComposer, 0)
    }

    @Composable
    @JvmStatic
    fun imageViewerSheetBody(title: String?, items: List<*>, fraction: Float, subtitle: String?, contentDescription: String?) {
        Column {
            for (item in items) EventText.render(item as String?, contentDescription, fraction, null)
            if (title != null) Text(title)
            if (subtitle != null) Text(subtitle)
        }
    }
}

/**
 * Material3's ModalBottomSheet under the name the Java composables call (its JVM name is mangled,
 * which Java cannot spell). The arguments the callers leave to their defaults (bit set in the
 * defaults mask) take the sheet's own defaults; the content is the compiled form of the sheet's
 * column content (a composable lambda).
 */
object BottomSheets {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun modalSheet(
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        sheetState: SheetState,
        sheetMaxWidth: Float = 0f,
        gesturesEnabled: Boolean = true,
        shape: Shape? = null,
        containerColor: Long,
        contentColor: Long = 0L,
        scrimColor: Long = 0L,
        dragHandle: (@Composable () -> Unit)? = null,
        windowInsets: (@Composable () -> WindowInsets)? = null,
        properties: ModalBottomSheetProperties = ModalBottomSheetDefaults.properties,
        content: Function3<*, *, *, *>,
    ) {
        val body: @Composable ColumnScope.() -> Unit = composableOf(content)
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier,
            sheetState = sheetState,
            containerColor = Color(containerColor.toULong()),
            properties = properties,
            content = body,
        )
    }
}

/** A compiled composable lambda as the composable function type it is (a plain cast: it is no Kotlin lambda of that arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> composableOf(lambda: Any): T = lambda as T
