package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Remembered composable lambdas (ComposableLambdas.remember) under the name some composables call.
 * The app's merged content lambdas of this name (kinds 2, 10, 11, 26, 27) take other arguments;
 * their roles are not written here.
 */
object ContentLambdas {
    @JvmStatic
    fun rememberContent(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.remember(key, block, composer)
}
