/*
 * A function reference whose invoke casts the bound receiver and its single argument according to
 * kind, then forwards to one screen or view-model call. Branches run for their effect return Unit,
 * and the others return the call's result. Kinds without their own branch fall to the final else,
 * which treats the receiver as a TopicPageViewModel.
 */
package unnamed

import uk.co.quarator.android.sport.R
import com.google.android.material.snackbar.Snackbar
import kotlin.jvm.internal.FunctionReferenceImpl as FunctionReferenceBase
import androidx.compose.ui.text.input.CommitTextCommand
import android.app.Activity
import android.net.Uri
import android.view.View
import com.welredor.android.engine.api.ScriptApi
import androidx.lifecycle.viewModelScope
import unnamed.MetricSample as MetricEvent

class DispatchFunction13(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte,
) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? = when (kind.toInt()) {
        0 -> {
            (receiver as ProfileWelcomePickerViewModel).handleProfileState(p0 as ProfileState)
            Unit
        }

        // Kind 1 is a library copy (Airship), set aside in DispatchFunction13.library.kt.
        2 -> (receiver as ScriptApi).getNativeStateSyncJson(p0 as String)
        3 -> {
            val message = p0 as String
            // The message is shown only when the fragment has an activity and the container view
            // is found, and otherwise nothing happens. A duration of 0 is Snackbar.LENGTH_LONG.
            val activity: Activity? = (receiver as NotificationPreferencesFragment).activity
            activity?.findViewById<View>(R.id.share_article_container)
                ?.let {
                    Snackbar.make(
                        it,
                        message,
                        0
                    ).show()
                }
            Unit
        }

        4 -> (receiver as NotificationPreferencesFragment).getRingtoneTitle(p0 as Uri?)
        5 -> {
            val uri = p0 as Uri
            (receiver as NotificationPreferencesFragment).resultLauncher?.launch(uri)
            Unit
        }

        // The argument is divided by 1000.0 before recording, so 1500 becomes 1.5.
        8 -> (receiver as MetricsRecorder).let {
            MetricEvent(
                "sdk_external_state_querylanguage_seconds",
                ((p0 as Number).toLong()) / 1000.0
            )
        }

        9 -> (receiver as MetricsRecorder).let {
            MetricEvent(
                "sdk_calculate_delta_querylanguage_seconds",
                ((p0 as Number).toLong()) / 1000.0
            )
        }

        // Kinds 10 and 12 differ only in their tag and in the NativePageFactory mode, 1 or 0, and
        // both pass the request url first.
        10 -> (receiver as ScrollTrackingFragment).let {
            val param = p0 as ArticleRequest
            it.addFragmentOnce(
                param.url,
                "NativeTopic",
                false,
                NativePageFactory(it, param, 1)
            )
            Unit
        }

        // For web articles the string itself is passed where kinds 10 and 12 pass the url.
        11 -> (receiver as ScrollTrackingFragment).let {
            val param = p0 as String
            it.addFragmentOnce(
                param,
                "WebArticle",
                false,
                ActionFunction(it, param, 0) as () -> androidx.fragment.app.Fragment
            )
            Unit
        }

        12 -> (receiver as ScrollTrackingFragment).let {
            val param = p0 as ArticleRequest
            it.addFragmentOnce(
                param.url,
                "NativeArticle",
                false,
                NativePageFactory(it, param, 0)
            )
            Unit
        }

        13 -> {
            (receiver as SuggestionsController).updateSuggestionsFromViewModel(p0 as SuggestionsState)
            Unit
        }

        14 -> (receiver as TextSearch).search(p0 as String?)
        16 -> {
            (receiver as ActionHost).listeners.add(p0 as Function1<*, *>?)
            Unit
        }

        else -> {
            // Starts CoroutineTask for the topic id in the view model's scope.
            val topicId = p0 as String
            val viewModel = receiver as TopicPageViewModel
            UtilityHelpers.startCoroutineWithDefaults(
                viewModel.viewModelScope,
                null,
                null,
                CoroutineTask(viewModel, topicId, null, 16),
                3
            )
            Unit
        }
    }

}
