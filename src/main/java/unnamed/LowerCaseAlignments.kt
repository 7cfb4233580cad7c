package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

// Compose's alignments and arrangements under the lower-case member names MultiKindLambda's
// hand-compiled rows read (Alignments = Alignment.Companion, Arrangements = Arrangement).
val Alignment.Companion.topStart: Alignment get() = TopStart
val Alignment.Companion.center: Alignment get() = Center
val Alignment.Companion.top: Alignment.Vertical get() = Top
val Alignment.Companion.centerVertically: Alignment.Vertical get() = CenterVertically
val Arrangement.start: Arrangement.Horizontal get() = Start
