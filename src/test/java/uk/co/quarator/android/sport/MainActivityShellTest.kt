package uk.co.quarator.android.sport

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiFrameClock
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import retrofit2.HttpException
import standin.ContentServer
import uk.co.quarator.android.errorscreen.ErrorView
import uk.co.quarator.android.sport.feature.menu.ui.MenuFragment
import uk.co.quarator.android.sport.settings.SettingsActivity
import unnamed.ActionDispatcher3
import unnamed.AppClientHolder
import unnamed.BootstrapCompleted
import unnamed.BootstrapFailed
import unnamed.BootstrapNetworkError
import unnamed.ContentRootFragment
import unnamed.UrlPreferences

/**
 * Base of the test classes that run the app against the content stand-in: it starts the stand-in
 * before the class's tests and points the app's hosts at it (a subclass's own @BeforeClass runs after,
 * to change the stand-in's documents), stops it after them, and before each test forgets the route
 * observers of earlier tests' activities (ActionDispatcher3 keeps them in a static set). The runner
 * runs these in the sandbox, on the sandbox's copy of this class.
 */
abstract class WithContentStandIn {
    companion object {
        lateinit var server: ContentServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ContentServer.start()
            System.setProperty(UrlPreferences.HOST_OVERRIDE_KEY, server.baseUrl())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty(UrlPreferences.HOST_OVERRIDE_KEY)
            server.close()
        }
    }

    @Before
    fun forgetEarlierRoutes() = ActionDispatcher3.pendingActions.clear()

    /**
     * Makes the manifest's content providers, as a device does at the start (Robolectric makes one when its authority is
     * first asked for). A class whose application starts lazily, after its own set-up, makes none: asking for the
     * application here would start it, and its bootstrap, before that set-up.
     */
    @Before
    fun makeManifestProviders() {
        if (javaClass.getAnnotation(LazyApplication::class.java)?.value == LazyApplication.LazyLoad.ON) return
        val app = RuntimeEnvironment.getApplication()
        for (provider in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
            app.contentResolver.acquireContentProviderClient(provider.authority)?.close()
        }
    }
}

/**
 * For Compose screens: Compose's own main-thread clock keeps the first test's Choreographer, which gets no frames once
 * Robolectric resets its vsync between tests: the windows' recomposers take this test's Choreographer instead.
 */
abstract class WithComposeScreens : WithContentStandIn() {
    @OptIn(InternalComposeUiApi::class)
    @Before
    fun freshRecomposers() = WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(Dispatchers.Main + AndroidUiFrameClock(Choreographer.getInstance()))
    }

    @OptIn(InternalComposeUiApi::class)
    @After
    fun restoreRecomposers() = WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
}

/**
 * The launcher activity starts the app against the content stand-in (its bootstrap sets the remote config
 * the stand-in serves) and shows its content with the side menu, whose Settings entry opens settings and reports its click.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityShellTest : WithContentStandIn() {
    @Test
    fun theShellShowsTheContentAndTheSideMenuListsTheMenuDocumentAndOpensSettings() {
        val activity = launch(launcherIntent())
        val drawer = awaitView<DrawerLayout>(activity, R.id.drawer_layout)
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        assertEquals("Sport", toolbar.title)
        // The bootstrap fetched the stand-in's remote config for this version and set the decoded config.
        val app = RuntimeEnvironment.getApplication() as SportApplicationImpl
        val config = (app.bootstrapManager.status as BootstrapCompleted).config
        assertSame(config, (app.bootstrapManager.appDependencies.remoteConfig as AppClientHolder).config)
        assertEquals(server.baseUrl() + "/pages/home", config.appConfig.urls.tabs.homepage)
        assertTrue(server.requests().contains("GET /fd/sport-app-remote-config?platform=android&edition=international&env=live&version=9.25.0"))

        (0 until toolbar.childCount).map { toolbar.getChildAt(it)!! }.first { it.contentDescription == "Open the menu" }.performClick()
        runLooperUntil(activity) { drawer.isDrawerVisible(GravityCompat.START) && shownTexts(drawer).contains("All Sport") }

        val menu = activity.findViewById<ExpandableListView>(R.id.menu_list)!!
        assertEquals(listOf("Sign in", "Register", "Home", "Sports", "Teams", "All Sport", "Settings"), shownTexts(menu))
        assertTrue(server.requests().contains("GET /menu"))

        val settings = (0 until menu.childCount).first { "Settings" in shownTexts(menu.getChildAt(it)) }
        menu.performItemClick(menu.getChildAt(settings), settings, menu.getItemIdAtPosition(settings))
        runLooperUntil(activity) {
            generateSequence { shadowOf(activity).nextStartedActivity }.any { it.component?.className == SettingsActivity::class.java.name }
        }
        // The row's touch action reports the click under the row's name.
        runLooperUntil(activity) { server.events().any { it.startsWith("/event ") && "\"result\":\"Settings\"" in it && "select side menu item" in it } }
    }

    @Test
    fun theSideMenuMarksTheRowOfThePageShownAndMovesTheMarkWhenAnotherOpens() {
        // The All Sport page is drawn by Compose, which Robolectric's graphics cannot draw: the looper runs undrawn,
        // and the menu opens at once.
        val activity = launch(launcherIntent().putExtra("launch_url", server.baseUrl() + "/pages/all-sport"))
        idleUntil { activity.findViewById<DrawerLayout>(R.id.drawer_layout)?.apply { openDrawer(GravityCompat.START, false) } != null }
        idleUntil { activity.findViewById<View>(R.id.menu_list)?.isShown == true }
        val list = activity.findViewById<ExpandableListView>(R.id.menu_list)!!
        // The marked row shows its title in the highlighted label.
        val marked = { (0 until list.childCount).flatMap { row -> list.getChildAt(row).findViewById<TextView>(R.id.lblListItemPlaying)?.let(::shownTexts).orEmpty() } }
        idleUntil { marked() == listOf("All Sport") }

        val home = (0 until list.childCount).first { "Home" in shownTexts(list.getChildAt(it)) }
        list.performItemClick(list.getChildAt(home), home, list.getItemIdAtPosition(home))
        idleUntil { marked() == listOf("Home") }
    }

    @Test
    fun theSideMenuMadeAgainOverItsViewModelWatchesEachPreferenceFileOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java, launcherIntent()).setup()
        fun fragments(manager: FragmentManager): Sequence<Fragment> = manager.fragments.asSequence().flatMap { sequenceOf(it) + fragments(it.childFragmentManager) }
        val menu = { fragments(controller.get().supportFragmentManager).filterIsInstance<MenuFragment>().firstOrNull()?.viewModel }
        runLooperUntil(controller.get()) { menu() != null }
        // Turning the device makes the menu's view again; its view model lives on.
        controller.recreate()
        runLooperUntil(controller.get()) { menu() != null }
        assertEquals(2, menu()!!.disposables.size())
    }

    @Test
    fun withTheMenuEndpointFailingTheSideMenuShowsItsErrorWhoseRetryListsTheDocumentAnEarlierStartCached() {
        val menu = java.net.URL(server.baseUrl() + "/menu").readText()
        server.fail("/menu", 500)
        try {
            val activity = launch(launcherIntent())
            val toolbar = awaitView<Toolbar>(activity, R.id.toolbar)
            (0 until toolbar.childCount).map { toolbar.getChildAt(it)!! }.first { it.contentDescription == "Open the menu" }.performClick()
            // Nothing is cached yet: the error shows, with its retry.
            val retry = awaitView<View>(activity, R.id.menu_retry)
            java.io.File(RuntimeEnvironment.getApplication().cacheDir, "menu_data").writeText(menu.replace("\"Teams\"", "\"Clubs\""))
            retry.performClick()
            val list = awaitView<ExpandableListView>(activity, R.id.menu_list)
            runLooperUntil(activity) { "Clubs" in shownTexts(list) }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.menu_error)!!.visibility)
        } finally {
            server.put("/menu", menu)
        }
    }
}

/**
 * Without a remote config (its endpoint fails, nothing is cached) the bootstrap ends failed and sets
 * no config, and the launcher activity shows the start-up error with its retry, and no content.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartUpErrorTest : WithContentStandIn() {
    companion object {
        @BeforeClass @JvmStatic
        fun failTheRemoteConfig() = server.fail(ContentServer.REMOTE_CONFIG, 503)
    }

    @Test
    fun aFailedBootstrapShowsTheErrorScreenWithRetry() {
        val activity = launch(launcherIntent())
        val error = awaitView<ErrorView>(activity, R.id.bootstrap_error_view)

        assertEquals("Sport could not start", error.findViewById<TextView>(R.id.error_message)!!.text.toString())
        assertEquals(View.VISIBLE, error.findViewById<View>(R.id.error_retry_button)!!.visibility)
        assertNull(activity.findViewById<View>(R.id.drawer_layout))

        val app = RuntimeEnvironment.getApplication() as SportApplicationImpl
        val failure = (app.bootstrapManager.status as BootstrapFailed).error as BootstrapNetworkError
        assertEquals(503, (failure.cause as HttpException).code())
        assertNull((app.bootstrapManager.appDependencies.remoteConfig as AppClientHolder).config)
    }
}

internal fun launcherIntent(): Intent {
    val app = RuntimeEnvironment.getApplication()
    return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
}

internal fun launch(intent: Intent): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

/**
 * Runs the main looper, and draws [activity]'s window each turn so that view animations (the
 * drawer's slide) move, until [condition] holds (at most 20 s).
 */
internal fun runLooperUntil(activity: Activity, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50))
        val window = activity.window.decorView
        window.draw(Canvas(Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)))
    }
}

/**
 * Runs the main looper in bounded steps (a loading page's spinner never lets it go idle) until [condition] holds,
 * at most 10 s, applying Compose's state changes each step. The window is not drawn: Robolectric's legacy graphics
 * make no bitmap for Compose's vector icons.
 */
internal fun idleUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(50))
        Snapshot.sendApplyNotifications()
    }
}

internal inline fun <reified T : View> awaitView(activity: Activity, id: Int): T {
    runLooperUntil(activity) { activity.findViewById<View>(id)?.isShown == true }
    return activity.findViewById<T>(id)!!
}

/** The texts of the shown text views under [view], in order. */
internal fun shownTexts(view: View): List<String> {
    if (!view.isShown) return emptyList()
    if (view is TextView) return listOf(view.text.toString()).filter { it.isNotEmpty() }
    if (view !is ViewGroup) return emptyList()
    return (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
}

/** The text view under [view] that shows [text]. */
internal fun findText(view: View, text: String): View =
    if (view is TextView && view.text.toString() == text) view
    else if (view is ViewGroup) (0 until view.childCount).map { view.getChildAt(it) }
        .firstNotNullOf { runCatching { findText(it, text) }.getOrNull() }
    else throw NoSuchElementException(text)

/** The page the content root shows: its last child other than the side menu. */
internal fun page(activity: FragmentActivity) =
    activity.supportFragmentManager.fragments.asSequence()
        .flatMap { sequenceOf(it) + it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { c -> c.childFragmentManager.fragments } }
        .filterIsInstance<ContentRootFragment>().firstOrNull()
        ?.childFragmentManager?.fragments?.lastOrNull { it.id != R.id.menu_fragment }

/** The semantics nodes of the Compose content shown in [activity]'s window. */
internal fun composeNodes(activity: Activity): List<SemanticsNode> {
    fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())
    fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap { nodes(it) }
    return views(activity.window.decorView).filterIsInstance<ViewRootForTest>().filter { (it as View).isShown }
        .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.toList()
}

/** The texts of the window's Compose content, in order (one entry per node). */
internal fun composeTexts(activity: Activity): List<String> = composeNodes(activity).mapNotNull { node ->
    node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
}

/** Taps the clickable Compose node around the text [label]. */
internal fun click(activity: Activity, label: String) {
    var node: SemanticsNode? = composeNodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}
