package unnamed

/** Material3's typography under the short name the hand-compiled composables cast dtc.a's value to. */
typealias btc = androidx.compose.material3.Typography
