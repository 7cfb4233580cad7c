package unnamed

import androidx.compose.runtime.Composer

/**
 * Content that DispatchLambda kinds 10 and 24 compose again with forced changed flags (kind 10 names
 * it Counter through an import alias: the build's Counter is another class). Handed in; its
 * implementers draw.
 */
interface CustomDataTypeTranslator {
    fun render(changed: Int, composer: Composer)
}
