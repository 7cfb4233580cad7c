package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** The modifier of a clickable widget item (JsonUtils.2 onWidgetItemClick): a tap calls the handler. */
class ItemHandlerElement(@JvmField val handler: ItemHandler) :
    Modifier by Modifier.pointerInput(handler, { detectTapGestures(onTap = { handler.onItemClick() }) })
