package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import uk.co.quarator.nswapps.search.apphelpers.SearchStat
import uk.co.quarator.nswapps.search.apphelpers.SearchStatEvent
import uk.co.quarator.nswapps.search.apphelpers.SearchStatGroup
import uk.co.quarator.nswapps.search.apphelpers.SearchStatItem
import androidx.lifecycle.viewModelScope

// A bound function reference; functionId selects which target it forwards to.
class DispatchFunction12(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int,
    val functionId: Byte
) : ThrowingActionNode(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Each branch casts receiver and p1 to the types its target expects, so a functionId paired
     * with the wrong receiver throws ClassCastException; any id above 28 falls to the last branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (functionId.toInt()) {
            // Returns null when the key is unresolved, is in neither known set, maps to IGNORE, or
            // is warning-only while the resolver doesn't report warnings.
            0 -> { val e = this.receiver as AnnotationResolver; val ek = e.resolveAnnotationKey(p1)
                if (ek != null) {
                    val mutability = when {
                        // Read-only is tested first, so a key found in both sets is treated as
                        // READ_ONLY.
                        KnownAnnotationKeys.readOnlyAnnotations.contains(ek) -> Mutability.READ_ONLY
                        KnownAnnotationKeys.mutableAnnotations.contains(ek) -> Mutability.MUTABLE
                        else -> return null
                    }
                    val action = (e.settings.actionLookup as AnnotationActionLookup).invoke(ek) as AnnotationAction
                    if (action != AnnotationAction.IGNORE && (!action.isWarningOnly() || e.reportsWarnings())) {
                        WithMigrationStatus(mutability, action.isWarningOnly())
                    } else null
                } else null
            }
            // true only calls onEnabled; false releases every tracked entry and the current entry,
            // then clears state.
            1 -> { val booleanValue = p1 as Boolean
                val e = this.receiver as PlaybackSession
                val f0 = e.activeEntries
                if (booleanValue) { e.onEnabled() }
                else {
                    // Release tasks are launched only when host is set; the clearing and
                    // onDisabled below run either way.
                    if (e.host != null) {
                        val c = f0.elements
                        val a = f0.metadata
                        // i is the index of the last metadata word scanned; with fewer than two
                        // words the scan is skipped.
                        val i = a.size - 2
                        if (i >= 0) {
                            var i2 = 0
                            // Walk the occupied slots, eight control bytes per metadata word
                            scan@ while (true) {
                                var l = a[i2]
                                // A word that fails this test is skipped whole; only the other
                                // words have their bytes visited.
                                if (l.inv().shl(7).and(l)
                                        .and(-9187201950435737472L) != -9187201950435737472L
                                ) {
                                    // Every word before i gives 8 slots and word i gives 7, e.g.
                                    // i2 - i = -1 gives inv 0, so 8; i2 == i gives inv -1, so 7.
                                    val i3 = 8 - (i2 - i).inv().ushr(31)
                                    var i4 = 0
                                    while (i4 < i3) {
                                        // Only the low control byte is tested; a value below 128
                                        // selects the matching element.
                                        if (l.and(0xffL) < 128L) {
                                            // Element index is word index times 8 plus byte
                                            // offset, e.g. word 2, byte 3 gives element 19.
                                            val lx = c[i2.shl(3) + i4] as TrackedEntry
                                            CoroutineLauncher.launch(
                                                e.coroutineScope(), null, null,
                                                ReleaseTask(e, lx, null, 0.toByte()), 3
                                            )
                                        }
                                        l = l.shr(8)
                                        ++i4
                                    }
                                    // Only the last word is short, so reaching it ends the scan.
                                    if (i3 != 8)
                                        break@scan
                                }
                                if (i2 == i)
                                    break
                                ++i2
                            }
                        }
                        // The current entry is released with id byte 1, tracked entries with 0.
                        val h0 = e.currentEntry
                        if (h0 != null)
                            CoroutineLauncher.launch(e.coroutineScope(), null, null, ReleaseTask(e, h0, null, 1.toByte()), 3)
                    }
                    // Cleared only after the scan, so every tracked entry is visited before the
                    // map is emptied.
                    f0.clear()
                    e.currentEntry = null
                    e.onDisabled()
                }
                Unit
            }
            2 -> { (this.receiver as SearchViewModel2).onEvent(p1 as Observer3); Unit }
            3 -> { val mzb1 = p1 as ListTab; val e = this.receiver as SearchViewModel2; val e1 = e.tracker
                // These mappings switch on the same ordinal and must list the same three tabs; an
                // unknown ordinal returns null before the page is tracked.
                val s = when (mzb1.ordinal) {
                    0 -> "list-featured"
                    1 -> "list-atoz"
                    2 -> "list-datadriven-linkeddata"
                    else -> { Checks.noWhenBranchMatched(); return null }
                }
                val pair = Pair("bbc_content_type", s)
                // Ordinal 0 leaves s2 unchanged, so its action result stays "Featured".
                var s2 = "Featured"
                val s3 = when (mzb1.ordinal) {
                    0 -> "Featured"
                    1 -> "A to Z"
                    2 -> "Teams"
                    else -> { Checks.noWhenBranchMatched(); return null }
                }
                val map = MapUtils.hashMapOf(pair, Pair("page_title", s3))
                val b = e1.pageTracker
                val s4 = when (mzb1.ordinal) {
                    0 -> "sport.featured.page"
                    1 -> "sport.a_to_z.page"
                    2 -> "sport.teams.page"
                    else -> { Checks.noWhenBranchMatched(); return null }
                }
                b.trackPage(s4, "SPORT", map)
                // The first tab shown only records a page view; later tab selections also send a
                // click action.
                if (e.isFirstLoad) e.isFirstLoad = false
                else {
                    when (mzb1.ordinal) {
                        0 -> {}
                        1 -> s2 = "AtoZ"
                        2 -> s2 = "Teams"
                        else -> { Checks.noWhenBranchMatched(); return null }
                    }
                    val map1 = hashMapOf("result" to s2)
                    EventTracking.trackAction(e1.eventTracker, "click", "select tab", map1, 8)
                }
                Unit
            }
            // Copies the hit's group, item and event into stat records; the sixth item field is
            // always null and a null query is sent as "".
            4 -> { val yh = p1 as SearchHit; val e = this.receiver as SearchViewModel2
                val e1 = e.tracker; val c3 = e1.searchStats; val a = yh.group; val a1 = a.id
                val b = a.title; val d = a.index; val c4 = a.total
                val e2 = a.type; val group = SearchStatGroup(a1, b, d, c4, e2)
                val b1 = yh.item; val a2 = b1.position; val c5 = b1.name
                val b2 = b1.itemType; val e3 = b1.text; val f = b1.label
                val j = b1.attribution; val d1 = b1.link; val i = b1.resourceId
                val g = b1.image; val h2 = b1.timestamp
                val item = SearchStatItem(
                    a2, c5, b2, e3, f, null, j, d1, i, g, h2
                ); val c6 = yh.event; val b3 = c6.eventName; val d2 = c6.label
                val e4 = c6.source; val c7 = c6.container; val f1 = c6.position
                val g1 = c6.ratio; val a3 = c6.query
                val event = SearchStatEvent(
                    "item", b3, "internal-search", d2, e4,
                    "search-viewability", c7, f1, g1, a3
                ); val stat = SearchStat(null, group, item, event)
                val a4 = c6.query; c3.send(stat, a4 ?: "", "sport.integratedsearch.page")
                Unit
            }
            5 -> { (this.receiver as ScreenHandler).handle(p1 as ScreenEvent); Unit }
            // Only a map value yields identifiers; any other value is logged and gives null.
            6 -> { val json = p1 as DismissalFlag
                val p: AssociatedIdentifiers?
                if (json.raw is EventAttributes) {
                    val uq = json.asMap()
                    // Capacity is derived from the entry count, 10 when the size isn't known, with
                    // a floor of 16; e.g. a result of 4 becomes 16.
                    val a = MapCapacity.forSize(IterableSizes.sizeOrDefault(uq, 10))
                    val i = if (a < 16) 16 else a
                    val map = LinkedHashMap<Any?, Any?>(i)
                    for (entry in uq as Iterable<Map.Entry<*, *>>) {
                        // Each value must itself be a DismissalFlag and is stored in its string
                        // form.
                        map[entry.key] = (entry.value as DismissalFlag).asString()
                    }
                    p = AssociatedIdentifiers(map)
                } else {
                    ExceptionLogger.log(json, "Associated identifiers not found in JsonValue: ")
                    p = null
                }
                p
            }
            7 -> { (this.receiver as PathSinkHandler).onPath(p1 as PathSink?); Unit }
            8 -> { (this.receiver as PathSinkHandler).onPath(p1 as PathSink?); Unit }
            9 -> { p1 as String; (this.receiver as ActivityLauncher)
                .launchIntent(Intent(Intent.ACTION_VIEW, Uri.parse(p1)))
                Unit
            }
            10 -> { p1 as String; AlexaLinkingTracker.trackButtonTap(
                (this.receiver as AlexaLinkingHost).analytics,
                "id.account_linking_consent_screen.alexa.page",
                p1, "Back"
            ); Unit }
            11 -> { p1 as String; val e = this.receiver as ContentPresenter
                CoroutineLauncher.launch(e.viewModelScope, null, null, PresenterTask(e, p1, null, 9.toByte()), 3)
                Unit
            }
            12 -> (this.receiver as StringLookup).lookup(p1 as String?)
            13 -> { (this.receiver as ActionHost).perform(p1 as ActionRequest); Unit }
            14 -> { (this.receiver as ActionHost).perform(p1 as ActionRequest); Unit }
            15 -> StringParser.parse(p1 as String)
            // Builds a ChannelPayload from tag_groups, attributes, subscription_lists and
            // associated_channels; a channel without channel_id or channel_type makes the whole
            // result null.
            16 -> { val json = p1 as DismissalFlag
                val map = MapUtils.copyOf(json.asMap().valueFor("tag_groups").asMap().contents)
                val a = MapCapacity.forSize(map.size)
                val map1 = LinkedHashMap<Any?, Any?>(a)
                for (entry in map.entries) {
                    val key = entry.key
                    val rq = (entry.value as DismissalFlag).asList()
                    val list = ArrayList<Any?>()
                    val iterator = rq.items.iterator()
                    while (iterator.hasNext()) {
                        // Tags that aren't strings are dropped instead of failing the group.
                        val s = (iterator.next() as DismissalFlag).stringOrNull()
                        if (s != null) {
                            list.add(s)
                        }
                    }
                    map1[key] = list.toSet()
                }
                val map2 = MapUtils.copyOf(json.asMap().valueFor("attributes").asMap().contents)
                val map3 = MapUtils.copyOf(json.asMap().valueFor("subscription_lists").asMap().contents)
                val a1 = MapCapacity.forSize(map3.size)
                val map4 = LinkedHashMap<Any?, Any?>(a1)
                for (entry in map3.entries) {
                    val key = entry.key
                    val rq = (entry.value as DismissalFlag).asList()
                    val list = ArrayList<Any?>()
                    for (is1 in rq.items as ArrayList<DismissalFlag>) {
                        list.add(SpanMatcher.convert(is1))
                    }
                    map4[key] = list.toSet()
                }
                val rq = json.asMap().valueFor("associated_channels").asList()
                val list = ArrayList<Any?>()
                for (is1 in rq.items as ArrayList<DismissalFlag>) {
                    // Both fields are required; the first channel lacking one reports an error and
                    // abandons every channel already collected.
                    val is2 = is1.requireMap().contents.get("channel_id") as DismissalFlag?
                    if (is2 == null) {
                        Validation.reportError("Missing required field: 'channel_id'")
                        return null
                    }
                    // Typed field read, specialised here for String
                    val a2 = ClassReferences.factory
                    val jv = a2.classOf(String::class.java)
                    val equals = jv == a2.classOf(String::class.java)
                    val c3 = java.lang.Float.TYPE
                    val c4 = java.lang.Double.TYPE
                    val c5 = java.lang.Long.TYPE
                    val c6 = java.lang.Boolean.TYPE
                    val s: String
                    if (equals) {
                        // channel_id is kept as the field's string form.
                        s = is2.asString()
                    } else if (jv == a2.classOf(CharSequence::class.java)) {
                        s = is2.asString()
                    } else if (jv == a2.classOf(c6)) {
                        s = is2.asBoolean(false) as String
                    } else if (jv == a2.classOf(c5)) {
                        s = is2.asLong(0L) as String
                    } else if (jv == a2.classOf(UnsignedLongValue::class.java)) {
                        val f = is2.asLong(0L)
                        s = UnsignedLongValue(f) as String
                    } else if (jv == a2.classOf(c4)) {
                        s = is2.asDouble() as String
                    } else if (jv == a2.classOf(c3)) {
                        s = is2.asFloat() as String
                    } else if (jv == a2.classOf(Int::class.javaObjectType)) {
                        s = is2.asInt(0) as String
                    } else if (jv == a2.classOf(UnsignedIntValue::class.java)) {
                        val d = is2.asInt(0)
                        s = UnsignedIntValue(d) as String
                    } else if (jv == a2.classOf(ValueList::class.java)) {
                        val rq1 = is2.asList()
                        if (rq1 == null) {
                            NullCasts.throwNullCast("null cannot be cast to non-null type kotlin.String")
                            return null
                        }
                        s = rq1 as String
                    } else if (jv == a2.classOf(EventAttributes::class.java)) {
                        val uq = is2.asMap()
                        if (uq == null) {
                            NullCasts.throwNullCast("null cannot be cast to non-null type kotlin.String")
                            return null
                        }
                        s = uq as String
                    } else {
                        if (jv != a2.classOf(DismissalFlag::class.java)) {
                            Validation.reportError("Invalid type 'String' for field 'channel_id'")
                            return null
                        }
                        s = is2 as String
                    }
                    var is3 = is1.requireMap().contents.get("channel_type") as DismissalFlag?
                    if (is3 == null) {
                        Validation.reportError("Missing required field: 'channel_type'")
                        return null
                    }
                    // channel_type is requested as the raw value, so it reaches findChannelType
                    // unconverted.
                    val jv1 = a2.classOf(DismissalFlag::class.java)
                    if (jv1 == a2.classOf(String::class.java)) {
                        is3 = is3.asString() as DismissalFlag
                    } else if (jv1 == a2.classOf(CharSequence::class.java)) {
                        is3 = is3.asString() as DismissalFlag
                    } else if (jv1 == a2.classOf(c6)) {
                        is3 = is3.asBoolean(false) as DismissalFlag
                    } else if (jv1 == a2.classOf(c5)) {
                        is3 = is3.asLong(0L) as DismissalFlag
                    } else if (jv1 == a2.classOf(UnsignedLongValue::class.java)) {
                        val f = is3.asLong(0L)
                        is3 = UnsignedLongValue(f) as DismissalFlag
                    } else if (jv1 == a2.classOf(c4)) {
                        is3 = is3.asDouble() as DismissalFlag
                    } else if (jv1 == a2.classOf(c3)) {
                        is3 = is3.asFloat() as DismissalFlag
                    } else if (jv1 == a2.classOf(Int::class.javaObjectType)) {
                        is3 = is3.asInt(0) as DismissalFlag
                    } else if (jv1 == a2.classOf(UnsignedIntValue::class.java)) {
                        val d = is3.asInt(0)
                        is3 = UnsignedIntValue(d) as DismissalFlag
                    } else if (jv1 == a2.classOf(ValueList::class.java)) {
                        val rq1 = is3.asList()
                        if (rq1 == null) {
                            NullCasts.throwNullCast("null cannot be cast to non-null type com.urbanairship.json.JsonValue")
                            return null
                        }
                        is3 = rq1 as DismissalFlag
                    } else if (jv1 == a2.classOf(EventAttributes::class.java)) {
                        val uq = is3.asMap()
                        if (uq == null) {
                            NullCasts.throwNullCast("null cannot be cast to non-null type com.urbanairship.json.JsonValue")
                            return null
                        }
                        is3 = uq as DismissalFlag
                    } else if (jv1 != a2.classOf(DismissalFlag::class.java)) {
                        val s2 = Strings.concat(
                            "Invalid type '", DismissalFlag::class.java.simpleName,
                            "' for field 'channel_type'"
                        )
                        // Unlike channel_id, a type mismatch here throws instead of returning
                        // null.
                        throw JsonParseError(s2, 0)
                    }
                    val fh = EncoderAdapter.findChannelType(is3)
                    list.add(AnonChannel(s, fh))
                }
                ChannelPayload(map1, map2, map4, list)
            }
            // Builds the fragment for the destination, then either installs it as the new top
            // level or pushes it as a back-stack child.
            17 -> { val nm = p1 as ParcelableValue; val e = this.receiver as FragmentNavigator
                val qk: ScreenFragment = when (nm) {
                    is ContentPage -> { ScrollTrackingFragment().apply {
                            val bundle = Bundle()
                            bundle.putParcelable("PAGE_CONTENT_KEY", nm.content)
                            applyArguments(bundle)
                        }
                    }
                    is AllSport -> { MessageFragment2() }
                    is MySport -> { HandlerFragment() }
                    is ExternalPage -> { ScrollTrackingFragment().apply {
                            val bundle = Bundle(); val d = nm.pageId
                            bundle.putParcelable("PAGE_CONTENT_KEY",
                                ExternalPageContent(d)); applyArguments(bundle)
                        }
                    }
                    is PsfvPage -> { ContentFragment().apply {
                            val bundle = Bundle()
                            bundle.putParcelable("PsfvFragmentRequest", nm); applyArguments(bundle)
                        }
                    }
                    is EditMySportMarker -> { EditTopicsFragment() }
                    is ComposePage -> { ComposeFragment() }
                    is AppCoreHomepage -> { PickerFragment() }
                    is PsfvSportPage -> { ContentFragment().apply {
                            val bundle = Bundle()
                            bundle.putParcelable("PsfvFragmentRequest", nm); applyArguments(bundle)
                        }
                    }
                    is AppsFlyerUrl -> {
                        val d = nm.url
                        UrlFragment().apply {
                            val bundle =
                                Bundle()
                            bundle.putString("urlId", d)
                            applyArguments(bundle)
                        }
                    }
                    else -> {
                        Checks.noWhenBranchMatched()
                        return null
                    }
                }
                // Top-level pages first drop every ContentRootChildFragment child and pop back to
                // root, so the new top level replaces an emptied stack.
                if (nm is TopLevelPage) {
                    // Every transaction is guarded by isStateSaved and isAdded; when the guard
                    // fails, no change is made to the fragments.
                    if (!e.isStateSaved() && e.isAdded()) {
                        val list = e.childManager().store.fragments()
                        val iterable = list as Iterable<*>
                        val list1 = ArrayList<Any?>()
                        for (o1 in iterable) {
                            if ((o1 as ScreenFragment).fragmentTag == "ContentRootChildFragment") {
                                list1.add(o1)
                            }
                        }
                        if (!list1.isEmpty()) {
                            val rl = e.childManager()
                            val ap = FragmentOps(rl)
                            for (qk1 in list1 as ArrayList<ScreenFragment>) {
                                ap.remove(qk1)
                            }
                            // Popping runs before the removal commit, so the back stack is empty
                            // when the removals apply.
                            while (!e.isAtRoot()) {
                                e.childManager().popImmediate()
                            }
                            ap.commit()
                        }
                    }
                    if (!e.isStateSaved() && e.isAdded()) {
                        val rl = e.childManager()
                        val ap = FragmentOps(rl)
                        // Uses commitAllowingLoss, while the child path uses commit.
                        ap.replace(2131361982, qk, "TOP_LEVEL")
                        ap.commitAllowingLoss()
                    } else {
                        // A skipped replace is only logged; onContentChanged still runs.
                        Breadcrumbs.instance.log("4509 - Aborted adding main because added=" + e.isAdded() + ", saved=" + e.isStateSaved())
                    }
                    e.onContentChanged(e.rootView())
                } else if (!e.isStateSaved() && e.isAdded()) {
                    val rl = e.childManager()
                    val ap = FragmentOps(rl)
                    ap.replace(2131361982, qk, "ContentRootChildFragment")
                    // Child pages go on the "CHILD" back stack, so back returns to the previous
                    // content.
                    ap.addToBackStack("CHILD")
                    ap.commit()
                    val rl1 = e.childManager()
                    // Runs pending transactions at once so the new child is in place before
                    // onContentChanged reads the root view.
                    rl1.executePending(true)
                    rl1.pruneRemoved()
                    e.onContentChanged(e.rootView())
                }
                Unit
            }
            // p1 sets whether the app bar is expanded.
            18 -> { (((this.receiver as MenuController).views.appBarHolder as CoordinatorHolder).appBar as
                    AppBarLayout).setExpanded(p1 as Boolean); Unit }
            // Branches 19 to 22 differ only in the flag passed to navigate; nothing happens when
            // navigator is null.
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
            // A missing entry is reported through FieldErrors.fail; if that returns, null is
            // passed on as the result.
            23 -> { val e = this.receiver as MapPutIfAbsent
                val o1 = e.cache.get(p1)
                if (o1 == null) {
                    FieldErrors.fail(TextBuilders.build(StringBuilder("Field "), e.key, " is not set"))
                }
                o1 as FieldValue?
            }
            24 -> { p1 as String; (this.receiver as LookupSource).find(p1) }
            25 -> { p1 as Identifier; (this.receiver as ContentState2).stateFor(p1) }
            26 -> { p1 as ContentKey; this.receiver.let { e -> e as ContentState2; ContentRequest(e, p1) } }
            27 -> { p1 as TopicsState; (this.receiver as EditTopicsPresenter).update(p1); Unit }
            28 -> { p1 as TopicsState; (this.receiver as EditTopicsPresenter).update(p1); Unit }
            else -> { p1 as TopicsState; (this.receiver as TopicsFollowViewModel).onTopicsChanged(p1); Unit }
        }
    }
}
