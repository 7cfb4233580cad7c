package unnamed

import androidx.lifecycle.ViewModelProvider
import uk.co.quarator.android.sport.SportApplicationImpl

/*
 * The names ComposeHostFragment's set-up calls that no file of the tree shows a body for. Its content
 * scope is the written UiAssembler's (as the All Sport page's set-up builds it) and its content the
 * first commit's ContentLambda8 (variant 0).
 */

/** The view-model factory of the app's services (the application the fragment names its ActivityHost), read once the graph is built. */
class ActionHostFactory(@JvmField val host: SportApplicationAware, @JvmField val kind: Byte) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (host as SportApplicationImpl).coreContext.services
}

/** UiAssembler.assemble under the name the fragment calls (ContentScopeBuilder.build). */
fun UiAssembler.build(events: Sink2): NotificationBuilderHelper = assemble(events)

/** The content scope's event sink: the host's perform, bound as DispatchFunction12 kind 13. */
fun ActionHostCallback(host: ActionHost, kind: Int) = Sink2(DispatchFunction12(1, host, ActionHost::class.java,
    "perform", "perform(Lunnamed/ActionRequest;)V", 0, 13.toByte()))

/** The style a compose host's content scope is built with: the theme the All Sport page's set-up takes (what it holds no file shows). */
object DefaultStyles {
    @JvmField
    val style = UiAssembler.Theme(4)
}
