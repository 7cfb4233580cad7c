/*
 * Hosts an AppCoreScreen inside a classic Android view. bind asks the factory for a renderer whose
 * emitted events go to the state holder's handleEvent, then stores that holder and the two scroll
 * callbacks. Content renders the screen inside the renderer's container once both are set.
 */
package uk.co.quarator.appcore.renderer.integrations

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import event.AppCoreEvent
import renderer.Renderer
import renderer.RendererFactory
import screen.AppCoreScreen
import state.AppCoreUIStateHolder

class AppCoreScreenView : AbstractComposeView {
    @JvmOverloads
    constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var stateHolder: AppCoreUIStateHolder? = null
    private var renderer: Renderer? = null

    private var scrollDownListener: (() -> Unit)? = null
    private var scrollUpListener: (() -> Unit)? = null

    @Composable
    override fun Content() {
        // Draws nothing until bind has set both the state holder and the renderer.
        stateHolder?.let { stateHolder ->
            renderer?.let { renderer ->
                renderer.container().Content {
                    // These lambdas read the listener fields when invoked, so they call whichever
                    // callbacks the latest bind stored.
                    AppCoreScreen(stateHolder, renderer, { scrollDownListener?.invoke() }, {
                        scrollUpListener?.invoke()
                    })
                }
            }
        }
    }

    fun bind(
        appCoreUIStateHolder: AppCoreUIStateHolder,
        rendererFactory: RendererFactory,
        scrollDownListener: () -> Unit,
        scrollUpListener: () -> Unit
    ) {
        // Each event the renderer emits is forwarded to this holder; calling bind again replaces
        // the renderer along with its callback.
        renderer = rendererFactory.create {
            sendEvent(appCoreUIStateHolder, it)
        }

        stateHolder = appCoreUIStateHolder
        this.scrollDownListener = scrollDownListener
        this.scrollUpListener = scrollUpListener
    }

    private fun sendEvent(appCoreUIStateHolder: AppCoreUIStateHolder, event: AppCoreEvent) {
        appCoreUIStateHolder.handleEvent(event)
    }
}
