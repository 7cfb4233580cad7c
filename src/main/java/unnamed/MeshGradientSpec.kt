package unnamed

import androidx.compose.ui.graphics.Color

/**
 * A mesh gradient as AudioComposeUtils.parseMeshGradient reads it from JSON: a grid of [rows] by
 * [columns] points, listed row by row, each a position (u, v) with its colour.
 */
data class MeshGradientSpec(
    val points: List<MeshPoint>,
    val rows: Int,
    val columns: Int,
)

/** One point of a mesh gradient: its position (u, v) as given, and its colour. */
data class MeshPoint(
    val u: Float,
    val v: Float,
    val color: Color,
)
