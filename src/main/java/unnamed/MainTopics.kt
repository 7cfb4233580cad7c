package unnamed

import android.content.SharedPreferences
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import uk.co.quarator.android.sportcore.services.personalisation.OnboardingTopic
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableItem
import unnamed.AdSdkManager as MainTopicsPresenter

/*
 * The onboarding's main topics page (MessageHandlingFragment, which its set-up, BindingLambda kind 12, names
 * MainTopicsFragment; layout onboarding_main_topics): its binding, its view and the callbacks of its presenter.
 * The presenter is the first commit's AdSdkManager in its onboarding role: first the view, second the
 * OnboardingViewModel, third the page's message bus, as its showLoadedState and SwitchedUnitCallback (the
 * action text's kind 0, Continue's kind 1, through ClickHandler kinds 9 and 8) read them.
 */

/** The page's views; AdSdkManager.showLoadedState switches five of them under the names it gives them. */
class MainTopicsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val continueButton: AppCompatButton,
    @JvmField val loadingLayout: ConstraintLayout,
    @JvmField val progressBar: ProgressBar,
    @JvmField val actionText: TextView,
    @JvmField val scrollView: ScrollView,
    @JvmField val subtitleText: TextView,
    @JvmField val topicsList: RecyclerView,
) {
    val playerView: View get() = scrollView
    val errorView: View get() = continueButton
    val progressView: View get() = loadingLayout
    val retryView: View get() = progressBar
    val infoView: View get() = actionText
}

/** The page's view: its binding, and the rows' toggle owner its presenter listens to. */
class MainTopicsView(@JvmField val binding: MainTopicsBinding) {
    @JvmField
    val adapter = TopicsAdapter()

    init {
        binding.topicsList.layoutManager = LinearLayoutManager(binding.root.context)
    }

    fun showTopics(topics: List<OnboardingTopic>, rows: List<TopicState2>) {
        binding.topicsList.adapter = OnboardingTopicsAdapter(topics, rows, ActionDispatcher4(adapter, 5))
        binding.continueButton.isEnabled = true
    }
}

/** The topic rows' toggle owner (ActionDispatcher4 kind 5 hands it each tapped row): [listeners] get the row's new state. */
class TopicsAdapter : TopicToggleOwner {
    @JvmField
    val listeners = ArrayList<(TopicState2) -> Any?>()

    override val control = ToggleControl(0).also { control ->
        control.listeners.add { state -> listeners.forEach { it(state as TopicState2) } }
    }
}

/**
 * The presenter's callbacks (BindingLambda kind 12): kind 0 is the view model's listener, which takes the
 * actions the view model is given (OnboardingAction kind 0, Continue's, ends onboarding); kind 1 is told of
 * a tapped row, whose topic the view model then follows, or drops.
 */
class TopicsLambdas(@JvmField val presenter: MainTopicsPresenter, @JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val viewModel = presenter.second as OnboardingViewModel
        if (kind.toInt() == 1) {
            val row = p as TopicState2
            if (row.followed) viewModel.follow(viewModel.topicStateOf(row)) else viewModel.topicStates.removeAll { it.id == row.id }
        } else if ((p as OnboardingAction).kind.toInt() == 0) {
            presenter.finishOnboarding()
        }
        return Unit
    }
}

var MainTopicsPresenter.view: Any?
    get() = first
    set(value) { first = value }

var MainTopicsPresenter.viewModel: Any?
    get() = second
    set(value) { second = value }

var MainTopicsPresenter.presenterContext: Any?
    get() = third
    set(value) { third = value }

/** The view-model factory of the app's services, as the onboarding pages' set-ups read it (they are the factory). */
val CoreServices.factory: CoreServices get() = this

/** The page's message bus, the context its presenter sends on. */
val MessageHandlingFragment.presenterContext: MessageHandlerMap get() = messageHandler

/**
 * Lists the followable topics (the onboarding host's items), the view model's preselected sports
 * (its topics with the flag set: Football, Cricket, Rugby Union, Rugby League) followed at first.
 */
fun MainTopicsPresenter.start() {
    val view = first as MainTopicsView
    val viewModel = second as OnboardingViewModel
    view.binding.continueButton.isEnabled = false
    viewModel.viewModelScope.launch {
        val items = viewModel.articleSearch.fetchItems().filterIsInstance<FollowableItem>()
        val topics = items.map { item ->
            viewModel.onboardingTopics.firstOrNull { it.title == item.preferredLabel }
                ?: OnboardingTopic(item.preferredLabel, item.preferredLabel)
        }
        val rows = items.mapIndexed { index, item ->
            val preselected = topics[index].isSearchable
            TopicState2(item.uasResourceId, item.preferredLabel, item.shortLabel, null, item.disambiguationHint,
                null, preselected, preselected, item.url, preselected)
        }
        rows.filter { it.followed }.forEach { viewModel.follow(viewModel.topicStateOf(it)) }
        view.showTopics(topics, rows)
    }
}

/**
 * Continue's end: the followed topics go to the user activity service, onboarding is marked complete
 * under "ONBOARDING_PREFERENCE_KEY" in the app's preferences (DatabaseHelper) and a DisconnectMessage goes
 * up the page's bus to the launch screen, which then shows the content.
 */
fun MainTopicsPresenter.finishOnboarding() {
    val viewModel = second as OnboardingViewModel
    val bus = third as MessageHandlerMap
    val preferences = DatabaseHelper((bus.owner as Fragment).requireContext()).preferences as SharedPreferences
    viewModel.viewModelScope.launch {
        viewModel.articleSearch.sendNonBlankTerms(viewModel.topicStates) {
            preferences.edit().putBoolean("ONBOARDING_PREFERENCE_KEY", true).apply()
            bus.sendToParentFragment(DisconnectMessage(null))
        }
    }
}

private fun OnboardingViewModel.topicStateOf(row: TopicState2) = TopicState(row.id, row.title,
    onboardingTopics.firstOrNull { it.title == row.title }?.category ?: row.title, url = row.link,
    description = row.description, isFollowed = true)

/** The class the page's set-up reads before it sets its insets listener (androidx's ViewCompat). */
object ViewCompatCache {
    @JvmField
    val cache: Any = ViewCompat::class.java
}

/** A message bus handler as LambdaDispatcher3's typed handler (kind 17) calls it, and the message class it names. */
typealias MessageHandler = (Any?) -> Any?
typealias TypeRef = kotlin.reflect.KClass<*>
