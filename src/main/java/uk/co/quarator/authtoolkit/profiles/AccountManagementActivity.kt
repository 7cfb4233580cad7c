/*
 * Hosts the account management screen, showing AccountManagementFragment through show() when
 * is_dual_pane is true, or adding it into the content view otherwise. It reacts to
 * ProfilesViewModel events. Dismissed notifies the registered toolkit's listener and finishes,
 * Back lets the top ProfilesFragment handle it first, and Completed marks the view model and
 * rebuilds the initial screen. onCreate checks for a registered toolkit before showing anything or
 * observing events.
 */
package uk.co.quarator.authtoolkit.profiles

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import uk.co.quarator.android.sport.R
import uk.co.quarator.authtoolkit.profiles.ToolkitRegistry as ToolkitHolder

class AccountManagementActivity : AppCompatActivity() {

    private val viewModel: ProfilesViewModel by viewModels()

    /**
     * Read from resources on each onCreate, so it follows the current configuration. It decides
     * both how the initial fragment is shown and how back is handled.
     */
    private var isDualPane = false

    private fun onFragmentBack(fragment: Fragment) {
        // In dual-pane mode the fragment is removed and the initial screen rebuilt, rather than
        // the back stack being popped.
        if (isDualPane) {
            replaceFragment(fragment)
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * error() throws IllegalStateException when current() returns null.
     */
    private fun requireToolkit() = ToolkitHolder.current() ?: error("Not initialised")

    private fun observeEvents() {
        viewModel.events().observe(this) { event ->
            val topFragment = supportFragmentManager.fragments.last()
            when (event) {
                is ProfilesEvent.Dismissed -> {
                    requireToolkit().listener().onDismissed()
                    finish()
                }

                is ProfilesEvent.Back -> {
                    // Only navigate back when the fragment did not handle it itself
                    if (topFragment is ProfilesFragment && !topFragment.handleBack()) {
                        onFragmentBack(topFragment)
                    }
                }

                is ProfilesEvent.Completed -> {
                    // Recorded before the rebuild so that isCompleted() lets onCreate show the
                    // initial fragment again after recreation.
                    viewModel.setCompleted(true)
                    replaceFragment(topFragment)
                }
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().remove(fragment).commit()
        supportFragmentManager.popBackStack()
        // Runs the remove and pop at once. Otherwise the fragments list would still hold the old
        // fragment, and showInitialFragment would add nothing.
        supportFragmentManager.executePendingTransactions()
        showInitialFragment()
    }

    private fun showInitialFragment() {
        // Adding only when nothing is attached avoids stacking a second fragment on top of ones
        // the manager restored.
        if (supportFragmentManager.fragments.isEmpty()) {
            if (isDualPane) {
                AccountManagementFragment().show(supportFragmentManager, null)
            } else {
                supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, AccountManagementFragment())
                    .commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("MagicNumber")
        enableEdgeToEdge(SystemBarStyle.light(-1, 0))

        isDualPane = resources.getBoolean(R.bool.is_dual_pane)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        try {
            requireToolkit()
        } catch (ignored: Exception) {
            finish()
            return
        }

        if (savedInstanceState == null || viewModel.isCompleted()) {
            showInitialFragment()
        }

        observeEvents()
    }
}
