package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

// Material3 Typography's text styles under the shrinker's field names, which the hand-compiled
// composables read from the btc (Typography) they consume: the fields in declaration order
// (displayLarge a ... labelSmall o). Only the ones read are here.
val Typography.e: TextStyle get() = headlineMedium
val Typography.g: TextStyle get() = titleLarge
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.j: TextStyle get() = bodyLarge
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
