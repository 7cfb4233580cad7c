/*
 * Runs one of many small two-argument functions, chosen by the kind byte on each call. Some kinds
 * turn state into lists or maps for saving, some run or skip composable content through the
 * composer in p1, some forward to intrinsic measurement, and a few compare strings or count. p1
 * and p2 are cast without checks, so a caller must pass the types its kind expects.
 */
package unnamed

import androidx.compose.runtime.Composer as nr4

class ChunkReducer(val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * flags is dropped; only kind is kept.
     */
    constructor(flags: Int, kind: Byte) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Index first, offset second; kind 1 keeps the same order.
                val listState = p2 as ListScrollState
                return arrayOf(
                    listState.firstVisibleIndex(),
                    listState.firstVisibleOffset()
                ).asList()
            }
            1 -> {
                val chartModel = p2 as ChartModel
                return arrayOf(
                    chartModel.firstVisibleIndex(),
                    chartModel.firstVisibleOffset(),
                ).asList()
            }
            2 -> {
                val saved = (p2 as StateRegistry).performSave()
                // An empty save result becomes null, so nothing is stored.
                return saved.ifEmpty { null }
            }
            3 -> {
                val composer = p1 as nr4
                val intValue = p2 as Int
                // The low two bits are compared with 2 and the lowest bit is passed too: 2 gives
                // false and 0, 3 gives true and 1; when shouldExecute returns false,
                // skipToGroupEnd skips the body.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    EmptyPreviews.PreviewEmpty(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = p1 as nr4
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    EmptyPreviews.EmptyComposable(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val composer = p1 as nr4
                // p2 is ignored and ChangedFlags.update(1) is passed as the changed flags, as in
                // kinds 6, 8, 9 and 17.
                EmptyPreviews.EmptyComposable(ChangedFlags.update(1), composer)
                return Unit
            }
            6 -> {
                val composer = p1 as nr4
                EmptyPreviews.PreviewEmpty(ChangedFlags.update(1), composer)
                return Unit
            }
            7 -> {
                val composer = p1 as nr4
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The group is opened and closed at once with a fixed key, so nothing is
                    // emitted in it.
                    composer.startReplaceGroup(618210896)
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val composer = p1 as nr4
                PlaceholderContent.Placeholder(ChangedFlags.update(1), composer)
                return Unit
            }
            9 -> {
                val composer = p1 as nr4
                EmptyStateContent.EmptyState(ChangedFlags.update(1), composer)
                return Unit
            }
            10 -> {
                return (p2 as SaveableValue).save()
            }
            11 -> {
                // Kinds 11 to 14 pass p2 as the Int argument of one intrinsic measurement of p1.
                return (p1 as LayoutMeasurer).minIntrinsicWidth(p2 as Int)
            }
            12 -> {
                return (p1 as LayoutMeasurer).maxIntrinsicWidth(p2 as Int)
            }
            13 -> {
                return (p1 as LayoutMeasurer).minIntrinsicHeight(p2 as Int)
            }
            14 -> {
                return (p1 as LayoutMeasurer).maxIntrinsicHeight(p2 as Int)
            }
            15 -> {
                return Unit
            }
            16 -> {
                val composer = p1 as nr4
                val intValue = p2 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // The indicator is sized to 64 and centred in its box.
                    val modifier = SizeModifiers.size(EmptyModifier.instance, 64.0f)
                    val alignment = Alignments.center
                    LoadingIndicator.Indicator(BoxAlignScope.instance.align(modifier, alignment), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val composer = p1 as nr4
                SkeletonContent.Skeleton(ChangedFlags.update(1), composer)
                return Unit
            }
            18 -> {
                return UiText.newContextFrame(
                    TransitionFactory.enter(NewEntity(20)),
                    TransitionFactory.exit(NewEntity(21))
                )
            }
            19 -> {
                return (p2 as FloatHolder).value.get() as Float
            }
            20 -> {
                val left = p1 as String
                val right = p2 as String
                // Each string has its own pattern's matches removed before the results are
                // compared.
                return MatchPatterns.leftPattern.replace(left, "") == MatchPatterns.rightPattern.replace(right, "")
            }
            21 -> {
                val left = p1 as String
                val right = p2 as String
                val primary = MatchPatterns.primaryPattern
                val secondary = MatchPatterns.secondaryPattern
                // True when either pairing of the two patterns makes the stripped strings equal.
                return primary.replace(left, "") == secondary.replace(right, "") ||
                        secondary.replace(left, "") == primary.replace(right, "")
            }
            22 -> {
                val intValue = p1 as Int
                return intValue + 1
            }
            23 -> {
                val holder = p2 as MapWrapper
                val m = holder.savedStates
                val e = holder.holders
                val k = e.keys
                val v = e.values
                val metadata = e.metadata
                // With three metadata words lastIndex is 1; with fewer than two the walk is
                // skipped.
                val lastIndex = metadata.size - 2
                // Walks the occupied slots of the table, eight control bytes per metadata word.
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        // False only when every byte of the word is empty or deleted, so such
                        // words are passed over.
                        if ((word.inv() shl 7 and word and -9187201950435737472L) != -9187201950435737472L) {
                            // 8 for groups before lastIndex and 7 for the last, since inverting
                            // zero and shifting it right by 31 without sign gives 1.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A byte below 128 marks a full slot; the index is group times
                                // eight plus slot, so group 1 slot 2 is index 10.
                                if ((word and 0xffL) < 128L) {
                                    val index = (group shl 3) + slot
                                    val key = k[index]
                                    val saved = (v[index] as HolderEntry).save()
                                    // An empty save removes the key, so no stale state stays in
                                    // savedStates.
                                    if (saved.isEmpty()) {
                                        m.remove(key)
                                    } else {
                                        m[key] = saved
                                    }
                                }
                                word = word shr 8
                            }
                            // Only the last group has fewer than 8 slots, so the walk ends there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                // savedStates is changed in place and returned, or null when it ends empty.
                return m.ifEmpty { null }
            }
            24 -> {
                return p2
            }
            25 -> {
                val requirement = p2 as Requirement
                // The label comes first, then details saved through detailsSaver in the scope from
                // p1.
                return arrayListOf<Any?>(
                    requirement.label,
                    Savers.save(requirement.details, Savers.detailsSaver, p1 as SaveScope)
                )
            }
            26 -> return (p2 as m5c).a
            27 -> {
                val transform = p2 as GeometricTransform
                return arrayListOf<Any?>(transform.scale, transform.skew)
            }
            28 -> {
                val scope = p1 as SaveScope
                val indent = p2 as Indent
                val unitSaver = Savers.unitSaver
                // Both parts are wrapped with c9c and saved through unitSaver, first before rest.
                return arrayListOf<Any?>(
                    Savers.save(c9c(indent.first), unitSaver, scope),
                    Savers.save(c9c(indent.rest), unitSaver, scope)
                )
            }
            else -> {
                // Kinds above 28, and negative kinds, read d from p2.
                return (p2 as zh4).d
            }
        }
    }
}
