/*
 * Each test starts SplashActivity with an explicit intent and pumps the main looper until the
 * splash finishes. It then reads the next activity the splash started, to check where the incoming
 * intent was forwarded and which of its parts survived.
 */
package uk.co.quarator.android.sport

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older splash waits for the bootstrap, then hands its deep link on to MainActivity and closes. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : WithContentStandIn() {
    @Test
    fun aDeepLinkGoesOnToMainActivityOnceTheBootstrapIsDone() {
        // The action and data set here are what the forwarded intent must still carry; naming
        // SplashActivity as the class lets buildActivity launch it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("sportapp://pages/articles/cup-final"))
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Finishing marks the hand-off, so the started activity is read only after it.
        runLooperUntil(activity) { activity.isFinishing }

        // nextStartedActivity removes the intent from Robolectric's queue of started activities,
        // so a second read would return the one after it.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("sportapp://pages/articles/cup-final", started.dataString)
    }

    @Test
    fun aShortcutWithoutDataGoesOnToMainActivity() {
        // This intent has only an extra, no action or data, so the forwarding is checked without a
        // deep link.
        val intent = Intent().putExtra("shortcut.action", "open")
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val activity = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        runLooperUntil(activity) { activity.isFinishing }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // When the incoming intent had no data, the forwarded one has none either.
        assertEquals(null, started.data)
    }
}
