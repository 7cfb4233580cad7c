package unnamed

import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import uk.co.quarator.android.sport.R
import uk.co.quarator.android.sport.SportApplicationImpl
import uk.co.quarator.android.sportcore.services.personalisation.OnboardingTopic
import uk.co.quarator.android.sportdatamodule.dataitems.models.FollowableItem

/**
 * The onboarding overlay AppEnabledFragment adds under the tag "OnboardingContainerFragment"
 * (CaseInvokeFunction kind 12) on a first run. It shows the followable topics from the onboarding
 * host (OnboardingViewModel's articleSearch) as OnboardingTopicsAdapter rows, the view model's
 * preselected sports (its onboardingTopics whose flag is set: Football, Cricket, Rugby Union, Rugby
 * League) followed at first; a tap follows or unfollows a row. Continue sends the follows chosen
 * and finishes as OnboardingCallback's finishing kind does: onboarding is marked complete under
 * "ONBOARDING_PREFERENCE_KEY" in the app's preferences (DatabaseHelper) and a DisconnectMessage
 * goes to the launch screen, which then shows the content.
 */
class OnboardingContainerFragment : BaseFragment(R.layout.activity_onboarding_container) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val services = (requireContext().applicationContext as SportApplicationImpl).coreContext.services
        // Activity-scoped, as the onboarding pages share one view model (BindingLambda kinds 11 to 13).
        val viewModel = ViewModelProvider(requireActivity(), services)[OnboardingViewModel::class.java]
        val list = RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }
        val done = Button(requireContext()).apply { setText(R.string.onboarding_continue); isEnabled = false }
        val title = TextView(requireContext()).apply { setText(R.string.onboarding_title) }
        (view as ViewGroup).addView(LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(title)
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(done)
        }, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        viewLifecycleOwner.lifecycleScope.launch {
            val items = viewModel.articleSearch.fetchItems().filterIsInstance<FollowableItem>()
            val topics = items.map { item ->
                viewModel.onboardingTopics.firstOrNull { it.title == item.preferredLabel }
                    ?: OnboardingTopic(item.preferredLabel, item.preferredLabel)
            }
            // The view model's flag on its topics marks the preselected ones.
            val rows = items.mapIndexed { index, item ->
                val preselected = topics[index].isSearchable
                TopicState2(item.uasResourceId, item.preferredLabel, item.shortLabel, null, item.disambiguationHint,
                    null, preselected, preselected, item.url, preselected)
            }
            val toggles = object : TopicToggleOwner { override val control = ToggleControl(0) }
            list.adapter = OnboardingTopicsAdapter(topics, rows, ActionDispatcher4(toggles, 5))
            done.isEnabled = true
            done.setOnClickListener {
                done.isEnabled = false
                finish(viewModel, rows, topics)
            }
        }
    }

    private fun finish(viewModel: OnboardingViewModel, rows: List<TopicState2>, topics: List<OnboardingTopic>) {
        rows.forEachIndexed { index, row ->
            if (row.followed) {
                viewModel.follow(TopicState(row.id, row.title, topics[index].category, url = row.link,
                    description = row.description, isFollowed = true))
            }
        }
        val preferences = DatabaseHelper(requireContext()).preferences as SharedPreferences
        val launchScreen = parentFragment as AppEnabledFragment
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.articleSearch.sendNonBlankTerms(viewModel.topicStates) {
                preferences.edit().putBoolean("ONBOARDING_PREFERENCE_KEY", true).apply()
                MessageDispatcher(launchScreen.getMessageHandler(), null).dispatchMessage(DisconnectMessage(null))
            }
        }
    }
}
