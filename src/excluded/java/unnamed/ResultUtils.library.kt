// Library-copy roles of unnamed.ResultUtils, set aside from it; not built.
// Libraries: the Kotlin standard library, protobuf-javalite, AndroidX (lifecycle, core, appcompat, Room), kotlinx.serialization,
// Compose Material3, Play services ads, the Welredor SDK. The app's roles nothing calls are in ResultUtils.roles.kt; the class,
// with the two members its callers in the build name (showBasic, showFull, written), is src/main/java/unnamed/ResultUtils.kt.
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as nr4
import androidx.compose.ui.Modifier as ab7
import androidx.compose.ui.Modifier as xa7
import androidx.compose.ui.layout.MeasurePolicy as uv6
import android.content.res.XmlResourceParser
import android.os.Build
import android.view.View
import android.view.ViewParent
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

// copy of the Kotlin standard library's kotlin.ResultKt.createFailure (Result.Failure, kx9)
fun wrapThrowable(error: Throwable): kx9 = kx9(error)

// copy of protobuf-javalite's com.google.protobuf.ArrayDecoders.decodeVarint64 (h70 is its Registers)
fun readVarint64(buffer: ByteArray, offset: Int, registers: h70): Int {
  // Widening the signed first byte to Long keeps its sign, so a non-negative value means the
  // continuation bit is clear and the varint is that one byte. For example, 0x05 stores 5 in
  // registers.b and returns offset + 1.
  val x: Long = buffer[offset].toLong()
  val next = offset + 1
  if (x >= 0) {
    registers.b = x
    return next
  }
  // On the multi-byte path the second byte is read eagerly, and pos already points past it. The
  // value starts as the low seven bits of the first byte, plus the low seven bits of the second
  // byte shifted by 7. For example, bytes 0xAC 0x02 give 0x2C or (2 shl 7) = 300; the loop is
  // skipped because 0x02 is non-negative, and offset + 2 is returned.
  var pos = offset + 2
  var current = buffer[next]
  var arr: Long = (x and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
  var shift: Int = 7
  // Each further byte adds seven more bits at the next shift while the previous byte still had its
  // sign bit set. No limit is passed in, so the caller must ensure the buffer holds the whole
  // varint.
  while (current < 0) {
    current = buffer[pos]
    shift += 7
    arr = arr or ((current.toInt() and 0x7f).toLong() shl shift)
    pos++
  }
  registers.b = arr
  return pos
}

// copy of protobuf-javalite's com.google.protobuf.ArrayDecoders.decodeVarint32 (the slow path)
fun readVarint32Slow(firstByte: Int, buffer: ByteArray, offset: Int, registers: h70): Int {
  var pos = offset
  // firstByte has already been read and has its continuation bit set, and offset points at the
  // byte after it. Each step keeps seven more bits. A non-negative byte ends the varint and is
  // shifted in whole, since its high bit is zero.
  var current = buffer[pos++].toInt()
  var result: Int = firstByte and 0x7f
  // Example: firstByte 0x96 followed by 0x01 gives result 0x16; then 1 is non-negative, so
  // registers.a becomes 0x16 or (1 shl 7) = 150 and the returned position is offset + 1.
  if (current >= 0) {
    registers.a = result or (current shl 7)
    return pos
  }
  result = result or ((current and 0x7f) shl 7)
  current = buffer[pos++].toInt()
  if (current >= 0) {
    registers.a = result or (current shl 14)
    return pos
  }
  result = result or ((current and 0x7f) shl 14)
  current = buffer[pos++].toInt()
  if (current >= 0) {
    registers.a = result or (current shl 21)
    return pos
  }
  result = result or ((current and 0x7f) shl 21)
  current = buffer[pos++].toInt()
  if (current >= 0) {
    registers.a = result or (current shl 28)
    return pos
  }
  // Only bits of the fifth byte that fit in 32 bits survive the shift by 28 in Int arithmetic. A
  // value longer than 32 bits therefore keeps just its low 32 bits.
  result = result or ((current and 0x7f) shl 28)
  // Skip the remaining continuation bytes of an over-long varint.
  while (buffer[pos++] < 0) {
  }
  registers.a = result
  return pos
}

// copy of androidx.lifecycle's ViewTreeLifecycleOwner.get (jd6 is LifecycleOwner; the owner kept as a view tag, found up the parents)
fun findOwnerByTag(view: View): jd6? {
  // The walk starts at the view itself and goes up through its parents, returning the first tag
  // under compose_view_owner_tag that is a jd6. A tag of any other type is passed over rather than
  // causing a failure.
  var current: View? = view
  while (current != null) {
    val tag: Any? = current.getTag(R.id.compose_view_owner_tag)
    val owner: jd6? = if (tag is jd6) tag else null
    if (owner != null) {
      return owner
    }
    // The parent comes from od9.e. The walk ends at the first parent that is not a View, so null
    // is returned when no view on the chain carries an owner tag.
    val parent: ViewParent? = od9.e(current)
    current = if (parent is View) parent else null
  }
  return null
}

// copy of androidx.core's XML start-tag skip (ColorStateListInflaterCompat.createFromXml: "No start tag found")
fun XmlResourceParser.skipToStartTag() {
  // next() is called until the parser sits on a start tag. Any other event is skipped, but
  // reaching END_DOCUMENT first means no element was found and raises XmlPullParserException. On
  // return the parser is positioned on the first start tag.
  var type: Int
  do {
    type = this.next()
  } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT)
  if (type != XmlPullParser.START_TAG) {
    throw XmlPullParserException("No start tag found")
  }
}

// copy of androidx.lifecycle's ViewTreeLifecycleOwner.set
fun View.setOwnerTag(owner: jd6?) = setTag(R.id.compose_view_owner_tag, owner)

// copy of kotlinx.serialization's kotlinx.serialization.descriptors SerialDescriptor, PrimitiveSerialDescriptor,
// buildSerialDescriptor and buildClassSerialDescriptor (SerialDescriptorsKt); the build's callers use the library's
fun SerialDescriptor(
  serialName: String,
  kind: tf9,
  typeParameters: Array<vta>
): xta? {
  // A blank name (empty or only whitespace) is reported through n10.l and gives null. The kind
  // zrb.b is refused with the message naming buildClassSerialDescriptor, so this function builds
  // only other kinds.
  if (!serialName.isBlank()) {
    if (kind != zrb.b) {
      val sdb = uk1(serialName)
      return xta(serialName, kind, sdb.c.size, f80.Q(typeParameters), sdb)
    }
    n10.l("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    return null
  }
  n10.l("Blank serial names are prohibited")
  return null
}

fun PrimitiveSerialDescriptor(serialName: String): fy8? {
  // The kind is always ux8.j, whatever the caller passes. ky8.a receives the name before
  // construction and its result is not used.
  val kind = ux8.j
  if (!serialName.isBlank()) {
    ky8.a(serialName)
    return fy8(serialName, kind)
  }
  n10.l("Blank serial names are prohibited")
  return null
}

fun buildSerialDescriptor(
    serialName: String,
    kind: tf9,
    typeParameters: Array<vta>,
    builderAction: (uk1) -> Unit
): xta? {
    // The name and kind checks match SerialDescriptor. The difference is that builderAction runs
    // on the builder before builder.c.size is read, so whatever the action adds is counted in the
    // size given to xta.
    if (!serialName.isBlank()) {
        if (kind != zrb.b) {
            val builder = uk1(serialName)
            builderAction.invoke(builder)
            return xta(serialName, kind, builder.c.size, f80.Q(typeParameters), builder)
        }
        n10.l("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
        return null
    }
    n10.l("Blank serial names are prohibited")
    return null
}

fun buildClassSerialDescriptor(
    serialName: String,
    typeParameters: Array<vta>,
    builderAction: (uk1) -> Unit,
): xta? {
    // Only the name is checked here. The kind is always zrb.b, which SerialDescriptor and
    // buildSerialDescriptor both refuse, so descriptors of that kind come only from this function.
    if (!serialName.isBlank()) {
        val sdb = uk1(serialName)
        builderAction.invoke(sdb)
        return xta(serialName, zrb.b, sdb.c.size, f80.Q(typeParameters), sdb)
    }
    n10.l("Blank serial names are prohibited")
    return null
}

// copy of androidx.appcompat.widget.TooltipCompat.setTooltipText (TooltipCompatHandler below API 26)
fun setTooltipText(view: View, text: CharSequence?) {
    // From API 26 the text goes to mg5.d0 and the function returns without touching any mec state.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        mg5.d0(view, text)
        return
    }

    // Below API 26, when mec.L is set and its d is this same view (an identity check), mec.b(null)
    // runs first. This happens on both the clearing path and the setting path.
    val active = mec.L
    if (active != null && active.d === view) mec.b(null)

    // Null or empty text takes the clearing path. A pending mec.M for this view gets a(), then the
    // long-click and hover listeners are removed and long-click is turned off.
    if (text.isNullOrEmpty()) {
        val pending = mec.M
        if (pending != null && pending.d === view) {
            pending.a()
        }
        view.setOnLongClickListener(null)
        view.isLongClickable = false
        view.setOnHoverListener(null)
        return
    }
    // Non-empty text constructs a new mec for the view. The instance is not kept here, so any
    // wiring must happen in its constructor.
    mec(view, text)
}

// copy of Compose Material3's Snackbar layout and surface (androidx.compose.material3.SnackbarKt: the text and action row, and the Snackbar's defaults)
fun SnackbarLayout(
    action: Function2<*, *, *>?,
    actionTextStyle: x8c?,
    actionColor: Long,
    extraColor: Long,
    composer: nr4,
    changed: Int
) {
    // content is not a parameter but the fixed lambda jnd.a_3. It still gets the 4-or-2 bits in
    // the first slot of dirty.
    val content = jnd.a_3
    composer.startRestartGroup(-931325388)
    // Each argument has its own three-bit slot above bit 0. The higher value written into a slot
    // (4, 32, 256, 2048, 16384, 131072) marks a changed argument, and the lower one marks an
    // unchanged argument.
    val dirty = changed or (if (composer.changedInstance(content)) 4 else 2) or (if (composer.changedInstance(action)) 32 else 16) or
        (if (composer.changedInstance(null)) 256 else 128) or (if (composer.changed(actionTextStyle)) 2048 else 1024) or
        (if (composer.changed(actionColor)) 16384 else 8192) or (if (composer.changed(extraColor)) 131072 else 65536)
    // 0x12493 keeps bit 0 plus the low flag bit of every slot, and 74898 is 0x12492, the masked
    // value when every slot reports unchanged. The body may be skipped only in that case, and only
    // when bit 0 of dirty is clear.
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        val modifier = xa7
        // The row modifier is built by vc1.I from 16, 0, 8 and 0.
        val paddedModifier = vc1.I(modifier, 16.0f, 0.0f, 8.0f, 0.0f, 10)
        // rp builds the measure policy once and it is stored in the composer's slot table. Later
        // recompositions read the cached value back instead of building a new one.
        var policy: Any? = composer.rememberedValue()
        if (policy === nr4.Empty) {
            policy = rp(10.toByte())
            composer.updateRememberedValue(policy)
        }
        val measurePolicy = policy as uv6
        val keyHash = ud9.w(composer)
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(paddedModifier)
        // Every node here follows the same order: start a reusable node, create it when inserting
        // or reuse it otherwise, then set the measure policy, locals, key hash and modifier. The
        // key-hash setter runs only when inserting or when the remembered hash differs.
        composer.startReusableNode()
        val inserting = composer.inserting
        val constructor = b56.t0
        if (inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = g64.H
        ComposeNodeOps.set(composer, measurePolicy, setMeasurePolicy)
        val setLocals = g64.w
        ComposeNodeOps.set(composer, locals, setLocals)
        val setKeyHash = g64.I
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            hu9.q(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = g64.v
        ComposeNodeOps.set(composer, materialized, setModifier)
        // The text child is tagged "text" through rl9.L and passed through vc1.G. It and the
        // action child both use alignment b15.e and the same node constructor and setters as the
        // row.
        val textModifier = vc1.G(rl9.L(modifier, "text"), 0.0f, 6.0f, 1)
        val alignment = b15.e
        val textPolicy = o01.c(alignment, false)
        val textKeyHash = ud9.w(composer)
        val textLocals = composer.currentCompositionLocalMap
        val textMaterialized = composer.materialize(textModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeNodeOps.set(composer, textPolicy, setMeasurePolicy)
        ComposeNodeOps.set(composer, textLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != textKeyHash) {
            hu9.q(textKeyHash, composer, textKeyHash, setKeyHash)
        }
        ComposeNodeOps.set(composer, textMaterialized, setModifier)
        // Only the content slot's bits (dirty and 0xe) are forwarded when the fixed content lambda
        // is drawn.
        gl3.t(dirty and 0xe, content, composer, true)
        // The action child exists only when action is non-null. Each branch opens a replace group
        // with its own key, so the slot table stays aligned when action switches between null and
        // non-null.
        if (action != null) {
            composer.startReplaceGroup(-1014168049)
            val actionModifier = rl9.L(modifier, "action")
            val actionPolicy = o01.c(alignment, false)
            val actionKeyHash = ud9.w(composer)
            val actionLocals = composer.currentCompositionLocalMap
            val actionMaterialized = composer.materialize(actionModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            ComposeNodeOps.set(composer, actionPolicy, setMeasurePolicy)
            ComposeNodeOps.set(composer, actionLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != actionKeyHash) {
                hu9.q(actionKeyHash, composer, actionKeyHash, setKeyHash)
            }
            ComposeNodeOps.set(composer, actionMaterialized, setModifier)
            // drc.e receives provided values built from actionColor wrapped by zo1 and from
            // actionTextStyle. The action slot's bits (dirty and 0x70) go with it, plus 8.
            drc.e(
                arrayOf<m09>(g52.a.a(zo1(actionColor)), x7c.a.a(actionTextStyle)),
                action,
                composer,
                (dirty and 0x70) or 8
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1013852841)
            composer.endReplaceGroup()
        }
        // This replace group is opened and closed empty, so every composition has the same group
        // sequence before the row node ends.
        composer.startReplaceGroup(-1013535401)
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    // When the composer returns a restart scope, hab captures the arguments together with changed
    // (not dirty) for a later restart.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = hab(action, actionTextStyle, actionColor, extraColor, changed)
    }
}

fun SnackbarSurface(
    modifier: ab7?,
    content: Function2<*, *, *>?,
    shape: vza?,
    containerColor: Long,
    contentColor: Long,
    actionColor: Long,
    extraColor: Long,
    composer: nr4,
    changed: Int
) {
    composer.startRestartGroup(-1218779924)
    // dirty ORs a fixed constant into changed without comparing any argument through the composer.
    val dirty = changed or 0x2492d86
    var background = containerColor
    var foreground = contentColor
    var actionTint = actionColor
    var extraTint = extraColor
    val resolvedModifier: ab7?
    val resolvedShape: vza?
    if (composer.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
        composer.startDefaults()
        // Defaults block: when bit 0 of changed is set and defaults are still valid, the caller's
        // modifier and shape are kept. Otherwise the shape and all four colours are replaced by
        // values read from mab through n0b.b and op1.e, and the modifier becomes Modifier itself.
        // The passed colours are overwritten even if the caller gave them.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            resolvedModifier = modifier
            resolvedShape = shape
        } else {
            resolvedShape = n0b.b(mab.e, composer)
            background = op1.e(mab.c, composer)
            foreground = op1.e(mab.g, composer)
            actionTint = op1.e(mab.a, composer)
            extraTint = op1.e(mab.f, composer)
            resolvedModifier = xa7
        }
        composer.endDefaults()
        // kvb.a receives the resolved modifier, shape and two colours, plus a lambda remembered
        // under a fixed key that kab builds from content and the two tints.
        kvb.a(
            resolvedModifier, resolvedShape, background, foreground, 0.0f, mab.d, null,
            ComposableLambdas.remember(-1343524879, kab(content, actionTint, extraTint), composer), composer,
            12779526, 80
        )
    } else {
        // In the skipped case, the passed modifier and shape stand and the colour variables keep
        // their passed values.
        composer.skipToGroupEnd()
        resolvedModifier = modifier
        resolvedShape = shape
    }
    // gab captures the resolved values, not the raw arguments, so a restart reuses what this pass
    // chose.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.d = gab(resolvedModifier, content, resolvedShape, background, foreground, actionTint, extraTint, changed)
    }
}

// copy of Room's androidx.room.util.StringUtil.appendPlaceholders; the build's callers use the library's
fun appendPlaceholders(builder: StringBuilder, count: Int) {
    // Writes count question marks with commas between them and none after the last. For example,
    // count 3 gives ?,?,? and a count of 0 or less appends nothing.
    for (index in 0 until count) {
        builder.append("?")
        if (index < count - 1) {
            builder.append(",")
        }
    }
}

// copy of the Kotlin standard library's kotlin.random boundsErrorMessage
fun randomRangeErrorMessage(from: Number, until: Number): String =
    "Random range is empty: [$from, $until)."

// copy of protobuf-javalite's com.google.protobuf.ArrayDecoders (decodeMessageList, decodeMessageField, decodeBytes,
// decodeFixed64, decodePackedVarint32List, decodeVarint32, decodeUnknownField, decodeFixed32)
fun readRepeatedMessage(
    schema: i8g,
    tag: Int,
    buffer: ByteArray,
    offset: Int,
    limit: Int,
    list: e7g,
    registers: h70
): Int {
  // The first element is decoded without reading its tag, so offset must point at its length
  // prefix. Each message comes from schema.a, is filled by readMessageField, and then goes through
  // schema.b.
  var message: x6g = schema.a()
  var pos = readMessageField(message, schema, buffer, offset, limit, registers)
  schema.b(message)
  registers.c = message
  list.add(message)
  // Each loop pass reads the next tag into registers.a. On a different tag the loop stops with pos
  // still before that tag, so the caller reads it again. Consecutive elements with the same tag
  // all land in list.
  while (pos < limit) {
    val nextPos: Int = readVarint32(buffer, pos, registers)
    if (tag != registers.a) {
      break
    }
    message = schema.a()
    pos = readMessageField(message, schema, buffer, nextPos, limit, registers)
    schema.b(message)
    registers.c = message
    list.add(message)
  }
  return pos
}

@Throws(h7g::class)
fun readMessageField(
    message: Any?,
    schema: i8g,
    buffer: ByteArray,
    offset: Int,
    limit: Int,
    registers: h70
): Int {
  // A single non-negative first byte is the length; otherwise readVarint32Slow continues from the
  // byte after it. A negative length, or one beyond limit, throws h7g.e() before schema.h reads
  // anything. Writing the check as limit - pos keeps pos + length from overflowing.
  var pos = offset + 1
  var length: Int = buffer[offset].toInt()
  if (length < 0) {
    pos = readVarint32Slow(length, buffer, pos, registers)
    length = registers.a
  }
  if (length < 0 || length > limit - pos) {
    throw h7g.e()
  }
  val newPos: Int = pos + length
  schema.h(message, buffer, pos, newPos, registers)
  registers.c = message
  return newPos
}

@Throws(h7g::class)
fun readByteArray(buffer: ByteArray, offset: Int, registers: h70): Int {
  // A negative decoded length throws h7g.c() and a length past the end of the array throws
  // h7g.e(). Unlike readMessageField, the check is against buffer.size, not a limit.
  val pos: Int = readVarint32(buffer, offset, registers)
  val length: Int = registers.a
  if (length < 0) {
    throw h7g.c()
  }
  if (length > buffer.size - pos) {
    throw h7g.e()
  }
  // Length zero stores i6g.e without calling i6g.H. Otherwise i6g.H receives the start and length,
  // and the returned offset lies just past the bytes.
  if (length == 0) {
    registers.c = i6g.e
    return pos
  }
  registers.c = i6g.H(pos, buffer, length)
  return pos + length
}

/**
 * Decodes a little endian 64-bit number from the `buffer`
 * byte array starting from `offset`. The method does not check the buffer bounds and it will
 * index out of bounds if the buffer is too short (8 bytes reading starting from `offset`).
 *
 * @param offset The offset to read from.
 * @param buffer The buffer to read from.
 * @return The decoded 64-bit number.
 */
fun readLittleEndian64(offset: Int, buffer: ByteArray): Long {
  // Each byte is masked with 0xff after widening so that a negative byte does not sign-fill the
  // upper bits. For example, 01 followed by seven zero bytes gives 1, while 0x80 in the last
  // position gives a negative Long because bit 63 is set.
  return (buffer[offset].toLong() and 0x000000ff)
      .or(
          (buffer[offset + 1].toLong() and 0x000000ff).shl(8),
      )
      .or(
          (buffer[offset + 2].toLong() and 0x000000ff).shl(16),
      )
      .or(
          (buffer[offset + 3].toLong() and 0x000000ff).shl(24),
      )
      .or(
          (buffer[offset + 4].toLong() and 0x000000ff).shl(32),
      )
      .or(
          (buffer[offset + 5].toLong() and 0x000000ff).shl(40),
      )
      .or(
          (buffer[offset + 6].toLong() and 0x000000ff).shl(48),
      )
      .or(
          (buffer[offset + 7].toLong() and 0x000000ff).shl(56),
      )
}

fun readRepeatedVarint(
          tag: Int,
          buffer: ByteArray,
          offset: Int,
          limit: Int,
          list: e7g,
          registers: h70
    ): Int {
  // The list must be a y6g, or the cast throws ClassCastException. As in readRepeatedMessage, the
  // first value is read without its tag, and the loop stops before the first different tag.
  val intList = list as y6g
  var pos = readVarint32(buffer, offset, registers)
  intList.l(registers.a)
  while (pos < limit) {
    val nextPos: Int = readVarint32(buffer, pos, registers)
    if (tag != registers.a) {
      break
    }
    pos = readVarint32(buffer, nextPos, registers)
    intList.l(registers.a)
  }
  return pos
}

/**
 * One-byte fast path for values 0 to 127. A byte with its sign bit set hands the first byte and
 * the following position to readVarint32Slow.
 */
fun readVarint32(buffer: ByteArray, offset: Int, registers: h70): Int {
  val next = offset + 1
  val first = buffer[offset]
  if (first >= 0) {
    registers.a = first.toInt()
    return next
  }
  return readVarint32Slow(first.toInt(), buffer, next, registers)
}

@Throws(h7g::class)
fun readUnknownField(
  tag: Int,
  buffer: ByteArray,
  offset: Int,
  limit: Int,
  fields: l8g,
  registers: h70
): Int {
  var pos = offset
  // A field number of zero (tag shifted right by three) is rejected before the wire type is read.
  // Wire types 4, 6 and 7 reach the else branch and throw the same h7g message.
  if (tag ushr 3 == 0) {
    throw h7g("Protocol message contained an invalid tag (zero).")
  }

  // The low three bits of the tag hold the wire type.
  when (tag and 7) {
    0 -> {
      val result: Int = readVarint64(buffer, pos, registers)
      fields.c(tag, registers.b)
      return result
    }
    1 -> {
      // Wire type 1 stores eight little-endian bytes, and pos advances by exactly 8.
      fields.c(tag, readLittleEndian64(pos, buffer))
      pos += 8
      return pos
    }
    2 -> {
      // Wire type 2 applies the same length rules as readByteArray: a negative length throws
      // h7g.c(), an oversize length throws h7g.e(), and an empty one stores i6g.e.
      pos = readVarint32(buffer, pos, registers)
      val length = registers.a
      if (length < 0) {
        throw h7g.c()
      }
      if (length > buffer.size - pos) {
        throw h7g.e()
      }
      if (length == 0) {
        fields.c(tag, i6g.e)
      } else {
        fields.c(tag, i6g.H(pos, buffer, length))
      }
      return pos + length
    }
    3 -> {
      // The end tag keeps the field number and sets wire type 4. For example, tag 27 (field 3,
      // type 3) expects end tag 28.
      val endTag: Int = (tag and 7.inv()) or 4
      val group: l8g = l8g.b()

      var lastTag = 0
      // Fields inside the group are read recursively into a fresh l8g until the end tag. Reaching
      // limit without the end tag, or overshooting limit, throws h7g.d(), and the group is stored
      // only when it is complete.
      while (pos < limit) {
        pos = readVarint32(buffer, pos, registers)
        lastTag = registers.a
        if (lastTag == endTag) {
          break
        }
        pos = readUnknownField(lastTag, buffer, pos, limit, group, registers)
      }

      if (pos > limit || lastTag != endTag) {
        throw h7g.d()
      }
      fields.c(tag, group)
      return pos
    }
    5 -> {
      // Wire type 5 stores four little-endian bytes, and pos advances by exactly 4.
      fields.c(tag, readLittleEndian32(pos, buffer))
      pos += 4
      return pos
    }
    else ->
      throw h7g("Protocol message contained an invalid tag (zero).")
  }
}

/**
 * Decodes a little endian 32-bit number from the `buffer` byte array starting from
 * `offset`. The method does not check the buffer bounds and it will index out of bounds if the
 * buffer is too short (4 bytes reading starting from `offset`).
 *
 * @param offset The offset to read from.
 * @param buffer The buffer to read from.
 * @return The decoded 32-bit number.
 */
fun readLittleEndian32(offset: Int, buffer: ByteArray): Int {
    // Each byte is masked before shifting, so only the last byte can set the sign. For example,
    // 0xFF in every position gives -1.
    return (buffer[offset].toInt() and 0x000000ff)
        .or(
            (buffer[offset + 1].toInt() and 0x000000ff).shl(8),
        )
        .or(
            (buffer[offset + 2].toInt() and 0x000000ff).shl(16),
        )
        .or(
            (buffer[offset + 3].toInt() and 0x000000ff).shl(24),
        )
}

// copy of Play services ads' AFMA message dispatch to its web view (window.AFMA_ReceiveMessage)
fun dispatchAfmaEvent(target: nie, messageType: String, eventDataJson: JSONObject) {
    // gl3.r joins the pieces into a script that calls window.AFMA_ReceiveMessage with the type in
    // single quotes and the JSON as the second argument. When that global is missing, the empty
    // function is called instead.
    val messageBuilder = gl3.r(
        "(window.AFMA_ReceiveMessage || function() {})('",
        messageType,
        "',",
        eventDataJson.toString(),
        ");"
    )

    // The whole script is logged through bdf.e before target.l receives it as a string.
    bdf.e("Dispatching AFMA event: $messageBuilder")
    target.l(messageBuilder.toString())
}

// copy of the Welredor SDK query engine's user-state snapshot; its one caller is WelredorQueryManager.kt (out)
fun buildStateSnapshot(
    holder: jd9,
    registered: Map<*, *>,
    context: mc9
): b2d {
    // entries and source are the same map from ld9.a, and holder must be an ld9 or the cast
    // throws.
    val entries = (holder as ld9).a
    val source = (holder as ld9).a
    // This is a two-level copy. Each outer value is cast to gd9 and its d map is copied, with
    // every inner value turned into a new List by toList, so later changes to those collections do
    // not reach the snapshot. Insertion order is kept in each LinkedHashMap.
    val copy = LinkedHashMap<Any?, Any?>(cu6.a(source.size))
    for (entry in source.entries) {
        val key = entry.key
        val values = (entry.value as gd9).d
        val valuesCopy = LinkedHashMap<Any?, Any?>(cu6.a(values.size))
        for (valueEntry in values.entries) {
            valuesCopy[valueEntry.key] = (valueEntry.value as Iterable<*>).toList()
        }
        copy[key] = LinkedHashMap(valuesCopy)
    }
    // The copied map is copied once more into snapshot, and b2d receives the uncopied map as
    // entries alongside it.
    val snapshot = LinkedHashMap(copy)
    return b2d(entries, registered, context, snapshot)
}

// copy of the Kotlin standard library's kotlin.ResultKt.throwOnFailure; the build's callers use UtilityFunctions.throwIfFailed
fun throwIfFailed(result: Any?) {
  // Only a kx9 result throws, rethrowing its d. Any other value, including null, returns normally.
  if (result is kx9) {
    throw result.d
  }
}

// copy of Play services ads' viewability reason of a view (notAttached, viewGone, viewInvisible, viewAlphaZero, viewNotVisible)
fun getViewVisibilityReason(view: View): String? {
  // The checks run in order: attachment first, then visibility, then alpha. For example, an
  // attached VISIBLE view with alpha 0.5 gives null, with alpha 0 it gives viewAlphaZero, and a
  // detached GONE view gives notAttached. viewNotVisible is reached only for a visibility value
  // other than the three constants.
  return when {
    view.isAttachedToWindow -> {
      when (view.visibility) {
        View.GONE -> "viewGone"
        View.INVISIBLE -> "viewInvisible"
        View.VISIBLE -> {
          when {
            view.alpha == 0f -> {
              "viewAlphaZero"
            }
            else -> null
          }
        }
        else -> {
          "viewNotVisible"
        }
      }
    }
    else -> {
      "notAttached"
    }
  }
}
