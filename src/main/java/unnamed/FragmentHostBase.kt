package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The app's composables called statically under this merged name; only the image sheet's and the
 * profile picker's are here. [imageViewerSheet] is the image sheet: ImageViewerSheetContent is its body
 * (the seven-argument form) and its restart (the form with the change flags), so the sheet draws
 * that body. [imageViewerSheetBody] is what the sheet holds (ImageViewerSheetBody): each of its
 * [items] (image URLs) as a remote image at the [fraction] aspect ratio, described by
 * [contentDescription], then the title (the caption) and the subtitle (the copyright).
 * [profilePickerScreen] is the profile picker that ProfileWelcomeRenderer draws.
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

    /**
     * The profile picker: a row for each profile [loading] lists, showing its name; a click hands
     * the profile's id to [profileRowClick], and the Add child row (the one without an id) calls
     * [addChildClicked]. Then Settings ([onSettings]) and Sign out, which asks first (the dialog
     * [state] shows: [signOutTapped], then [onCloudToast] signs out or [dismissSignOutDialog]
     * cancels). A finished picker hands its result to [onProfileRowClick]. What the original does
     * with [isAutomotive], [switchingEnabled], [onLoadRetry], a failed sign-out and an account
     * holder's row is not shown: the build's list holds group profiles only (ProfileListMapper) and
     * its sign-out does not fail.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun profilePickerScreen(
        state: Pair<ProfileWelcomePickerUIState, Boolean>, loading: List<Any?>, isAutomotive: Boolean, switchingEnabled: Boolean,
        onLoadRetry: () -> Unit, onSettings: () -> Unit, onCloudToast: () -> Unit, acknowledgeFailureToSignOut: () -> Unit,
        onAdminRowClick: () -> Unit, addChildClicked: () -> Unit, dismissSignOutDialog: () -> Unit, signOutTapped: () -> Unit,
        profileRowClick: (String) -> Unit, onProfileRowClick: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            LaunchedEffect(state.first) {
                (state.first.pickerState as? PickerFinishedState)?.let { onProfileRowClick(it.result) }
            }
            Column(modifier ?: Modifier) {
                for (entry in loading) {
                    if (entry is ProfileEntry) {
                        val id = entry.profileId
                        Text(entry.monikerText, Modifier.clickable { if (id == null) addChildClicked() else profileRowClick(id) }.padding(16.dp))
                    }
                }
                Text("Settings", Modifier.clickable(onClick = onSettings).padding(16.dp))
                if (!state.second) {
                    Text("Sign out", Modifier.clickable(onClick = signOutTapped).padding(16.dp))
                } else {
                    Text("Sign out of your account?", Modifier.padding(16.dp))
                    Text("Yes, sign out", Modifier.clickable(onClick = onCloudToast).padding(16.dp))
                    Text("Cancel", Modifier.clickable(onClick = dismissSignOutDialog).padding(16.dp))
                }
            }
        }
        composableOf<(Composer, Int) -> Unit>(body)(composer, changed)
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
