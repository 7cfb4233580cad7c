/*
 * Shows the about screen. On screens smaller than large, a launch locks the orientation to
 * portrait. It then inflates the container layout and places an AboutFragment into it, unless one
 * is already attached under its tag. Callers open it through the static start helper.
 */
package uk.co.quarator.android.sport.mvvm.about

import uk.co.quarator.android.sport.mvvm.about.AboutFragment
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import uk.co.quarator.android.sport.R
import kotlin.jvm.JvmStatic

class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The mask keeps only the size bits of screenLayout. A normal-size phone therefore yields
        // SCREENLAYOUT_SIZE_NORMAL, which is below LARGE and so takes the portrait branch.
        val screenSize = this.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK

        if (screenSize < Configuration.SCREENLAYOUT_SIZE_LARGE) {
            // Force portrait on non-large screens
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_container)
        showAboutFragment()
    }

    private fun showAboutFragment() {
        val tag = "AboutFragment"
        val aboutFragment = AboutFragment()

        // After a configuration change, the fragment manager restores the tagged fragment, and
        // this check stops a second replace. In that case the freshly built AboutFragment is
        // simply dropped.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.about_container, aboutFragment, tag)
                setPrimaryNavigationFragment(aboutFragment)
                commit()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val aboutActivityIntent = Intent(context, AboutActivity::class.java)
            context.startActivity(aboutActivityIntent)
        }
    }
}
