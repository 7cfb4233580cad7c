/*
 * Hosts the profile picker by adding ProfilePickerFragment into the content view and reacting to
 * ProfilesViewModel events. Dismissed notifies the registered toolkit's listener before finishing,
 * and Back pops the back stack. Any other event tells the top picker fragment it completed, then
 * finishes. onCreate checks for a registered toolkit first and finishes at once if there is none.
 */
package uk.co.quarator.authtoolkit.profiles

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

class ProfilePickerActivity : AppCompatActivity() {

    private val viewModel: ProfilesViewModel by viewModels()

    private fun requireToolkit() = ToolkitRegistry.current() ?: error("Not initialised")

    private fun observeEvents() {
        viewModel.events()
            .observe(this) { event ->
                val topFragment = supportFragmentManager.fragments.last()
                when (event) {
                    is ProfilesEvent.Dismissed -> {
                        requireToolkit().listener().onDismissed()
                        finish()
                    }

                    is ProfilesEvent.Back -> {
                        supportFragmentManager.popBackStack()
                    }

                    else -> {
                        if (topFragment is ProfilePickerFragment) {
                            topFragment.onCompleted()
                        }
                        finish()
                    }
                }
            }
    }

    private fun showInitialFragment() {
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ProfilePickerFragment())
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        @Suppress("MagicNumber")
        enableEdgeToEdge(SystemBarStyle.light(-1, 0))

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        try {
            requireToolkit()
        } catch (ignored: IllegalStateException) {
            finish()
            return
        }

        if (savedInstanceState == null || viewModel.isCompleted()) {
            showInitialFragment()
        }

        observeEvents()
    }
}
