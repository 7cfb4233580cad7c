package uk.co.quarator.android.sport

import android.content.Intent
import android.net.Uri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ContentRootFragment

/**
 * Links reach the launcher activity as intents, at start-up and while it runs (over the message
 * bus); IntentLinkHandler reads them and the content opens what they ask for, and nothing for an instruction it
 * does not accept (the debug link).
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityDeepLinkTest : WithContentStandIn() {
    @Test
    fun theMenuInstructionOpensTheSideMenuAtStartUp() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("sport://menu:")).setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = launch(link)
        val drawer = awaitView<DrawerLayout>(activity, R.id.drawer_layout)

        runLooperUntil(activity) { drawer.isDrawerOpen(GravityCompat.START) && shownTexts(drawer).contains("All Sport") }
        assertEquals("menu:", contentRoot(activity).requestedUrl)
    }

    @Test
    fun anInvalidInstructionOpensNothingAndALinkWhileRunningIsTaken() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup()
        val activity = controller.get()
        val drawer = awaitView<DrawerLayout>(activity, R.id.drawer_layout)

        // The debug link is an instruction the deep-link reader does not accept, as any other link with no route.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sport://debug:")))
        assertFalse(drawer.isDrawerVisible(GravityCompat.START))
        assertNull(contentRoot(activity).requestedUrl)
        assertNull(shadowOf(activity).nextStartedActivity)

        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("sport://menu:")))
        runLooperUntil(activity) { drawer.isDrawerVisible(GravityCompat.START) }
        assertEquals("menu:", contentRoot(activity).requestedUrl)
    }

    private fun contentRoot(activity: MainActivity): ContentRootFragment {
        val startUp = activity.supportFragmentManager.findFragmentByTag("StartUpFragment")!!
        val enabled = startUp.childFragmentManager.findFragmentByTag("AppEnabledFragment")!!
        return enabled.childFragmentManager.findFragmentByTag("ContentRootFragment") as ContentRootFragment
    }
}
