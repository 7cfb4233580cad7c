package unnamed

import android.content.Context
import androidx.compose.ui.unit.Density

/**
 * The screen density of [context] (Compose's Density(context): its density and font scale), as the
 * profile picker builds it for its layout spec (the only kind called, 0).
 */
fun ScreenOptions(context: Context, kind: Byte): Density = Density(context)
