/*
 * Hosts Compose content in a fragment. onCreateView inflates a layout whose root must be a
 * ComposeView. onViewCreated gets the fragment-scoped ActionHost view model through a factory
 * built from the application context. It then builds a content scope that calls back into that
 * view model and sets the composition content.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import kotlin.LazyThreadSafetyMode as LazyMode
import androidx.compose.runtime.internal.composableLambdaInstance as ComposableContent
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.createViewModelLazy
import uk.co.quarator.android.sport.R
import unnamed.Brand as ColorMode
import unnamed.ContentLambda8 as ComposeHostContent
import unnamed.LazyOwnerAccessor as OwnerLambda
import unnamed.SportApplicationAware as ActivityHost
import unnamed.UiAssembler as ContentScopeBuilder

class ComposeHostFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_compose_host, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast fails if the layout's root view is not a ComposeView.
        val composeView = view as ComposeView
        // The application context must implement ActivityHost, or this cast throws.
        val activityHost = requireContext().applicationContext as ActivityHost
        val actionHostFactory = ActionHostFactory(activityHost, 1)
        val ownerProducer = FragmentProducer(this, 20)
        // The lazy is unsynchronized and only resolves the owner when the view model accessors
        // first read it.
        val owner = lazy(LazyMode.NONE, FragmentProducer(ownerProducer, 21))
        // View model scoped to this fragment, created through the application's factory
        val actionHost = createViewModelLazy(
            ClassReflection.factory.classOf(ActionHost::class.java),
            OwnerLambda(owner, 16),
            OwnerLambda(owner, 17),
            actionHostFactory
        ).value as ActionHost
        val colorMode = ColorMode.Dynamic
        val defaultStyle = DefaultStyles.style
        val themeMode = ThemeMode.System
        val contentScope = ContentScopeBuilder(defaultStyle).build(ActionHostCallback(actionHost, 1))

        // The composition is disposed with the view tree's lifecycle, so it follows the fragment's
        // view rather than the fragment itself.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        val content = ComposeHostContent(contentScope, actionHost, this)
        composeView.setContent(ComposableContent(1333841174, true, content))
    }
}
