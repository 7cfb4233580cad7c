/*
 * Shows one tab of the follows screen as a list. The current state of the activity-scoped
 * EditFollowsViewModel seeds a SearchFollowsAdapter, and later states from the same LiveData go to
 * that adapter. The followed-only flag travels in the arguments that newInstance sets, so the
 * fragment must be built through it; otherwise requireArguments throws.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.android.sport.R

/** One tab of the follows screen: the followed topics, or all topics, each with its follow box. */
class FollowsTabFragment : Fragment(R.layout.fragment_follows_tab) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelInjector.getViewModel(requireActivity(), EditFollowsViewModel::class.java)
        // The state may still be null here. The adapter then starts with empty topic and followed
        // lists until the observer delivers a state.
        val state = viewModel.getEditFollowsState().value
        val adapter = SearchFollowsAdapter(
            state?.getTopics() ?: emptyList(), viewModel, state?.getFollowedItems() ?: emptyList(),
            requireArguments().getBoolean(FOLLOWED_ONLY)
        )
        view.findViewById<RecyclerView>(R.id.follows_list)!!.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        // Tying the observer to viewLifecycleOwner ends updates with the view, so each new view
        // gets its own adapter and observer.
        viewModel.getEditFollowsState().observe(viewLifecycleOwner) { adapter.updateState(it) }
    }

    companion object {
        private const val FOLLOWED_ONLY = "followed_only"

        fun newInstance(followedOnly: Boolean) = FollowsTabFragment().apply {
            arguments = Bundle().apply { putBoolean(FOLLOWED_ONLY, followedOnly) }
        }
    }
}
