// Library-copy roles of unnamed.ComposeUiUtils, set aside from it; not built.
// Libraries: Guava, kotlin-reflect, Compose (runtime, foundation), Airship. The app's roles nothing calls are in
// ComposeUiUtils.roles.kt; the class, with renderScoreRow that MiscUtils5.textHeader calls, is
// src/main/java/unnamed/ComposeUiUtils.kt.
package unnamed

import androidx.compose.runtime.Composer as nr4
import androidx.compose.runtime.MutableState as lh7
import android.view.KeyEvent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

// copy of Compose runtime's collectAsState (androidx.compose.runtime.SnapshotStateKt: Flow.collectAsState and StateFlow.collectAsState, produceState over the flow)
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
    // Bit 2 of defaults is set when the caller gave no context, so the effect runs in
    // EmptyCoroutineContext; collectValueAsState passes 0 together with its own empty context,
    // which ends in the same place.
    val effectContext = if ((defaults and 2) != 0) EmptyCoroutineContext else context
    // changedInstance compares by identity, so an equal but newly built context or flow still
    // counts as changed and rebuilds the producer.
    val invalid = composer.changedInstance(effectContext) or composer.changedInstance(flow)
    // The three rememberedValue reads claim slots in a fixed order (producer, state, effect); each
    // read is unconditional, and reordering them or skipping one would hand each read another
    // slot's object on recomposition.
    var producer = composer.rememberedValue()
    val empty = nr4.Empty
    // Composer.Empty marks a slot never written, so the first composition always builds a
    // producer.
    if (invalid || producer === empty) {
        producer = s80(effectContext, flow, null, 8.toByte())
        composer.updateRememberedValue(producer)
    }
    val block = producer as Function2<*, *, *>
    var remembered = composer.rememberedValue()
    // The state is filled only while its slot is empty, so it is not recreated when the flow or
    // context changes, and only the first composition's initialValue is ever used.
    if (remembered === empty) {
        remembered = sh9.m(initialValue)
        composer.updateRememberedValue(remembered)
    }
    val state = remembered as lh7
    val blockChanged = composer.changedInstance(block)
    var effect = composer.rememberedValue()
    // The effect is rebuilt whenever the producer is a new instance, which happens exactly when
    // the producer was rebuilt above.
    if (blockChanged || effect === empty) {
        effect = nbb(block, state, null, 1.toByte())
        composer.updateRememberedValue(effect)
    }
    c41.P(flow, effectContext, effect as Function2<*, *, *>, composer)
    // The remembered state object itself is returned, so callers hold the same object across
    // recompositions.
    return state
}

fun collectValueAsState(
    stateFlow: klb,
    composer: nr4,
): lh7 {
    val context = EmptyCoroutineContext
    // The flow's current value seeds the state, so the first composition shows a real value;
    // changed and defaults of 0 mean the empty context passed here is used as given.
    return collectFlowAsState(stateFlow, stateFlow.value, context, composer, 0, 0)
}

// copy of kotlin-reflect's copyValueParameters (kotlin.reflect.jvm.internal.impl.load.java.descriptors.UtilKt: the value parameters given new types and a new owner)
fun rebuildValueParameters(
    bindings: ArrayList<*>,
    valuesAndProperties: Collection<*>,
    counterpartContainer: mp4,
): ArrayList<v4d> {
    bindings.size
    valuesAndProperties.size
    // zip stops at the shorter collection, so extra entries on either side are dropped without
    // error, and the result follows the order of bindings.
    val pairs = bindings.zip(valuesAndProperties)
    val result = ArrayList<v4d>(pairs.size)
    for (pair in pairs) {
        // Each bindings element becomes the new parameter's type, while the old parameter from
        // valuesAndProperties supplies everything else.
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
        // Every rebuilt parameter is owned by counterpartContainer and gets null as its second
        // argument, while index, annotations, name, the three flags and the source carry over
        // unchanged.
        result.add(
            v4d(
                counterpartContainer, null, index, annotations, name, value, declaresDefault,
                crossinline, noinline, varargElementType, source,
            ),
        )
    }
    return result
}

// copy of Airship's SubscriptionListMutation.fromJsonValue (com.urbanairship.channel: the required "action" and "list_id" and the optional "timestamp" of a subscription list mutation)
fun parseActionPayload(json: ListArgs): Pointer? {
    // Fields are looked up by key in the map taken from the JSON value; an absent key gives null,
    // which is what leads to the missing-field messages at the end.
    val fields = json.q().d
    // action is checked before list_id, so input lacking both reports only the missing action.
    val actionElement = fields["action"] as ListArgs?
    if (actionElement != null) {
        // The target type is fixed to String::class, so the chain resolves in its first branch and
        // reads the value with n(); list_id and timestamp repeat the same pattern.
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

        // list_id is only looked at once action has resolved.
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

            // timestamp is optional: an absent key gives a null timestamp instead of ending the
            // parse as the two required fields do.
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
                    // Unlike the required fields, the rq5 and uq5 branches here accept a null
                    // result.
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
            // Reached only when both required fields resolved; input with action and list_id but
            // no timestamp ends here with a null timestamp.
            return Pointer(action, listId, timestamp)
        }
        // Reached when action resolved but list_id is absent; nothing is built.
        r28.p("Missing required field: 'list_id'")
        return null
    }
    r28.p("Missing required field: 'action'")
    return null
}

// copy of kotlin-reflect's getParentJavaStaticClassScope (kotlin.reflect.jvm.internal.impl.load.java.descriptors.UtilKt: the nearest superclass whose static scope is a LazyJavaStaticClassScope)
/**
 * Walks up the supertypes until a class whose scope is an [e86] is found.
 */
fun findEnclosingClass(containedMember: nb7): e86? {
    g23.a
    // Supertypes are scanned in the iterator's order, and the first qualifying one wins.
    val groupIter = containedMember.z1().j().a().iterator()
    var result: e86? = null
    var superClass: nb7?
    while (true) {
        val hasNext = groupIter.hasNext()
        // result is reset on each pass, so it can only hold a value once the scope check after the
        // loop assigns it.
        result = null
        if (!hasNext) {
            superClass = null
            break
        }
        val supertype = groupIter.next() as a36
        // Supertypes for which h16.y is true are passed over without ending the search.
        if (h16.y(supertype)) {
            continue
        }
        val classifier = supertype.j().t()
        e23.a
        // Only a classifier of kind CLASS or ENUM_CLASS stops the scan; any other kind falls
        // through to the next supertype.
        if (e23.m(classifier, ok1.CLASS) || e23.m(classifier, ok1.ENUM_CLASS)) {
            superClass = classifier as nb7
            break
        }
    }
    // Having no class supertype left ends the whole search with null.
    if (superClass == null) {
        return null
    }
    val scope = superClass.j()
    if (scope is e86) {
        result = scope
    }
    // When the superclass's scope is not an e86, the search restarts from it, one call per class
    // level; for A extends B extends C where only C has an e86 scope, the call for A recurses once
    // into B, which returns C's scope.
    if (result == null) {
        return findEnclosingClass(superClass)
    }
    return result
}

// copy of Compose foundation's KeyEvent.isKeyCode (androidx.compose.foundation.text.TextFieldFocusModifier_android: the key's nativeKeyCode, the high 32 bits of Key.keyCode)
fun hasKeyCode(keyCode: Int, event: KeyEvent): Boolean {
    // shr 32 moves the upper half into the low 32 bits and toInt keeps exactly those, so a value
    // whose high half is 66 matches keyCode 66 whatever its low half holds.
    return (mu4.z(event) shr 32).toInt() == keyCode
}

// copy of Guava's com.google.common.base.Preconditions checkElementIndex, checkPositionIndexes and badPositionIndex
/**
 * Throws an [IndexOutOfBoundsException] unless `0 <= index < size`.
 */
fun checkElementIndex(index: Int, size: Int) {
    // The in-range case returns at once, so messages are only built on failure.
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    // Index 5 with size 5 is non-negative but not below size, so it takes the less-than-size
    // template; index -1 takes the negative template whatever the size.
    if (index >= 0) {
        // A negative size is reported instead of the index, through n10.l; the capacity is the
        // size's digit count plus 15 for the fixed prefix, e.g. size -3 gives 2 + 15 = 17.
        if (size < 0) {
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
    // One test covers all three bounds, and the nested choice only picks the message: start 2, end
    // 1, size 5 keeps both within 0..size and uses the end-before-start template, while start -1
    // goes to badPositionIndex for the start and end 7 goes to it for the end.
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
    // The first violated bound is named, negative before too large; (7, 5, "end index") takes the
    // greater-than-size template.
    if (index < 0) {
        return sh9.s("%s (%s) must not be negative", desc, index)
    }
    if (size >= 0) {
        return sh9.s("%s (%s) must not be greater than size (%s)", desc, index, size)
    }
    // With a negative size, as in checkElementIndex, the size is reported through n10.l and null
    // is returned.
    val length = size.toString().length
    n10.l(hu9.n(StringBuilder(length + 15), "negative size: ", size))
    return null
}

// copy of Guava's com.google.common.base.Ascii.toLowerCase(String)
fun toLowerAscii(
    unprefixedValue: String,
): String {
    val length = unprefixedValue.length
    var i = 0
    // The scan looks for the first uppercase letter; a string without one is returned as the same
    // instance, with no copy.
    while (i < length) {
        val charAt = unprefixedValue[i]
        if (charAt >= 'A' && charAt <= 'Z') {
            // Converting starts at the first uppercase index, since the characters before it are
            // known not to need it.
            val chars = unprefixedValue.toCharArray()
            while (i < length) {
                val c = chars[i]
                if (c >= 'A' && c <= 'Z') {
                    // ASCII upper- and lowercase letters differ only in bit 0x20, so XOR flips the
                    // case: 'A' (0x41) becomes 'a' (0x61); characters outside A to Z are left as
                    // they are.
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

// copy of Guava's com.google.common.collect.CollectPreconditions.checkEntryNotNull
fun checkEntryNotNull(key: Any?, value: Any?) {
    // A null key is reported even when the value is also null, while a non-null key with a null
    // value gets its own message naming the key.
    if (key != null) {
        if (value != null) {
            return
        }
        ad7.g(OutlinedHelpers.concat("null value in entry: ", key.toString(), "=null"))
        return
    }
    ad7.g("null key in entry: null=" + value.toString())
}

// copy of Guava's com.google.common.base.Ascii.toUpperCase(String)
fun toUpperAscii(nestedDescriptor: String): String {
    val length = nestedDescriptor.length
    var i = 0
    // This mirrors the lowercase scan: nothing is copied unless a letter from a to z occurs, and
    // XOR 0x20 then turns 'a' (0x61) into 'A' (0x41).
    while (i < length) {
        val charAt = nestedDescriptor[i]
        if (charAt >= 'a' && charAt <= 'z') {
            val chars = nestedDescriptor.toCharArray()
            while (i < length) {
                val c = chars[i]
                if (c >= 'a' && c <= 'z') {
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

// copy of Guava's com.google.common.collect.Maps.newLinkedHashMapWithExpectedSize (Maps.capacity)
/**
 * Returns a new [LinkedHashMap] sized so that `expectedSize` entries fit without rehashing.
 */
fun <K, V> newLinkedHashMapWithExpectedSize(expectedSize: Int): LinkedHashMap<K, V> {
    // The local shadows the parameter and becomes the initial capacity: below 3 it adds one, below
    // 2^30 it divides by 0.75 and adds one, so 10 becomes 14 (13.33 + 1, truncated) and 10 entries
    // stay under LinkedHashMap's default 0.75 resize threshold; anything larger saturates.
    val expectedSize = if (expectedSize < 3) {
        expectedSize + 1
    } else if (expectedSize < 1073741824) {
        (expectedSize / .75f + 1.0f).toInt()
    } else {
        Int.MAX_VALUE // any large value
    }

    return LinkedHashMap(expectedSize)
}

// copy of Guava's com.google.common.base.Ascii.equalsIgnoreCase
fun equalsIgnoreCaseAscii(
    a: CharSequence,
    b: CharSequence,
): Boolean {
    val aLength = a.length

    // Identity is checked first, and a length mismatch ends the comparison before any character is
    // read.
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

// copy of kotlin-reflect's TypeCheckerState.SupertypesPolicy (kotlin.reflect.jvm.internal.impl.types: transformType of a state and a type; its DoCustomTransform is AbstractTemporalBase, out)
abstract class ComposeUiUtils {
    /**
     * Subclasses supply this single transform from an lqc and a ParamContext to an o0a.
     */
    abstract fun transform(input: lqc, context: ParamContext): o0a
}
