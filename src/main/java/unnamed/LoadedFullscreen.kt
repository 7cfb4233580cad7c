package unnamed

import androidx.compose.ui.unit.Dp

public data class LoadedFullscreen(val data: List<Any?>, val bottomSpacingOffset: Dp) : FullscreenState {
  /** The data and the bottom spacing, under the names TextFieldComposables.contentItem reads from Java. */
  @JvmField val primary: List<Any?> = data
  @JvmField val secondary: Any? = bottomSpacingOffset

  /**
   * This gives the same text as the generated form, and equality still covers both fields.
   */
  override fun toString(): String {
    return "LoadedFullscreen(data=${this.data}, bottomSpacingOffset=${bottomSpacingOffset})"
  }
}
