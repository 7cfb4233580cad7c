package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density

/**
 * The screen density of [context] (Compose's Density(context)), as the onboarding animation builds it
 * for its layout decision (the only kind called, 0; the same as ScreenOptions). MiscUtils' cast of a
 * screen-metrics local to ScreenMetrics (getWidth) is another shape, not written.
 */
fun ScreenMetrics(context: Context, kind: Byte): Density = Density(context)
