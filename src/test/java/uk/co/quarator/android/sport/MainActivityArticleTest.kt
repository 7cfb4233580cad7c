package uk.co.quarator.android.sport

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import unnamed.ContentPageFragment
import unnamed.ErrorPageFragment
import unnamed.PickerFragment
import unnamed.ScrollTrackingFragment

/**
 * An article opened from Home shows its blocks: its text, a picture whose tap opens the image sheet,
 * and a link in the text that opens the live page with its entries. An article the content stand-in
 * does not hold shows the error page.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityArticleTest : WithContentStandIn() {
    @Test
    fun anArticleFromHomeShowsItsTextItsImageSheetAndItsLinkToTheLivePage() {
        val activity = launch(launcherIntent())
        // Any shown text on Home means the picker page has loaded and its headline can be found.
        runLooperUntil(activity) { (page(activity) as? PickerFragment)?.view?.let { shownTexts(it) }.orEmpty().isNotEmpty() }
        findView<TextView>(page(activity)!!.requireView()) { it.text.toString() == "Cup final: late winner settles it" }.performClick()

        val article = listOf(
            "Cup final: late winner settles it",
            "A header in the last minute of extra time won the cup at the national stadium.",
            "The winning header", "How it happened", "Relive every minute on the live page.", "© 2025",
        )
        // The whole list is compared, so an extra, missing or reordered block keeps the wait from
        // ending.
        runLooperUntil(activity) { articleTexts(activity) == article }
        // Kept so the live page can later be told apart from it by identity.
        val articlePage = page(activity)

        findView<ImageView>(articlePage!!.requireView()) { it.contentDescription == "The winner heads in" }.performClick()
        // The sheet's picture shows once loaded (its description): Picasso has its context from its provider.
        runLooperUntil(activity) { "The winner heads in" in sheetTexts() }
        val sheet = listOf("The winner heads in", "The winning header", "Sport Pictures")
        // Filtering to the expected texts lets the sheet show other texts too, while still
        // requiring these three in this order.
        assertEquals(sheet, sheetTexts().filter { it in sheet })

        val linked = findView<TextView>(articlePage.requireView()) { it.text.toString() == article[4] }
        // single() requires exactly one clickable span in the paragraph.
        val span = (linked.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }
        assertEquals("live page", (linked.text as Spanned).let { it.subSequence(it.getSpanStart(span), it.getSpanEnd(span)).toString() })
        // Calls the span's handler directly on the TextView that holds it, instead of clicking the
        // view.
        span.onClick(linked)
        val live = listOf(
            "Cup final: live", "17:02 Full time", "The cup is won with the last header of the match.",
            "16:15 Extra time", "Still level after ninety minutes: thirty more to play.",
            "15:00 Kick-off", "The final is under way at the national stadium.",
        )
        // Both conditions are needed: with only the texts check, a list that matched on the
        // article's own page could end the wait.
        runLooperUntil(activity) { page(activity) !== articlePage && articleTexts(activity) == live }
        assertEquals(true, server.requests().contains("GET /pages/live/cup-final"))
    }

    @Test
    fun anArticleTheStandInDoesNotHoldShowsTheErrorPage() {
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("launch_url", "https://www.sport.example/sport/articles/no-such-match"))
        runLooperUntil(activity) { errorPage(activity)?.view?.let { shownTexts(it) }.orEmpty().isNotEmpty() }
        assertEquals("Something went wrong", shownTexts(errorPage(activity)!!.requireView()).first())
    }

    /**
     * The current page's child fragments; the list is empty when the page is not a
     * ScrollTrackingFragment or has not been made yet.
     */
    private fun children(activity: FragmentActivity): List<Fragment> =
        (page(activity) as? ScrollTrackingFragment)?.childFragmentManager?.fragments.orEmpty()

    /**
     * lastOrNull takes the most recently added content page, which after the link is the live
     * page.
     */
    private fun articleTexts(activity: FragmentActivity): List<String> =
        children(activity).filterIsInstance<ContentPageFragment>().lastOrNull()?.view?.let { shownTexts(it) }.orEmpty()

    private fun errorPage(activity: FragmentActivity) = children(activity).filterIsInstance<ErrorPageFragment>().lastOrNull()

    /** The texts and content descriptions of the Compose content in the dialog shown last (the image sheet's window). */
    private fun sheetTexts(): List<String> {
        val root = ShadowDialog.getLatestDialog()?.window?.decorView ?: return emptyList()
        // Searches the dialog's decor view for the view that roots the Compose content; a dialog
        // without one gives an empty list.
        val compose = find(root, View::class.java) { it is ViewRootForTest } as ViewRootForTest? ?: return emptyList()
        // Each node adds its text values, then its content descriptions, then its children's
        // results, depth first over the unmerged tree, so each node's own properties count.
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::texts)
        return texts(compose.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * The reified type lets callers give the view class as a type argument.
     */
    private inline fun <reified T : View> findView(view: View, noinline match: (T) -> Boolean): T =
        find(view, T::class.java, match) ?: throw NoSuchElementException()

    private fun <T : View> find(view: View, type: Class<T>, match: (T) -> Boolean): T? {
        // The view itself is checked before its children, so the first match in depth-first order
        // wins.
        if (type.isInstance(view) && match(type.cast(view)!!)) return type.cast(view)
        // Returns as soon as a child's subtree yields a match.
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type, match)?.let { return it }
        return null
    }
}
