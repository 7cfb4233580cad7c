package unnamed

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Material3's TopAppBarDefaults under the name the profile picker calls (its JVM names are mangled,
 * value-class parameters and results, so Java reads them here). Colours come in packed; 0 leaves
 * that colour at the Material3 default.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
object ContentDefaults {
    /** The app bar's height (TopAppBarDefaults.TopAppBarExpandedHeight), in dp. */
    @JvmField
    val height: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic
    @Composable
    fun colors(containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long,
               titleContentColor: Long, actionIconContentColor: Long): TopAppBarColors =
        TopAppBarDefaults.topAppBarColors(
            containerColor = packed(containerColor),
            scrolledContainerColor = packed(scrolledContainerColor),
            navigationIconContentColor = packed(navigationIconContentColor),
            titleContentColor = packed(titleContentColor),
            actionIconContentColor = packed(actionIconContentColor)
        )

    private fun packed(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())
}
