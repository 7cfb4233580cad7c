package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/**
 * Short names under which the shrunk Welredor code reaches the optional value and a four-value tuple
 * (PipelineLambda): `xyd.I(v)` wraps a possibly-null value (OptionalValue.of: NoValue for null), `ncb`
 * is SomeValue (import alias where used) whose value it reads as `a` (a member of SomeValue), and `hpc(a, b, c, d)` carries
 * the segments, user id, session id and events of one engine run (case 3 builds it, case 4 reads a and c).
 * The other statics R8 merged under the name xyd (j, d, b below) are the composables' state readers and
 * forms.
 */
object xyd {
    @JvmStatic
    fun I(value: Any?): OptionalValue = OptionalValue.of(value)

    /** A state flow collected as Compose state (FlowStates.collectAsState), as ComposableLambda3 kind 8 reads the create-profile state. */
    @JvmStatic
    fun <T> j(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.runtime.State<T> =
        FlowStates.collectAsState(flow, composer, changed)

    /**
     * The inline player's view state (PlayerController2.d) as Compose state, for ComposeLambda4 kind 17,
     * which holds it as a MutableState (PlayerStateHolder): a state that follows the flow's value
     * (what collectAsState does, through a remembered mutable state).
     */
    @androidx.compose.runtime.Composable
    @JvmStatic
    fun j(flow: UiStateFlow): androidx.compose.runtime.MutableState<Any?> {
        val state = androidx.compose.runtime.remember(flow) { androidx.compose.runtime.mutableStateOf(flow.value) }
        androidx.compose.runtime.LaunchedEffect(flow) { flow.collect { state.value = it } }
        return state
    }

    /**
     * The election explainer row (ComposableLambda3 kind 17) in compiled call form (label, its
     * accessible description, enabled, onClick, onLongClick, composer, changed): the label, read out
     * as the description, clickable while enabled: a click runs [onClick] (the row's owner opens the
     * explainer sheet), a long click [onLongClick]. The original's drawing beyond the label is not shown.
     */
    @JvmStatic
    fun d(
        label: String, description: String, enabled: Boolean, onClick: Function0<Unit>, onLongClick: Function0<Unit>,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        val modifier = androidx.compose.ui.Modifier.combinedClickable(onClick = onClick, onLongClick = if (enabled) onLongClick else null)
            .then(androidx.compose.ui.Modifier.semantics { contentDescription = description })
        PlainTexts.line(label, if (enabled) modifier else androidx.compose.ui.Modifier, null, composer)
    }

    /**
     * The create-profile form (ComposableLambda3 kind 8) in compiled call form: the scope it is
     * composed in, the screen state, the create / view-event / clear-error / terms-of-use / error-event
     * handlers, the modifier. Drawn by CreateProfileScreens.kt.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(
        scope: CreateProfileFormScope, state: CreateProfileState, onCreate: Function3<Any?, Any?, Any?, Any?>, onViewEvent: Function0<Unit>,
        onClearError: Function0<Unit>, onTermsOfUse: Function0<Unit>, onError: Function3<Any?, Any?, Any?, Any?>,
        modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int,
    ) {
        CreateProfileScreenCalls.form(state, onCreate, onViewEvent, onClearError, onTermsOfUse, modifier, composer)
    }
}

data class hpc(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
)
