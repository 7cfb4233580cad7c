package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import androidx.compose.ui.Modifier as xa7
import androidx.compose.runtime.MutableState as lh7
import android.view.KeyEvent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

@JvmField
var sharedHolder: cb5? = null

fun renderResultState(
    resultState: RequestState,
    modifier: ab7,
    contentPadding: ContentPadding,
    composer: nr4,
    changed: Int,
) {
    val alignment = b15.M
    composer.startRestartGroup(-561681224)
    val dirty = changed or (if (composer.changedInstance(resultState)) 4 else 2) or
        (if (composer.changed(modifier)) 32 else 16) or (if (composer.changed(contentPadding)) 256 else 128)
    // If all three slots read as unchanged, dirty masked with 0x93 equals 146 (2 + 16 + 128). The
    // second argument is then false, and the else branch calls composer.T().
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val typographyLocal = dtc.a
        val titleStyle = (composer.consume(typographyLocal) as btc).g
        val statusStyle = (composer.consume(typographyLocal) as btc).i
        val measurePolicy = w2a.a(d70.a, b15.L, composer, 0)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(xa7)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(b56.t0)
        } else {
            composer.useNode()
        }
        i89.x(composer, measurePolicy, g64.H)
        i89.x(composer, localMap, g64.w)
        i89.x(composer, compositeKeyHash, g64.I)
        i89.v(composer)
        i89.x(composer, materialized, g64.v)
        in9.e(0, composer)
        when (resultState) {
            is PostponedState -> {
                composer.startReplaceGroup(-1596872129)
                sh9.d(48, composer, modifier.d(z7d(alignment)), statusStyle, "Postponed")
                composer.endReplaceGroup()
            }

            is CancelledState -> {
                composer.startReplaceGroup(-1596584449)
                sh9.d(48, composer, modifier.d(z7d(alignment)), statusStyle, "Cancelled")
                composer.endReplaceGroup()
            }

            is SuccessState -> {
                composer.startReplaceGroup(-1596296180)
                // `dirty shr 3 and 0x70` moves contentPadding's bits (128/256) into the second
                // slot (16/32). It drops modifier's bits, which land in 2/4.
                v82.v(modifier.d(z7d(alignment)), contentPadding, statusStyle, titleStyle, composer, dirty shr 3 and 0x70)
                composer.endReplaceGroup()
            }

            else -> throw hu9.i(-882797496, composer, false)
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The stored scope captures the caller's `changed`, not `dirty`.
        scope.d = hn8(resultState, modifier, contentPadding, changed, 4.toByte())
    }
}

fun renderRichText(
    text: String,
    entities: List<*>,
    onTranslationsPanelRequested: Function1<*, *>,
    composer: nr4,
    changed: Int,
) {
    composer.startRestartGroup(48793432)
    val dirty = (if (composer.changed(text)) 4 else 2) or changed or (if (composer.changed(entities)) 32 else 16) or
        (if (composer.changedInstance(onTranslationsPanelRequested)) 256 else 128)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val tagged = gr1.P(xa7, "RichText")
        val boxPolicy = o01.c(b15.e, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(tagged)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(b56.t0)
        } else {
            composer.useNode()
        }
        i89.x(composer, boxPolicy, g64.H)
        i89.x(composer, localMap, g64.w)
        i89.x(composer, compositeKeyHash, g64.I)
        i89.v(composer)
        i89.x(composer, materialized, g64.v)
        i89.a(null, ie8.F(-840970545, zz9(text, entities, onTranslationsPanelRequested), composer), composer, 48)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = zz9(changed, text, entities, onTranslationsPanelRequested)
    }
}

fun renderScoreRow(
    home: String?,
    awayScore: String,
    homeWinner: Win,
    awayWinner: ScoreStatus,
    modifier: ab7,
    composer: nr4,
    changed: Int,
) {
    var showHome: String? = home
    val completed = CompletedStatus
    val resulted = ResultedStatus
    composer.startRestartGroup(1412384613)
    // A parameter is compared only when its slot in `changed` is zero. Otherwise the caller's bits
    // for that slot are kept as they are.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(home)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(awayScore)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(homeWinner.ordinal)) 256 else 128)
    }
    val dirty2 = (
        if ((changed and 0xc00) == 0) {
            dirty or (if (if ((changed and 0x1000) == 0) composer.changed(awayWinner) else composer.changedInstance(awayWinner)) 2048 else 1024)
        } else {
            dirty
        }
        ) or 0x6000
    val resultModifier: ab7
    // 9362 is 2 + 16 + 128 + 1024 + 8192, the pattern when all five parameter slots read as
    // unchanged and bit 0 is clear. Only then is the body skipped and composer.T() called.
    if (composer.shouldExecute((dirty2 and 0x2493) != 9362, dirty2 and 1)) {
        val alignment = b15.M
        val measurePolicy = w2a.a(d70.a, alignment, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val rounding = xa7
        val materialized = composer.materialize(rounding)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(b56.t0)
        } else {
            composer.useNode()
        }
        i89.x(composer, measurePolicy, g64.H)
        i89.x(composer, localMap, g64.w)
        i89.x(composer, compositeKeyHash, g64.I)
        i89.v(composer)
        i89.x(composer, materialized, g64.v)
        // The secondary score is only shown for these two statuses
        if (home == null || awayWinner != resulted && awayWinner != completed) {
            showHome = null
        }
        if (showHome == null) {
            composer.startReplaceGroup(-835473277)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-835473276)
            composer.consume(vnb.a) as unb
            val secondaryModifier = gr1.P(vc1.I(rounding, 0.0f, 0.0f, 16.0f, 0.0f, 11), "secondaryScore")
            val secondaryStyle = (composer.consume(dtc.a) as btc).j
            x7c.b(
                showHome, secondaryModifier, (composer.consume(op1.a) as mp1).s, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, null, secondaryStyle, composer, 0, 0, 131064,
            )
            composer.endReplaceGroup()
        }
        val scoreStyle = (composer.consume(dtc.a) as btc).e
        val scoreColor = (composer.consume(op1.a) as mp1).q
        val fontWeight = zh4.I
        x7c.b(
            awayScore, null, scoreColor, 0L,
            if (awayWinner != completed && awayWinner != resulted || homeWinner != Win.Win) null else fontWeight,
            0L, null, 0L, 0, false, 0, 0, null, scoreStyle, composer, dirty2 shr 3 and 0xe, 0, 131002,
        )
        composer.endNode()
        resultModifier = rounding
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = kt1(home, awayScore, homeWinner, awayWinner, resultModifier, changed, 5.toByte())
    }
}

fun renderServiceIcon(
    text: String?,
    service: ServiceBrand?,
    modifier: ab7,
    onClick: () -> Unit,
    composer: nr4,
    changed: Int,
) {
    composer.startRestartGroup(1199048081)
    val dirty0 = changed or (if (composer.changed(text)) 4 else 2)
    // A null service is compared as -1 so that it can never match ordinal 0.
    val dirty = dirty0 or (if (composer.changed(if (service == null) -1 else service.ordinal)) 32 else 16) or
        (if (composer.changedInstance(onClick)) 2048 else 1024)
    // 1170 is 2 + 16 + 128 + 1024. The 128 bit can only come from `changed`, because modifier is
    // never compared here.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // Only six brands have an icon. Null, and any other brand, gives null.
        val icon: Int? = when (service) {
            ServiceBrand.Bitesize -> 2131230991
            ServiceBrand.IPlayer -> 2131231636
            ServiceBrand.News -> 2131231828
            ServiceBrand.Sounds -> 2131232023
            ServiceBrand.Sport -> 2131232028
            ServiceBrand.Weather -> 2131232213
            else -> null
        }
        val brand: ServiceBrand
        if (service == null) {
            composer.startReplaceGroup(1233978975)
            composer.startReplaceGroup(-1824261204)
            // Fall back to the brand provided by the surrounding theme
            val appBrand = composer.consume(yg2.a) as AppBrand
            // The mapping depends on AppBrand's declaration order. Reordering AppBrand changes
            // which ServiceBrand is chosen. An ordinal above 7 calls jv2.j() and returns before
            // the scope is stored.
            brand = when (appBrand.ordinal) {
                0 -> ServiceBrand.Dynamic
                1 -> ServiceBrand.Bitesize
                2 -> ServiceBrand.IPlayer
                3 -> ServiceBrand.Neutral
                4 -> ServiceBrand.News
                5 -> ServiceBrand.Sounds
                6 -> ServiceBrand.Sport
                7 -> ServiceBrand.Weather
                else -> {
                    jv2.j()
                    return
                }
            }
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1233978231)
            composer.endReplaceGroup()
            brand = service
        }
        // The icon comes from `service`, not `brand`, so a theme-derived brand still renders
        // without an icon. The theme mode is always Dark here.
        u6g.a(brand, ThemeMode.Dark, ie8.F(258850620, qwa(text, icon, modifier, onClick), composer), composer, 432, 0)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = s7(text, service, modifier, onClick, changed)
    }
}

fun renderCallToAction(
    text: String?,
    icon: Int?,
    modifier: ab7,
    onClick: () -> Unit,
    composer: nr4,
    changed: Int,
) {
    composer.startRestartGroup(514632587)
    val dirty = changed or (if (composer.changed(text)) 4 else 2) or (if (composer.changed(icon)) 32 else 16) or
        (if (composer.changed(modifier)) 256 else 128) or (if (composer.changedInstance(onClick)) 2048 else 1024)
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // `dirty shr 6 and 0x70` moves onClick's bits (1024/2048) into the second slot (16/32),
        // matching onClick's position in qu4.j.
        val buttonModifier = qu4.j(gr1.P(modifier, "ServiceCallToActionButton"), onClick, c1a(0), null, composer, dirty shr 6 and 0x70, 4)
        val colorsLocal = op1.a
        val background = sv5.l(buttonModifier, (composer.consume(colorsLocal) as mp1).H, tj5.c)
        val dimensLocal = vnb.a
        composer.consume(dimensLocal) as unb
        val padded = vc1.E(background, 12.0f)
        val boxPolicy = o01.c(b15.w, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(padded)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = b56.t0
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = g64.H
        i89.x(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = g64.w
        i89.x(composer, localMap, setLocalMap)
        val setCompositeKeyHash = g64.I
        i89.x(composer, compositeKeyHash, setCompositeKeyHash)
        i89.v(composer)
        val setModifier = g64.v
        i89.x(composer, materialized, setModifier)
        val alignment = b15.M
        composer.consume(dimensLocal) as unb
        val rowPolicy = w2a.a(b70(16.0f, true, n10(8.toByte())), alignment, composer, 48)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocalMap = composer.currentCompositionLocalMap
        val zoomSpeed = xa7
        val rowMaterialized = composer.materialize(zoomSpeed)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        i89.x(composer, rowPolicy, setMeasurePolicy)
        i89.x(composer, rowLocalMap, setLocalMap)
        tl1.q(rowKeyHash, composer, setCompositeKeyHash, composer)
        i89.x(composer, rowMaterialized, setModifier)
        // Each branch opens its own group key, and the keys differ by one. Because of this, the
        // icon and no-icon cases never share a group. The same applies to text below.
        if (icon == null) {
            composer.startReplaceGroup(1981810534)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1981810535)
            val drawableId: Int = icon
            val iconModifier = gr1.P(zoomSpeed, "ServiceCallToActionButtonIcon")
            composer.consume(b40.a) as c40
            val sizedIcon = q7b.j(iconModifier, 24.0f)
            ru4.e(ou4.G(drawableId, 0, composer), null, sizedIcon, null, null, 0.0f, null, composer, 56, 120)
            composer.endReplaceGroup()
        }
        if (text == null) {
            composer.startReplaceGroup(1982175342)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1982175343)
            val nameLabel = gr1.P(zoomSpeed, "ServiceCallToActionButtonText")
            val labelStyle = (composer.consume(dtc.a) as btc).h
            x7c.b(
                text, nameLabel, (composer.consume(colorsLocal) as mp1).i, 0L, null, 0L, null, 0L, 2,
                false, 1, 0, null, labelStyle, composer, 0, 24960, 110584,
            )
            composer.endReplaceGroup()
        }
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = qwa(text, icon, modifier, onClick, changed)
    }
}

fun renderTopicChip(
    topic: TopicItem,
    onTopicClicked: () -> Unit,
    composer: nr4,
    changed: Int,
) {
    composer.startRestartGroup(-1597531243)
    // When bit 8 of `changed` is set, topic is compared with composer.h instead of composer.f.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(topic) else composer.changedInstance(topic)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTopicClicked)) 32 else 16)
    }
    // 18 is 2 + 16, the pattern when both topic and onTopicClicked read as unchanged.
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        composer.startReplaceGroup(479499098)
        composer.endReplaceGroup()
        val chipModifier = sv5.l(
            qu4.j(gr1.P(topic.appearance.modifier, "TopicChip"), onTopicClicked, null, null, composer, dirty and 0x70, 6),
            (composer.consume(op1.a) as mp1).F,
            tj5.c,
        )
        val dimensLocal = vnb.a
        composer.consume(dimensLocal) as unb
        val padded = vc1.E(chipModifier, 16.0f)
        val alignment = b15.M
        composer.consume(dimensLocal) as unb
        val rowPolicy = w2a.a(b70(16.0f, true, n10(10.toByte())), alignment, composer, 48)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(padded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(b56.t0)
        } else {
            composer.useNode()
        }
        i89.x(composer, rowPolicy, g64.H)
        i89.x(composer, localMap, g64.w)
        i89.x(composer, compositeKeyHash, g64.I)
        i89.v(composer)
        i89.x(composer, materialized, g64.v)
        val topicImage = topic.image
        composer.consume(b40.a) as c40
        wl9.e(topicImage, null, pg9.p(30.0f, composer), 0L, composer, 0, 10)
        mg9.a(topic.title, xa7, 0.0f, 0.0f, composer, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = dgc(topic, onTopicClicked, changed, 1.toByte())
    }
}

/**
 * Remembers a state holding the latest value emitted by [flow], starting with [initialValue].
 */
fun collectFlowAsState(
    flow: va4,
    initialValue: Any?,
    context: CoroutineContext,
    composer: nr4,
    changed: Int,
    defaults: Int,
): lh7 {
    // Bit 2 of `defaults` means the context argument was omitted, so EmptyCoroutineContext is used
    // instead.
    val effectContext = if ((defaults and 2) != 0) EmptyCoroutineContext else context
    val invalid = composer.changedInstance(effectContext) or composer.changedInstance(flow)
    var producer = composer.rememberedValue()
    val empty = nr4.Empty
    // The producer is rebuilt when the context or the flow changes, or when nothing has been
    // remembered yet.
    if (invalid || producer === empty) {
        producer = s80(effectContext, flow, null, 8.toByte())
        composer.updateRememberedValue(producer)
    }
    val block = producer as Function2<*, *, *>
    var remembered = composer.rememberedValue()
    // The state is created once with initialValue. Later changes to initialValue never reset it.
    if (remembered === empty) {
        remembered = sh9.m(initialValue)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as lh7
    val blockChanged = composer.changedInstance(block)
    var effect = composer.rememberedValue()
    // The effect is rebuilt only when the producer block changes. c41.P receives flow and
    // effectContext alongside it.
    if (blockChanged || effect === empty) {
        effect = nbb(block, state, null, 1.toByte())
        composer.updateRememberedValue(effect)
    }
    c41.P(flow, effectContext, effect as Function2<*, *, *>, composer)
    return state
}

fun collectValueAsState(
    stateFlow: klb,
    composer: nr4,
): lh7 {
    val context = EmptyCoroutineContext
    // The initial value is the state flow's value read at this composition.
    return collectFlowAsState(stateFlow, stateFlow.value, context, composer, 0, 0)
}

fun rebuildValueParameters(
    bindings: ArrayList<*>,
    valuesAndProperties: Collection<*>,
    counterpartContainer: mp4,
): ArrayList<v4d> {
    bindings.size
    valuesAndProperties.size
    // zip stops at the shorter collection, so extra bindings or parameters are dropped.
    val pairs = bindings.zip(valuesAndProperties)
    val result = ArrayList<v4d>(pairs.size)
    for (pair in pairs) {
        val value = pair.first as a36
        val parameter = pair.second as v4d
        val index = parameter.w
        val annotations = parameter.annotations
        val name = parameter.name
        val declaresDefault = parameter.m3()
        val crossinline = parameter.I
        val noinline = parameter.J
        val varargElementType: a36?
        if (parameter.K != null) {
            g23.a
            val builtIns = e23.c(counterpartContainer)
            varargElementType = builtIns.u().f(value)
        } else {
            varargElementType = null
        }
        val source = parameter.m()
        // Index, annotations, name, flags and source are copied from the original parameter. The
        // type becomes the paired value and the container becomes counterpartContainer.
        result.add(
            v4d(
                counterpartContainer, null, index, annotations, name, value, declaresDefault,
                crossinline, noinline, varargElementType, source,
            ),
        )
    }
    return result
}

fun parseActionPayload(json: ListArgs): Pointer? {
    val fields = json.q().d
    // Fields are checked in order: action, then list_id. When both are missing, only the missing
    // action is reported.
    val actionElement = fields["action"] as ListArgs?
    if (actionElement != null) {
        val type: KClass<*> = String::class
        val action: String
        if (type == String::class) {
            action = actionElement.n()
        } else if (type == CharSequence::class) {
            action = actionElement.n()
        } else if (type == Boolean::class) {
            action = actionElement.a(false) as Any as String
        } else if (type == Long::class) {
            action = actionElement.f(0L) as Any as String
        } else if (type == tuc::class) {
            val raw = actionElement.f(0L)
            action = tuc(raw) as Any as String
        } else if (type == Double::class) {
            action = actionElement.b() as Any as String
        } else if (type == Float::class) {
            action = actionElement.c() as Any as String
        } else if (type == Int::class.javaObjectType.kotlin) {
            action = actionElement.d(0) as Any as String
        } else if (type == nuc::class) {
            val raw = actionElement.d(0)
            action = nuc(raw) as Any as String
        } else if (type == rq5::class) {
            val array = actionElement.j()
            if (array == null) {
                ad7.g("null cannot be cast to non-null type kotlin.String")
                return null
            }
            action = array as Any as String
        } else if (type == uq5::class) {
            val obj = actionElement.k()
            if (obj == null) {
                ad7.g("null cannot be cast to non-null type kotlin.String")
                return null
            }
            action = obj as Any as String
        } else {
            if (type != ListArgs::class) {
                r28.p("Invalid type 'String' for field 'action'")
                return null
            }
            action = actionElement as Any as String
        }

        val listIdElement = fields["list_id"] as ListArgs?
        if (listIdElement != null) {
            val listIdType: KClass<*> = String::class
            val listId: String
            if (listIdType == String::class) {
                listId = listIdElement.n()
            } else if (listIdType == CharSequence::class) {
                listId = listIdElement.n()
            } else if (listIdType == Boolean::class) {
                listId = listIdElement.a(false) as Any as String
            } else if (listIdType == Long::class) {
                listId = listIdElement.f(0L) as Any as String
            } else if (listIdType == tuc::class) {
                val raw = listIdElement.f(0L)
                listId = tuc(raw) as Any as String
            } else if (listIdType == Double::class) {
                listId = listIdElement.b() as Any as String
            } else if (listIdType == Float::class) {
                listId = listIdElement.c() as Any as String
            } else if (listIdType == Int::class.javaObjectType.kotlin) {
                listId = listIdElement.d(0) as Any as String
            } else if (listIdType == nuc::class) {
                val raw = listIdElement.d(0)
                listId = nuc(raw) as Any as String
            } else if (listIdType == rq5::class) {
                val array = listIdElement.j()
                if (array == null) {
                    ad7.g("null cannot be cast to non-null type kotlin.String")
                    return null
                }
                listId = array as Any as String
            } else if (listIdType == uq5::class) {
                val obj = listIdElement.k()
                if (obj == null) {
                    ad7.g("null cannot be cast to non-null type kotlin.String")
                    return null
                }
                listId = obj as Any as String
            } else {
                if (listIdType != ListArgs::class) {
                    r28.p("Invalid type 'String' for field 'list_id'")
                    return null
                }
                listId = listIdElement as Any as String
            }

            // timestamp is optional. When it is absent the Pointer gets null, while a missing
            // action or list_id returns null from the function.
            val timestampElement = fields["timestamp"] as ListArgs?
            val timestamp: String?
            if (timestampElement == null) {
                timestamp = null
            } else {
                val timestampType: KClass<*> = String::class
                if (timestampType == String::class) {
                    timestamp = timestampElement.n()
                } else if (timestampType == CharSequence::class) {
                    timestamp = timestampElement.n()
                } else if (timestampType == Boolean::class) {
                    timestamp = timestampElement.a(false) as Any as String
                } else if (timestampType == Long::class) {
                    timestamp = timestampElement.f(0L) as Any as String
                } else if (timestampType == tuc::class) {
                    val raw = timestampElement.f(0L)
                    timestamp = tuc(raw) as Any as String
                } else if (timestampType == Double::class) {
                    timestamp = timestampElement.b() as Any as String
                } else if (timestampType == Float::class) {
                    timestamp = timestampElement.c() as Any as String
                } else if (timestampType == Int::class.javaObjectType.kotlin) {
                    timestamp = timestampElement.d(0) as Any as String
                } else if (timestampType == Int::class) {
                    timestamp = timestampElement.d(0) as Any as String
                } else if (timestampType == nuc::class) {
                    val raw = timestampElement.d(0)
                    timestamp = nuc(raw) as Any as String
                } else if (timestampType == rq5::class) {
                    timestamp = timestampElement.j() as Any? as String?
                } else if (timestampType == uq5::class) {
                    timestamp = timestampElement.k() as Any? as String?
                } else {
                    if (timestampType != ListArgs::class) {
                        r28.p("Invalid type 'String' for field 'timestamp'")
                        return null
                    }
                    timestamp = timestampElement as Any as String
                }
            }
            return Pointer(action, listId, timestamp)
        }
        r28.p("Missing required field: 'list_id'")
        return null
    }
    r28.p("Missing required field: 'action'")
    return null
}

/**
 * Walks up the supertypes until a class whose scope is an [e86] is found.
 */
fun findEnclosingClass(containedMember: nb7): e86? {
    g23.a
    val groupIter = containedMember.z1().j().a().iterator()
    var result: e86? = null
    var superClass: nb7?
    while (true) {
        val hasNext = groupIter.hasNext()
        result = null
        if (!hasNext) {
            superClass = null
            break
        }
        val supertype = groupIter.next() as a36
        if (h16.y(supertype)) {
            continue
        }
        val classifier = supertype.j().t()
        e23.a
        if (e23.m(classifier, ok1.CLASS) || e23.m(classifier, ok1.ENUM_CLASS)) {
            superClass = classifier as nb7
            break
        }
    }
    if (superClass == null) {
        return null
    }
    val scope = superClass.j()
    if (scope is e86) {
        result = scope
    }
    // If that class's scope is not an e86, the search continues from that class's own supertypes.
    // It ends with null when no class supertype remains.
    if (result == null) {
        return findEnclosingClass(superClass)
    }
    return result
}

fun hasKeyCode(keyCode: Int, event: KeyEvent): Boolean {
    // The key code is taken from the high 32 bits of mu4.z(event). For example, 0x0000004200000000
    // gives 0x42 (66).
    return (mu4.z(event) shr 32).toInt() == keyCode
}

fun wrapAsCallable(block: () -> Unit): v02 {
    val callable = ik7(4.toByte(), null, block)
    return v02(callable, 8.toByte())
}

/**
 * Throws an [IndexOutOfBoundsException] unless `0 <= index < size`.
 */
fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    // With a non-negative index and a negative size, this reports through n10.l and returns
    // without throwing.
    if (index >= 0) {
        if (size < 0) {
            // "negative size: " is 15 characters, plus the digits of size. For example, size -3
            // gives 2 + 15 = 17.
            val capacity = size.toString().length + 15
            n10.l(hu9.n(StringBuilder(capacity), "negative size: ", size))
            return
        }
        message = sh9.s("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = sh9.s("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Throws an [IndexOutOfBoundsException] unless `0 <= start <= end <= size`.
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    // Messages are chosen in this order: start outside 0..size, then end outside 0..size, then end
    // before start. For example, start 2, end 1, size 5 gives "end index (1) must not be less than
    // start index (2)".
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    sh9.s("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            },
        )
    }
}

fun badPositionIndex(index: Int, size: Int, desc: String): String? {
    if (index < 0) {
        return sh9.s("%s (%s) must not be negative", desc, index)
    }
    if (size >= 0) {
        return sh9.s("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
    // A negative size yields null after the n10.l report instead of a message.
    val length = size.toString().length
    n10.l(hu9.n(StringBuilder(length + 15), "negative size: ", size))
    return null
}

fun toLowerAscii(
    unprefixedValue: String,
): String {
    val length = unprefixedValue.length
    var i = 0
    while (i < length) {
        val charAt = unprefixedValue[i]
        // The string is copied only once an uppercase letter is found. A string without one is
        // returned as the same instance.
        if (charAt >= 'A' && charAt <= 'Z') {
            val chars = unprefixedValue.toCharArray()
            while (i < length) {
                val c = chars[i]
                if (c >= 'A' && c <= 'Z') {
                    // Flipping 0x20 turns 'A' (65) into 'a' (97). Characters outside A-Z,
                    // including non-ASCII, are left as they are.
                    chars[i] = (c.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    return unprefixedValue
}

fun checkEntryNotNull(key: Any?, value: Any?) {
    // The key is checked first, so a null key is reported even when the value is also null.
    if (key != null) {
        if (value != null) {
            return
        }
        ad7.g(dx6.o("null value in entry: ", key.toString(), "=null"))
        return
    }
    ad7.g("null key in entry: null=" + value.toString())
}

fun toUpperAscii(nestedDescriptor: String): String {
    val length = nestedDescriptor.length
    var i = 0
    while (i < length) {
        val charAt = nestedDescriptor[i]
        // The string is copied only once a lowercase letter is found. Otherwise the same instance
        // is returned.
        if (charAt >= 'a' && charAt <= 'z') {
            val chars = nestedDescriptor.toCharArray()
            while (i < length) {
                val c = chars[i]
                if (c >= 'a' && c <= 'z') {
                    // Flipping 0x20 turns 'a' (97) into 'A' (65). Only a-z change.
                    chars[i] = (c.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    return nestedDescriptor
}

/**
 * Returns a new [LinkedHashMap] sized so that `expectedSize` entries fit without rehashing.
 */
fun <K, V> newLinkedHashMapWithExpectedSize(expectedSize: Int): LinkedHashMap<K, V> {
    // Small sizes get one spare slot (2 gives 3). Larger sizes are divided by the 0.75 load factor
    // plus one (12 gives 17). A negative size below -1 gives a negative capacity, which
    // LinkedHashMap rejects with IllegalArgumentException.
    val expectedSize = if (expectedSize < 3) {
        expectedSize + 1
    } else if (expectedSize < 1073741824) {
        (expectedSize / .75f + 1.0f).toInt()
    } else {
        Int.MAX_VALUE // any large value
    }

    return LinkedHashMap(expectedSize)
}

fun equalsIgnoreCaseAscii(
    a: CharSequence,
    b: CharSequence,
): Boolean {
    val aLength = a.length

    // Identical references are accepted before any length check.
    if (a === b) {
        return true
    }
    if (aLength != b.length) {
        return false
    }

    for (i in 0 until aLength) {
        val charA = a[i]
        val charB = b[i]
        if (charA != charB) {
            // Non-identical characters can still be case variants of each other.
            val alphaIndex = ((charA.code or 0x20) - 97).toChar()
            if (alphaIndex >= '\u001a' || alphaIndex != ((charB.code or 0x20) - 97).toChar()) {
                return false
            }
        }
    }
    return true
}

abstract class ComposeUiUtils {
    abstract fun transform(input: lqc, context: ParamContext): o0a
}
