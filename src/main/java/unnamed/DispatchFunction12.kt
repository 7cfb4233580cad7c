/*
 * Forwards one argument to a target chosen by the functionId byte fixed at construction, using the
 * receiver stored by the inherited function-reference state. Most branches cast the receiver and
 * argument to the types that id expects, make one call and return Unit, while ids 12, 15 and 24
 * return the called method's result. Ids 3 and 4 build analytics payloads for tab selection and
 * search-result views. Id 17 turns a page descriptor into a new fragment and swaps it into the
 * navigator's child container, either resetting the stack or pushing onto it.
 */
package unnamed

import uk.co.quarator.android.sport.R
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import uk.co.quarator.nswapps.search.apphelpers.SearchStat
import uk.co.quarator.nswapps.search.apphelpers.SearchStatEvent
import uk.co.quarator.nswapps.search.apphelpers.SearchStatGroup
import uk.co.quarator.nswapps.search.apphelpers.SearchStatItem
import androidx.lifecycle.viewModelScope
import unnamed.AppsFlyerFragment as UrlFragment
import unnamed.ContentRootFragment as FragmentNavigator
import androidx.fragment.app.Fragment as ScreenFragment
import kotlin.jvm.internal.FunctionReferenceImpl as ThrowingActionNode
import unnamed.UrlParser as StringParser
import unnamed.AppLog as Breadcrumbs

// A bound function reference; functionId selects which target it forwards to.
class DispatchFunction12(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    val functionId: Byte
) : ThrowingActionNode(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The branch comes from functionId widened to Int, and each branch casts receiver and p1
        // with as, so a type the id does not expect throws ClassCastException; a null p1 gets
        // through only where the cast target is nullable, as in ids 7, 8 and 12.
        return when (functionId.toInt()) {
            2 -> { (this.receiver as SearchViewModel2).onEvent(p1 as Observer3); Unit }
            // The tab's ordinal picks three strings for the page view, which is tracked on every
            // call; for example, ordinal 1 gives content type list-atoz, title A to Z and page
            // name sport.a_to_z.page.
            3 -> { val mzb1 = p1 as ListTab; val e = this.receiver as SearchViewModel2; val e1 = e.tracker
                val s = when (mzb1.ordinal) {
                    0 -> "list-featured"
                    1 -> "list-atoz"
                    2 -> "list-datadriven-linkeddata"
                    else -> { throw NoWhenBranchMatchedException(); return null }
                }
                val pair = Pair("bbc_content_type", s)
                // The later when leaves s2 unchanged for ordinal 0, so that tab's click result
                // stays Featured.
                var s2 = "Featured"
                val s3 = when (mzb1.ordinal) {
                    0 -> "Featured"
                    1 -> "A to Z"
                    2 -> "Teams"
                    else -> { throw NoWhenBranchMatchedException(); return null }
                }
                val map = hashMapOf(pair, Pair("page_title", s3))
                val b = e1.pageTracker
                val s4 = when (mzb1.ordinal) {
                    0 -> "sport.featured.page"
                    1 -> "sport.a_to_z.page"
                    2 -> "sport.teams.page"
                    else -> { throw NoWhenBranchMatchedException(); return null }
                }
                b.trackPage(s4, "SPORT", map)
                // The first call after isFirstLoad is set only clears the flag, so the tab shown
                // first records a page view but no select tab action, and later calls record both.
                if (e.isFirstLoad) e.isFirstLoad = false
                else {
                    when (mzb1.ordinal) {
                        0 -> {}
                        1 -> s2 = "AtoZ"
                        2 -> s2 = "Teams"
                        else -> { throw NoWhenBranchMatchedException(); return null }
                    }
                    val map1 = hashMapOf("result" to s2)
                    EventTracking.trackAction(e1.eventTracker, "click", "select tab", map1, 8)
                }
                Unit
            }
            // The hit's group, item and event fields are copied one by one into SearchStatGroup,
            // SearchStatItem and SearchStatEvent, and the three are sent as one SearchStat.
            4 -> { val yh = p1 as SearchHit; val e = this.receiver as SearchViewModel2
                val e1 = e.tracker; val c3 = e1.searchStats; val a = yh.group; val a1 = a.id
                val b = a.title; val d = a.index; val c4 = a.total
                val e2 = a.type; val group = SearchStatGroup(a1, b, d, c4, e2)
                val b1 = yh.item; val a2 = b1.position; val c5 = b1.name
                val b2 = b1.itemType; val e3 = b1.text; val f = b1.label
                val j = b1.attribution; val d1 = b1.link; val i = b1.resourceId
                val g = b1.image; val h2 = b1.timestamp
                // The sixth SearchStatItem argument is always null here, and the rest come from
                // yh.item.
                val item = SearchStatItem(
                    a2, c5, b2, e3, f, null, j, d1, i, g, h2
                ); val c6 = yh.event; val b3 = c6.eventName; val d2 = c6.label
                val e4 = c6.source; val c7 = c6.container; val f1 = c6.position
                val g1 = c6.ratio; val a3 = c6.query
                // The strings item, internal-search and search-viewability are fixed for every
                // hit; only the other event slots come from yh.event.
                val event = SearchStatEvent(
                    "item", b3, "internal-search", d2, e4,
                    "search-viewability", c7, f1, g1, a3
                ); val stat = SearchStat(null, group, item, event)
                // A null query is sent as an empty string, so send never receives null for it.
                val a4 = c6.query; c3.send(stat, a4 ?: "", "sport.integratedsearch.page")
                Unit
            }
            5 -> { (this.receiver as ScreenHandler).handle(p1 as ScreenEvent); Unit }
            7 -> { (this.receiver as PathSinkHandler).onPath(p1 as PathSink?); Unit }
            8 -> { (this.receiver as PathSinkHandler).onPath(p1 as PathSink?); Unit }
            // The string is parsed into a Uri and opened with an ACTION_VIEW intent through the
            // receiver.
            9 -> { p1 as String; (this.receiver as ActivityLauncher)
                .launchIntent(Intent(Intent.ACTION_VIEW, Uri.parse(p1)))
                Unit
            }
            // The tap is recorded with the string as one argument and the fixed label Back.
            10 -> { p1 as String; AlexaLinkingTracker.trackButtonTap(
                (this.receiver as AlexaLinkingHost).analytics,
                "id.account_linking_consent_screen.alexa.page",
                p1, "Back"
            ); Unit }
            11 -> { p1 as String; val e = this.receiver as ContentPresenter
                UtilityHelpers.startCoroutineWithDefaults(e.viewModelScope, null, null, PresenterTask(e, p1, null, 9.toByte()), 3)
                Unit
            }
            // Unlike the Unit branches, ids 12, 15 and 24 return the callee's result to the
            // caller.
            12 -> (this.receiver as StringLookup).lookup(p1 as String?)
            13 -> { (this.receiver as ActionHost).perform(p1 as ActionRequest); Unit }
            14 -> { (this.receiver as ActionHost).perform(p1 as ActionRequest); Unit }
            15 -> StringParser.parse(p1 as String)
            // Pages that carry data pass it to their fragment through arguments; for example, an
            // ExternalPage's pageId is wrapped in ExternalPageContent under PAGE_CONTENT_KEY, and
            // an AppsFlyerUrl's url is stored under urlId.
            17 -> { val nm = p1 as ParcelableValue; val e = this.receiver as FragmentNavigator
                val qk: ScreenFragment = when (nm) {
                    is ContentPage -> { ScrollTrackingFragment().apply {
                            val bundle = Bundle()
                            bundle.putParcelable("PAGE_CONTENT_KEY", nm.content)
                            arguments = bundle
                        }
                    }
                    is AllSport -> { MessageFragment2() }
                    is MySport -> { HandlerFragment() }
                    is ExternalPage -> { ScrollTrackingFragment().apply {
                            val bundle = Bundle(); val d = nm.pageId
                            bundle.putParcelable("PAGE_CONTENT_KEY",
                                ExternalPageContent(d)); arguments = bundle
                        }
                    }
                    is PsfvPage -> { ContentFragment().apply {
                            val bundle = Bundle()
                            bundle.putParcelable("PsfvFragmentRequest", nm); arguments = bundle
                        }
                    }
                    is EditMySportMarker -> { EditTopicsFragment() }
                    is ComposePage -> { ComposeFragment() }
                    is AppCoreHomepage -> { PickerFragment() }
                    is PsfvSportPage -> { ContentFragment().apply {
                            val bundle = Bundle()
                            bundle.putParcelable("PsfvFragmentRequest", nm); arguments = bundle
                        }
                    }
                    is AppsFlyerUrl -> {
                        val d = nm.url
                        UrlFragment().apply {
                            val bundle =
                                Bundle()
                            bundle.putString("urlId", d)
                            arguments = bundle
                        }
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                }
                // A top-level page resets the navigator: child fragments tagged
                // ContentRootChildFragment are removed, the back stack is popped until isAtRoot,
                // and the new fragment then replaces the container under the tag TOP_LEVEL.
                if (nm is TopLevelPage) {
                    // Transactions are built only while the navigator is added and its state is
                    // not saved, because calling commit after state is saved throws
                    // IllegalStateException.
                    if (!e.isStateSaved() && e.isAdded()) {
                        val list = e.childFragmentManager.fragments
                        val iterable = list as Iterable<*>
                        val list1 = ArrayList<Any?>()
                        // Filtering by tag leaves the TOP_LEVEL fragment out of the removal list.
                        for (o1 in iterable) {
                            if ((o1 as ScreenFragment).tag == "ContentRootChildFragment") {
                                list1.add(o1)
                            }
                        }
                        if (!list1.isEmpty()) {
                            val rl = e.childFragmentManager
                            val ap = rl.beginTransaction()
                            for (qk1 in list1 as ArrayList<ScreenFragment>) {
                                ap.remove(qk1)
                            }
                            // Each popBackStackImmediate runs synchronously, before the removal
                            // transaction is committed, and the loop ends only once isAtRoot
                            // returns true.
                            while (!e.isAtRoot()) {
                                e.childFragmentManager.popBackStackImmediate()
                            }
                            ap.commit()
                        }
                    }
                    if (!e.isStateSaved() && e.isAdded()) {
                        val rl = e.childFragmentManager
                        val ap = rl.beginTransaction()
                        ap.replace(R.id.content_root_container, qk, "TOP_LEVEL")
                        ap.commitAllowingStateLoss()
                    } else {
                        // When the fragment is detached or its state is saved, the swap is skipped
                        // and only a log line records both flags.
                        Breadcrumbs.instance.log("4509 - Aborted adding main because added=" + e.isAdded() + ", saved=" + e.isStateSaved())
                    }
                    // onContentChanged runs whether or not the swap happened.
                    e.onContentChanged(e.rootView())
                } else if (!e.isStateSaved() && e.isAdded()) {
                    val rl = e.childFragmentManager
                    val ap = rl.beginTransaction()
                    ap.replace(R.id.content_root_container, qk, "ContentRootChildFragment")
                    ap.addToBackStack("CHILD")
                    ap.commit()
                    val rl1 = e.childFragmentManager
                    // Running pending transactions puts the new fragment in place before
                    // onContentChanged reads rootView.
                    rl1.executePendingTransactions()
                    e.onContentChanged(e.rootView())
                }
                Unit
            }
            // The Boolean expands or collapses the app bar found through the controller's
            // coordinator.
            18 -> { (((this.receiver as MenuController).coordinator.primary as ContentLayoutHelper).appBar as
                    AppBarLayout).setExpanded(p1 as Boolean); Unit }
            // Ids 19 to 22 navigate to the message's destination, with 20 and 22 passing true as
            // the second argument and 19 and 21 passing false; nothing happens when navigator is
            // null.
            19 -> { p1 as MessageData; (this.receiver as NavigationViewModel).navigator?.navigate(p1.destination, false)
                Unit
            }
            20 -> { p1 as MessageData; (this.receiver as NavigationViewModel).navigator?.navigate(p1.destination, true)
                Unit
            }
            21 -> { p1 as MessageData; (this.receiver as NavigationViewModel).navigator?.navigate(p1.destination, false)
                Unit
            }
            22 -> { p1 as MessageData; (this.receiver as NavigationViewModel).navigator?.navigate(p1.destination, true)
                Unit
            }
            24 -> { p1 as String; (this.receiver as LookupSource).find(p1) }
            // Ids 27 and 28 make the same call.
            27 -> { p1 as TopicsState; (this.receiver as EditTopicsPresenter).update(p1); Unit }
            28 -> { p1 as TopicsState; (this.receiver as EditTopicsPresenter).update(p1); Unit }
            else -> { p1 as TopicsState; (this.receiver as TopicsFollowViewModel).onTopicsChanged(p1); Unit }
        }
    }
}
