// Library-copy roles of unnamed.DispatchFunction12, set aside from it; not built.
// Library: kotlin-reflect (JSR-305/annotation migration status) and the Airship SDK (JSON parsing of associated identifiers and channel batch payloads).

package unnamed

// functionId 0: copy of kotlin-reflect JavaTypeEnhancementState / AnnotationTypeQualifierResolver migration-status lookup (read-only/mutable annotations)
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

// functionId 6: copy of the Airship SDK AssociatedIdentifiers JSON parsing (com.urbanairship.analytics)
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

// functionId 16: copy of the Airship SDK channel batch payload JSON parsing (tag_groups, attributes, subscription_lists, associated_channels)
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

// functionId 23: copy of kotlinx-datetime's format PropertyAccessor.getterNotNull (kotlinx.datetime.internal.format: "Field <name> is not set"); MapPutIfAbsent is its PropertyAccessor (trySetWithoutReassigning), LengthLimitedField its field spec
            // A missing entry is reported through FieldErrors.fail; if that returns, null is
            // passed on as the result.
            23 -> { val e = this.receiver as MapPutIfAbsent
                val o1 = e.cache.get(p1)
                if (o1 == null) {
                    FieldErrors.fail(TextBuilders.build(StringBuilder("Field "), e.key, " is not set"))
                }
                o1 as FieldValue?
            }

// functionId 25, 26: copy of kotlin-reflect's deserialized class lookups (a class's enum entry by name, a class by its key; ContentState2 is the deserialized class context that MemberDeserializer and FilteredContentCollection read)
            25 -> { p1 as Identifier; (this.receiver as ContentState2).stateFor(p1) }
            26 -> { p1 as ContentKey; this.receiver.let { e -> e as ContentState2; ContentRequest(e, p1) } }

// functionId 1: copy of androidx.compose.foundation's clickable node enabled change (AbstractClickableNode: on disable the tracked key presses and the current press are cancelled through the interaction source in the node's coroutine scope, then cleared; PlaybackSession is the node, TrackedEntry a press, ReleaseTask the cancel emission)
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
                                            UtilityHelpers.startCoroutineWithDefaults(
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
                            UtilityHelpers.startCoroutineWithDefaults(e.coroutineScope(), null, null, ReleaseTask(e, h0, null, 1.toByte()), 3)
                    }
                    // Cleared only after the scan, so every tracked entry is visited before the
                    // map is emptied.
                    f0.clear()
                    e.currentEntry = null
                    e.onDisabled()
                }
                Unit
            }
