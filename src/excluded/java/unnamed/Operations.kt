/*
 * Collects standalone helpers used from many places. The largest group decodes a binary
 * tag-and-varint wire format. readVarint32 and readVarint64 decode the lengths and tags that the
 * string, bytes, nested-message, repeated-field and unknown-field readers need. Most of these
 * readers return the next read position and hand their value back through the shared
 * PrimitiveFieldReader, so a caller must take that value before the next read overwrites it. Other
 * helpers multiply 4x4 float matrices, build JVM method descriptors and type substitutions, and
 * parse JSON operations. The composable functions each open a restart group, fold per-argument
 * change bits into a dirty mask, then either emit nodes or skip, and finally attach a restart
 * block that re-runs them with the same arguments.
 */
package unnamed

import unnamed.ThemeMode as ThemeKind
import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import android.content.ClipData
import android.os.Binder
import android.os.Parcel
import android.os.Parcelable
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.Size
import android.util.SizeF
import android.util.SparseArray
import android.view.View
import android.view.ViewParent
import com.urbanairship.UALog
import java.io.Serializable

/**
 * Lowercase hexadecimal digits indexed by nibble value: entries 0 to 9 are the decimal digits and
 * 10 to 15 are 'a' to 'f', so index 11 gives 'b'.
 */
val HEX_DIGITS = charArrayOf(
  '0',
  '1',
  '2',
  '3',
  '4',
  '5',
  '6',
  '7',
  '8',
  '9',
  'a',
  'b',
  'c',
  'd',
  'e',
  'f',
)

val primaryContentBlock = ComposableBlock(954879418, false, ContentLambdas(26))

val secondaryContentBlock = ComposableBlock(1918065384, false, ContentLambdas(27))

/** Value types that can be saved without a custom saver. */
val acceptableClasses: Array<Class<*>> = arrayOf(
  Serializable::class.java,
  Parcelable::class.java,
  String::class.java,
  SparseArray::class.java,
  Binder::class.java,
  Size::class.java,
  SizeF::class.java,
)

val defaultCallbacks = DefaultCallbacks(2)

val defaultFactories = DefaultFactories(10)

val defaultActions = DefaultActions(27)

/**
 * Assembles eight bytes starting at pos as a little-endian Long: bytes[pos] is the lowest byte and
 * bytes[pos + 7] the highest. Each byte is masked with 0xff after widening, so a negative byte
 * adds 0x80 to 0xff instead of sign-extending over the higher bits. For example, 0x01 followed by
 * seven zero bytes gives 1, and 0x00 0x01 followed by zeros gives 256. pos + 7 must be inside the
 * array, or indexing throws ArrayIndexOutOfBoundsException.
 */
fun readLongLe(pos: Int, bytes: ByteArray): Long {
  return ((bytes[pos].toLong() and 0xffL))
    .or((bytes[pos + 1].toLong() and 0xffL) shl 8)
    .or((bytes[pos + 2].toLong() and 0xffL) shl 16)
    .or((bytes[pos + 3].toLong() and 0xffL) shl 24)
    .or((bytes[pos + 4].toLong() and 0xffL) shl 32)
    .or((bytes[pos + 5].toLong() and 0xffL) shl 40)
    .or((bytes[pos + 6].toLong() and 0xffL) shl 48)
    .or((bytes[pos + 7].toLong() and 0xffL) shl 56)
}

/**
 * Reads a run of consecutive length-delimited messages that share the same tag into messages. The
 * first message's tag is already consumed, so its length prefix starts at nextReadPos. Each
 * element is a new schema instance: readNestedMessage fills it, makeImmutable freezes it before it
 * is added, and it is also left in msgReader.objectValue. The loop continues only while the
 * position is below readEnd and the next tag equals tag. The return value is where the caller
 * should resume.
 */
fun parseRepeatedMessage(
  tag: Int,
  schema: ParsingSchema,
  buffer: ByteArray,
  nextReadPos: Int,
  readEnd: Int,
  messages: ProtoList,
  msgReader: PrimitiveFieldReader,
): Int {
  var msg = schema.newInstance()
  var readerPos = readNestedMessage(msg, schema, buffer, nextReadPos, readEnd, msgReader)
  schema.makeImmutable(msg)
  msgReader.objectValue = msg
  messages.add(msg)
  while (readerPos < readEnd) {
    val savePos = readVarint32(buffer, readerPos, msgReader)
    // A different tag ends the run. readerPos still points at that tag's first byte and savePos is
    // discarded, so the caller decodes the tag again itself. The comparison must come right after
    // readVarint32, because the next read overwrites msgReader.intValue.
    if (tag != msgReader.intValue) break
    msg = schema.newInstance()
    readerPos = readNestedMessage(msg, schema, buffer, savePos, readEnd, msgReader)
    schema.makeImmutable(msg)
    msgReader.objectValue = msg
    messages.add(msg)
  }
  return readerPos
}

/**
 * Reads a varint length, then that many bytes, which it decodes with ProtoCharsets.DEFAULT into
 * reader.objectValue. It returns the position just past the bytes. A negative length throws before
 * any payload byte is touched. For example, at bytes 0x02 'h' 'i' it stores "hi" and returns
 * readerPos + 3.
 */
fun readStringField(
  buffer: ByteArray,
  readerPos: Int,
  reader: PrimitiveFieldReader,
): Int {
  val savePos = readVarint32(buffer, readerPos, reader)
  val sz = reader.intValue
  if (sz < 0) throw InvalidProtocolException.negativeSize()

  // A zero length stores an empty string and returns the position right after the length varint,
  // without reading any payload.
  if (sz == 0) {
    reader.objectValue = ""
    return savePos
  }

  reader.objectValue = String(buffer, savePos, sz, ProtoCharsets.DEFAULT)
  return savePos + sz
}

/**
 * Uses the same framing as readStringField, but decodes the payload with
 * Utf8Support.PROCESSOR.decodeUtf8 instead of the String constructor. How malformed byte sequences
 * are handled therefore depends on that processor. It returns savePos + sz, the first byte after
 * the string.
 */
fun readDecodedStringField(
  buffer: ByteArray,
  readerPos: Int,
  reader: PrimitiveFieldReader,
): Int {
  val savePos = readVarint32(buffer, readerPos, reader)
  val sz = reader.intValue
  if (sz < 0) throw InvalidProtocolException.negativeSize()

  if (sz == 0) {
    reader.objectValue = ""
    return savePos
  }

  reader.objectValue = Utf8Support.PROCESSOR.decodeUtf8(savePos, buffer, sz)
  return savePos + sz
}

/**
 * Decodes one field whose tag the caller did not recognise and stores its raw value in output
 * under the full tag. The low three bits of tag give the wire type, and tag ushr 3 gives the field
 * number. Each branch returns the position right after the value; a group recurses into a fresh
 * store. Wire types 4, 6 and 7 reach the else branch and throw, so an end-group tag is accepted
 * only inside the group loop below.
 */
fun parseUnknownField(
  tag: Int,
  buffer: ByteArray,
  readerPos: Int,
  readEnd: Int,
  output: UnknownFieldStore,
  reader: PrimitiveFieldReader,
): Int {
  // Field number 0 is invalid, so any tag from 0 to 7 is rejected before its wire type is
  // examined.
  if (tag ushr 3 == 0) {
    throw InvalidProtocolException.invalidTag()
  }

  when (tag and 7) {
    0 -> {
      val savePos = readVarint64(buffer, readerPos, reader)
      output.storeField(tag, reader.longValue)
      return savePos
    }

    // Wire type 1 is a fixed eight-byte little-endian value read by readLongLe, and the position
    // always advances by exactly 8.
    1 -> {
      output.storeField(tag, readLongLe(readerPos, buffer))
      return readerPos + 8
    }

    // Wire type 2 is a length-delimited payload. Its length is checked against the bytes remaining
    // in buffer, and the bytes are then copied into a ByteBlock. A zero length maps to the shared
    // ByteBlock.EMPTY.
    2 -> {
      val dataPos = readVarint32(buffer, readerPos, reader)
      val sz = reader.intValue

      if (sz < 0) throw InvalidProtocolException.negativeSize()
      if (sz > buffer.size - dataPos) throw InvalidProtocolException.truncated()

      if (sz == 0) {
        output.storeField(tag, ByteBlock.EMPTY)
      } else {
        output.storeField(tag, ByteBlock.copyFrom(dataPos, buffer, sz))
      }

      return dataPos + sz
    }

    // Wire type 3 starts a group that runs until its matching end tag. Nested fields are parsed
    // recursively into their own UnknownFieldStore, which is stored as a single value under the
    // start tag.
    3 -> {
      val group = UnknownFieldStore.newInstance()
      // The end tag keeps the field number and sets the wire type to 4. For start tag 11 (field 1,
      // wire type 3), clearing the low three bits gives 8, and or-ing 4 gives 12.
      val endTag = (tag and 7.inv()) or 4
      var pos = readerPos
      var lastTag = 0
      while (pos < readEnd) {
        pos = readVarint32(buffer, pos, reader)
        lastTag = reader.intValue
        if (lastTag == endTag) {
          break
        }
        pos = parseUnknownField(lastTag, buffer, pos, readEnd, group, reader)
      }
      // Fails in two cases: a nested read ran past readEnd, or input ran out before the end tag
      // appeared. A group whose end tag comes first passes, because lastTag then equals endTag.
      if (pos > readEnd || lastTag != endTag) {
        throw InvalidProtocolException.parseFailure()
      }

      output.storeField(tag, group)
      return pos
    }

    5 -> {
      output.storeField(tag, readFixed32(readerPos, buffer))
      return readerPos + 4
    }

    else -> {
      throw InvalidProtocolException.invalidTag()
    }
  }
}

/**
 * Finishes a 32-bit varint whose first byte was already read as startTag with its continuation bit
 * set; only that byte's low seven bits are kept. Each later byte adds seven more bits, and a
 * non-negative byte (continuation bit clear) ends the value. For example, 0xAC followed by 0x02
 * gives 0x2C or (2 shl 7) = 300. The value goes to reader.intValue, and the return value is the
 * index after the last byte consumed.
 */
fun readVarint32Slow(
  startTag: Int,
  buffer: ByteArray,
  startPos: Int,
  reader: PrimitiveFieldReader,
): Int {
  var result: Int = startTag and 127
  var pos = startPos
  var b: Int = buffer[pos++].toInt()
  if (b >= 0) {
    reader.intValue = result or (b shl 7)
    return pos
  }
  result = result or ((b and 127) shl 7)
  b = buffer[pos++].toInt()
  if (b >= 0) {
    reader.intValue = result or (b shl 14)
    return pos
  }
  result = result or ((b and 127) shl 14)
  b = buffer[pos++].toInt()
  if (b >= 0) {
    reader.intValue = result or (b shl 21)
    return pos
  }
  result = result or ((b and 127) shl 21)
  b = buffer[pos++].toInt()
  if (b >= 0) {
    reader.intValue = result or (b shl 28)
    return pos
  }
  // The fifth byte lands at bit 28, so only its low four bits fit in the Int and the rest are
  // shifted out. Varints longer than five bytes, such as sign-extended negatives, are consumed by
  // the loop below even though their extra bytes add nothing to the result.
  result = result or ((b and 127) shl 28)
  // Skip the remaining continuation bytes of an oversized varint.
  while (buffer[pos++] < 0) {
  }
  reader.intValue = result
  return pos
}

/**
 * Fast path for one-byte varints. A non-negative signed byte has its continuation bit clear, so
 * values 0 to 127 return at once. Otherwise the signed first byte goes to readVarint32Slow, which
 * masks it back to its low seven bits.
 */
fun readVarint32(buffer: ByteArray, startPos: Int, reader: PrimitiveFieldReader): Int {
  val tmp = buffer[startPos]
  val pos = startPos + 1
  if (tmp >= 0) {
    reader.intValue = tmp.toInt()
    return pos
  }
  return readVarint32Slow(tmp.toInt(), buffer, pos, reader)
}

/**
 * Reads consecutive int32 varint entries that each repeat the same tag, appending them to output.
 * The first entry's tag is already consumed, so the first varint read is a value. After that, each
 * pass reads a tag, stops if it differs, and otherwise reads the next value. output must be an
 * IntProtoList, or the cast throws ClassCastException. As in parseRepeatedMessage, a mismatched
 * tag is left unread for the caller.
 */
fun readPackedInt32(
  tag: Int,
  buffer: ByteArray,
  pos: Int,
  endPos: Int,
  output: ProtoList,
  reader: PrimitiveFieldReader,
): Int {
  val ints = output as IntProtoList
  var readPos = readVarint32(buffer, pos, reader)
  ints.addInt(reader.intValue)
  while (readPos < endPos) {
    val nextPos = readVarint32(buffer, readPos, reader)
    if (tag != reader.intValue) break
    readPos = readVarint32(buffer, nextPos, reader)
    ints.addInt(reader.intValue)
  }
  return readPos
}

/**
 * Decodes a varint of up to 64 bits into reader.longValue and returns the index after its last
 * byte. A byte with the high bit set means more bytes follow, and byte k (counting from 0)
 * contributes its low seven bits at shift 7 * k. For example, 0x96 followed by 0x01 gives 0x16 or
 * (1 shl 7) = 150. The loop has no byte limit and stops only at a byte without the continuation
 * bit.
 */
@Suppress("MagicNumber")
fun readVarint64(buffer: ByteArray, startPos: Int, reader: PrimitiveFieldReader): Int {
  var endPos = startPos + 1
  val primaryByte: Long = buffer[startPos].toLong()
  if (primaryByte >= 0) {
    reader.longValue = primaryByte
    return endPos
  }
  endPos = startPos + 2
  var secondaryByte: Int = buffer[endPos - 1].toInt()
  var startIndex = 7
  // startIndex tracks the shift of the byte most recently added, so the third byte goes to bit 14,
  // the fourth to bit 21, and so on.
  var tmp: Long = (primaryByte and 127) or ((secondaryByte and 127).toLong() shl 7)
  while (secondaryByte < 0) {
    secondaryByte = buffer[endPos++].toInt()
    tmp = tmp or ((secondaryByte and 127).toLong() shl (startIndex + 7))
    startIndex += 7
  }
  reader.longValue = tmp
  return endPos
}

/**
 * Returns cell (row, col) of lhs times rhs for 4x4 matrices stored row-major in 16-element arrays:
 * the dot product of row row of lhs with column col of rhs. For row 1, col 2 it sums
 * lhs[4]*rhs[2], lhs[5]*rhs[6], lhs[6]*rhs[10] and lhs[7]*rhs[14].
 */
fun multiplyMatrixCell(row: Int, col: Int, lhs: FloatArray, rhs: FloatArray): Float {
  return lhs[row * 4] * rhs[col] +
    lhs[row * 4 + 1] * rhs[4 + col] +
    lhs[row * 4 + 2] * rhs[8 + col] +
    lhs[row * 4 + 3] * rhs[12 + col]
}

/** Multiplies [other] by this 4x4 matrix and stores the result in this matrix. */
@Suppress("NOTHING_TO_INLINE")
inline fun FloatArray.multiplyInto(other: FloatArray) {
  // All sixteen products are computed from the untouched values before any cell of this array is
  // written back; writing as it goes would feed updated cells into later products. other is passed
  // as the left operand, so the result is other × this, and a new transform is placed in front of
  // what has already accumulated.
  val new00 = multiplyMatrixCell(0, 0, other, this)
  val new01 = multiplyMatrixCell(0, 1, other, this)
  val new02 = multiplyMatrixCell(0, 2, other, this)
  val new03 = multiplyMatrixCell(0, 3, other, this)

  val new10 = multiplyMatrixCell(1, 0, other, this)
  val new11 = multiplyMatrixCell(1, 1, other, this)
  val new12 = multiplyMatrixCell(1, 2, other, this)
  val new13 = multiplyMatrixCell(1, 3, other, this)

  val new20 = multiplyMatrixCell(2, 0, other, this)
  val new21 = multiplyMatrixCell(2, 1, other, this)
  val new22 = multiplyMatrixCell(2, 2, other, this)
  val new23 = multiplyMatrixCell(2, 3, other, this)

  val new30 = multiplyMatrixCell(3, 0, other, this)
  val new31 = multiplyMatrixCell(3, 1, other, this)
  val new32 = multiplyMatrixCell(3, 2, other, this)
  val new33 = multiplyMatrixCell(3, 3, other, this)

  this[0] = new00
  this[1] = new01
  this[2] = new02
  this[3] = new03
  this[4] = new10
  this[5] = new11
  this[6] = new12
  this[7] = new13
  this[8] = new20
  this[9] = new21
  this[10] = new22
  this[11] = new23
  this[12] = new30
  this[13] = new31
  this[14] = new32
  this[15] = new33
}

/** Translates [input] by ([x], [y]), using [scratch] as temporary storage. */
@Suppress("NOTHING_TO_INLINE")
inline fun translateMatrix(
  input: FloatArray,
  x: Float,
  y: Float,
  scratch: FloatArray,
) {
  // scratch is overwritten with a pure translation and multiplied in front of input, so input
  // becomes translation × input. Whatever scratch held before the call is lost.
  MatrixMath.resetToIdentity(scratch)
  MatrixMath.translate(scratch, x, y)
  input.multiplyInto(scratch)
}

/**
 * Resolves an argument type name to an ArgumentType. Built-in names must match exactly, case
 * included, so "Integer" does not match "integer" and goes on to class lookup. Any other name is
 * treated as a class name: a leading "." is prefixed with app when app is non-null, and a trailing
 * "[]" selects the array form. An unknown class is logged and yields null. A class that
 * navTypeForClass cannot handle throws IllegalArgumentException, which the catch below does not
 * intercept.
 */
fun typeFromName(type: String, app: String?): ArgumentType? {
  val stringType = ArgumentType.STRING
  val knownType = when (type) {
    "integer" -> ArgumentType.INT
    "integer[]" -> ArgumentType.INT_ARRAY
    "List<Int>" -> ArgumentType.INT_LIST
    "long" -> ArgumentType.LONG
    "long[]" -> ArgumentType.LONG_ARRAY
    "List<Long>" -> ArgumentType.LONG_LIST
    "boolean" -> ArgumentType.BOOL
    "boolean[]" -> ArgumentType.BOOL_ARRAY
    "List<Boolean>" -> ArgumentType.BOOL_LIST
    "string" -> stringType
    "string[]" -> ArgumentType.STRING_ARRAY
    "List<String>" -> ArgumentType.STRING_LIST
    "float" -> ArgumentType.FLOAT
    "float[]" -> ArgumentType.FLOAT_ARRAY
    "List<Float>" -> ArgumentType.FLOAT_LIST
    else -> null
  }
  return if (knownType != null) {
    knownType
  } else if (type == "reference") {
    ArgumentType.REFERENCE
  } else if (type.length == 0) {
    stringType
  } else {
    try {
      // Example: type ".Item[]" with app "my.app" becomes "my.app.Item[]", and cutting the suffix
      // gives "my.app.Item" with isArray true.
      var className = if (type.startsWith(".") && app != null) {
        "$app$type"
      } else {
        type
      }

      val isArray = type.endsWith("[]")
      if (isArray) {
        className = className.substring(0, className.length - 2)
      }

      navTypeForClass(Class.forName(className), isArray)
        ?: throw IllegalArgumentException("$className is not Serializable or Parcelable.")
    } catch (e: ClassNotFoundException) {
      ExceptionLogger.log(e)
      null
    }
  }
}

/** Returns this throwable or the first of its causes that matches [predicate]. */
fun Throwable.findCauseMatching(predicate: (Throwable) -> Boolean): Throwable? {
  // Tests this throwable first, then recurses down the cause chain. It returns the first match, or
  // null when the chain ends. The recursion depth equals the number of causes visited.
  if (predicate(this)) {
    return this
  }
  val cause = this.cause
  return if (cause != null) {
    cause.findCauseMatching(predicate)
  } else {
    null
  }
}

/** Reads a required field and converts it to [T]. */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> JsonFields.requireTyped(key: String): T {
  // Looks the key up once and throws InvalidJsonException if it is absent. The branch is chosen
  // from the reified T, so each call site has one fixed conversion. A T not listed here, such as
  // Short, compiles but throws at run time. For Boolean, Long and Int, false or 0 is passed to the
  // field getters as the fallback value.
  val field = find(key) ?: throw InvalidJsonException("Missing required field: '$key'")
  return when (T::class) {
    String::class -> field.getStringValue() as T
    CharSequence::class -> field.getStringValue() as T
    Boolean::class -> field.getBoolean(false) as T
    Long::class -> field.getLong(0L) as T
    // Unsigned results reinterpret the bits of the signed value. A stored -1 therefore becomes
    // ULong.MAX_VALUE here, and UInt.MAX_VALUE in the UInt branch.
    ULong::class -> field.getLong(0L).toULong() as T
    Double::class -> field.getDoubleValue() as T
    Float::class -> field.getFloatValue() as T
    Int::class -> field.getInt(0) as T
    UInt::class -> field.getInt(0).toUInt() as T
    JsonItemList::class -> field.getList() as T
    JsonFields::class -> field.getFields() as T
    JsonItem::class -> field as T
    else -> throw InvalidJsonException("Invalid type '${T::class.simpleName}' for field '$key'")
  }
}

/**
 * Builds an Operation from a JSON object. The "type" field names an OperationType constant, and,
 * where the type needs one, the "PAYLOAD_KEY" field holds its data. Structural problems throw
 * InvalidJsonException: not an object, a missing or unknown type, or a missing required payload.
 * Bad entries inside a mutation payload are logged and dropped instead.
 */
fun parseOperation(json: JsonItem): Operation {
  val fields = json.requireFields()
  // A missing "type" field and a name that valueOf rejects are both caught here and rethrown as
  // one InvalidJsonException that carries the whole field set. Names are case-sensitive.
  val type = try {
    OperationType.valueOf(fields.requireTyped<String>("type"))
  } catch (e: Exception) {
    throw InvalidJsonException("Unknown type! $fields", e)
  }

  // The branch is chosen by the constant's ordinal, not its name. Reordering or inserting
  // OperationType constants therefore changes which operation a type string produces. Ordinals of
  // 11 and above throw NoWhenBranchMatchedException.
  when (type.ordinal) {
    0 -> {
      val payload = fields.requireTyped<JsonFields>("PAYLOAD_KEY")
      // Unlike the attribute and subscription lists below, tag mutations are parsed in a single
      // call with no per-entry catch. Anything TagMutationParsing.parseList throws ends the whole
      // parse.
      val tagMutations = TagMutationParsing.parseList(payload.optItem("TAG_GROUP_MUTATIONS_KEY").getList())
      // Each of the three mutation lists becomes null when it ends up empty, so MutationOperation
      // never receives an empty list.
      val tagGroupMutations = if (tagMutations.isEmpty()) null else tagMutations

      val attributeJson = payload.optItem("ATTRIBUTE_MUTATIONS_KEY").getList()
      val attributeList = ArrayList<AttributeChange>()
      for (item in attributeJson.items) {
        // An entry that AttributeParsing.parse rejects with InvalidJsonException is logged and
        // skipped, so one bad attribute does not discard the others. Other exception types still
        // propagate.
        val change = try {
          AttributeParsing.parse(item)
        } catch (e: InvalidJsonException) {
          UALog.e(e, "Invalid attribute mutation.")
          null
        }
        if (change != null) {
          attributeList.add(change)
        }
      }
      val attributes = if (attributeList.isEmpty()) null else attributeList

      val subscriptionJson = payload.optItem("SUBSCRIPTION_LISTS_MUTATIONS_KEY").getList()
      val subscriptionList = ArrayList<SubscriptionListChange>()
      for (item in subscriptionJson.items) {
        val change = try {
          SharedHelpers.parseSubscriptionMutation(item)
        } catch (e: InvalidJsonException) {
          UALog.e(e, "Invalid subscription list mutation!")
          null
        }
        if (change != null) {
          subscriptionList.add(change)
        }
      }
      val subscriptions = if (subscriptionList.isEmpty()) null else subscriptionList
      return MutationOperation(tagGroupMutations, attributes, subscriptions)
    }

    1 -> {
      // requireTyped<JsonItem> checks only that the payload is present. Converting it to a string
      // is left to requireString.
      val payload = fields.requireTyped<JsonItem>("PAYLOAD_KEY")
      return StringOperation(payload.requireString())
    }

    // Ordinals 2 and 3 read no payload and return shared singleton instances.
    2 -> return ThirdKindOperation.INSTANCE

    3 -> return FourthKindOperation.INSTANCE

    4 -> return FifthKindOperation(fields.requireTyped<JsonFields>("PAYLOAD_KEY"))

    5 -> return SixthKindOperation(fields.requireTyped<JsonFields>("PAYLOAD_KEY"))

    6 -> return SeventhKindOperation(fields.requireTyped<JsonFields>("PAYLOAD_KEY"))

    7 -> return EighthKindOperation(fields.requireTyped<JsonFields>("PAYLOAD_KEY"))

    8 -> {
      val payload = fields.requireTyped<JsonFields>("PAYLOAD_KEY")
      // DATE and REQUIRED must both be present in the payload object. The constructor takes
      // required first and date second.
      val date = payload.requireTyped<Long>("DATE")
      val required = payload.requireTyped<Boolean>("REQUIRED")
      return DatedOperation(required, date)
    }

    // Ordinals 9 and 10 keep the payload as an untyped item through requireItem instead of
    // requiring an object.
    9 -> return TenthKindOperation(fields.requireItem("PAYLOAD_KEY"))

    10 -> return EleventhKindOperation(fields.requireItem("PAYLOAD_KEY"))

    else -> throw NoWhenBranchMatchedException()
  }
}

/**
 * Combines the descriptor's name, its type parameters, and the name and kind of every element into
 * one hash, multiplying by 31 between steps. Elements are folded in index order, so their order
 * matters. A null name or kind counts as 0.
 */
fun descriptorHashCode(descriptor: TypeDescriptor, typeParameters: Array<TypeDescriptor>): Int {
  val result = descriptor.name().hashCode() * 31 + typeParameters.contentHashCode()

  var remaining = descriptor.elementCount()
  var namesHash = 1
  while (remaining > 0) {
    val count = descriptor.elementCount()
    val next = remaining - 1
    // count - remaining walks the indices upward: with 3 elements, remaining 3, 2, 1 gives indices
    // 0, 1, 2. elementCount() is read again on each pass, so the count must not change during the
    // loop.
    val element = descriptor.elementAt(count - remaining)
    val name = element.name()
    namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
    remaining = next
  }

  var kindsRemaining = descriptor.elementCount()
  var kindsHash = 1
  while (kindsRemaining > 0) {
    val count = descriptor.elementCount()
    val next = kindsRemaining - 1
    val kind = descriptor.elementAt(count - kindsRemaining).kind()
    kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
    kindsRemaining = next
  }
  // With no elements both inner hashes stay 1, so the result is (result * 31 + 1) * 31 + 1.
  // Overflow wraps, as Int arithmetic always does.
  return (result * 31 + namesHash) * 31 + kindsHash
}

/** Runs [action] and attaches [cause] as suppressed to anything it throws. */
suspend fun invokeAddingSuppressed(
  sink: FlowSink,
  action: suspend (FlowSink, Throwable?) -> Unit,
  cause: Throwable?,
) {
  // If action completes normally, cause is not used. If action throws, cause is attached to the
  // thrown exception as suppressed, and that same exception is rethrown unchanged.
  try {
    action(sink, cause)
  } catch (e: Throwable) {
    // Throwable.addSuppressed throws IllegalArgumentException when given the exception itself, so
    // this identity check matters when action rethrows cause. A null cause is simply not attached.
    if (cause != null && cause !== e) {
      e.addSuppressed(cause)
    }
    throw e
  }
}

fun mapToJvmType(type: TypeRef): JvmTypeRef {
  // Delegates to CommonUtils.mapType with the default JVM factories and mapping mode. The cast
  // throws ClassCastException if the mapping returns a different kind of type.
  return CommonUtils.mapType(type, JvmTypeFactories.DEFAULT, TypeMappingModes.DEFAULT) as JvmTypeRef
}

/**
 * Reads a length-prefixed nested message into message and returns the index just past it.
 * schema.mergeFrom is limited to exactly the bytes from the start of the payload to start +
 * length. The returned position comes from the length prefix, not from how far mergeFrom read.
 * message is also left in reader.objectValue for the caller.
 */
fun readNestedMessage(
  message: Any?,
  schema: ParsingSchema,
  buffer: ByteArray,
  readerPos: Int,
  readEnd: Int,
  reader: PrimitiveFieldReader,
): Int {
  var nextReadPos = readerPos + 1
  var msgLength = buffer[readerPos].toInt()
  if (msgLength < 0) {
    // A first byte with its high bit set is negative as a signed byte. It is passed on as the
    // already-read first byte, and readVarint32Slow keeps only its low seven bits.
    nextReadPos = readVarint32Slow(msgLength, buffer, nextReadPos, reader)
    msgLength = reader.intValue
  }

  // Rejects lengths that went negative during decoding or that would run past readEnd. For
  // example, with readEnd 10 and the payload starting at 8, any length above 2 throws.
  if (msgLength < 0 || msgLength > readEnd - nextReadPos) {
    throw InvalidProtocolException.truncated()
  }

  val endPos = nextReadPos + msgLength
  schema.mergeFrom(message, buffer, nextReadPos, endPos, reader)
  reader.objectValue = message
  return endPos
}

/**
 * Chooses an argument type from the class's capabilities in a fixed order. Parcelable comes first,
 * so a class that is both Parcelable and Serializable gets the Parcelable form; enums come next,
 * then Serializable. It returns null when none applies, which typeFromName turns into an
 * exception.
 */
fun navTypeForClass(clazz: Class<*>, isArray: Boolean): ArgumentType? {
  if (Parcelable::class.java.isAssignableFrom(clazz)) {
    if (isArray) {
      return ParcelableArrayArgType(clazz)
    }
    return ParcelableArgType(clazz)
  }
  // Only single enum values take this branch. Java enums implement Serializable, so an enum array
  // falls through to SerializableArrayArgType.
  if (Enum::class.java.isAssignableFrom(clazz) && !isArray) {
    return EnumArgType(clazz)
  }
  if (Serializable::class.java.isAssignableFrom(clazz)) {
    if (isArray) {
      return SerializableArrayArgType(clazz)
    }
    return SerializableArgType(clazz)
  }
  return null
}

/** Copies the text into plain clip data, keeping each span style as a Base64 annotation. */
fun StyledText?.toClipDataWithSpans(): ClipDataWrapper? {
  // Returns null for a null receiver. Text without span styles goes into the clip as it is.
  // Otherwise each styled range gets its own Annotation, whose value is a Base64 string of a
  // parcel written by SpanEncoder.
  if (this == null) return null
  var spanRanges = this.spanStyles
  val ranges = spanRanges ?: emptyList()
  var text: CharSequence = this.text
  if (!ranges.isEmpty()) {
    val spannable = SpannableString(text)
    val encoder = SpanEncoder(false, 15)
    encoder.parcel = Parcel.obtain()
    if (spanRanges == null) {
      spanRanges = emptyList()
    }
    val size = spanRanges.size
    for (index in 0 until size) {
      val range = spanRanges[index]
      val style = range.item as SpanAttributes
      val start = range.start
      val end = range.end
      (encoder.parcel as Parcel).recycle()
      // The line above recycles the parcel from the previous range, or, on the first pass, the one
      // obtained before the loop. Each annotation therefore encodes only the current range's
      // attributes.
      encoder.parcel = Parcel.obtain()
      val foreground = style.foreground
      val background = style.background
      val letterSpacing = style.letterSpacing
      val fontSize = style.fontSize
      val unspecifiedColor = ColorValues.UNSPECIFIED
      // Each attribute that is set is written as a one-byte marker, numbered 1 to 12 in this fixed
      // order, followed by its value. Unset attributes are left out entirely, so reading the
      // parcel back must go by the markers, not by position.
      if (foreground.color() != unspecifiedColor) {
        encoder.writeByte(1)
        (encoder.parcel as Parcel).writeLong(style.foreground.color())
      }
      val unspecifiedUnit = TextUnitValues.UNSPECIFIED
      // Default code for font synthesis. It is reset for each range and written only when the
      // style has a synthesis value.
      var synthesisCode = 2
      if (fontSize != unspecifiedUnit) {
        encoder.writeByte(2)
        encoder.writeTextUnit(fontSize)
      }
      val fontWeight = style.fontWeight
      if (fontWeight != null) {
        encoder.writeByte(3)
        (encoder.parcel as Parcel).writeInt(fontWeight.weight)
      }
      val fontStyle = style.fontStyle
      if (fontStyle != null) {
        val value = fontStyle.value
        encoder.writeByte(4)
        // Only a font style value of exactly 1 is written as 1. A value of 0, or any other value,
        // is written as 0.
        encoder.writeByte((if (value == 0 || value != 1) 0 else 1).toByte())
      }
      val synthesis = style.fontSynthesis
      if (synthesis != null) {
        val value = synthesis.value
        encoder.writeByte(5)
        // Maps the synthesis value to a code: 0 gives 0, 65535 gives 1, 1 keeps the default 2, 2
        // gives 3, and any other value gives 0.
        if (value != 0) {
          if (value == 65535) {
            synthesisCode = 1
          } else if (value != 1) {
            synthesisCode = if (value == 2) 3 else 0
          }
        } else {
          synthesisCode = 0
        }
        encoder.writeByte(synthesisCode.toByte())
      }
      val featureSettings = style.fontFeatureSettings
      if (featureSettings != null) {
        encoder.writeByte(6)
        (encoder.parcel as Parcel).writeString(featureSettings)
      }
      if (letterSpacing != unspecifiedUnit) {
        encoder.writeByte(7)
        encoder.writeTextUnit(letterSpacing)
      }
      val baselineShift = style.baselineShift
      if (baselineShift != null) {
        val multiplier = baselineShift.multiplier
        encoder.writeByte(8)
        encoder.writeFloat(multiplier)
      }
      val transform = style.geometricTransform
      if (transform != null) {
        encoder.writeByte(9)
        encoder.writeFloat(transform.scaleX)
        encoder.writeFloat(transform.skewX)
      }
      if (background != unspecifiedColor) {
        encoder.writeByte(10)
        (encoder.parcel as Parcel).writeLong(background)
      }
      val decoration = style.decoration
      if (decoration != null) {
        encoder.writeByte(11)
        (encoder.parcel as Parcel).writeInt(decoration.mask)
      }
      val shadow = style.shadow
      if (shadow != null) {
        encoder.writeByte(12)
        (encoder.parcel as Parcel).writeLong(shadow.color)
        // The shadow offset is a packed Long. The upper 32 bits hold the raw bits of the first
        // float and the lower 32 bits hold the second, so each half is turned back into a Float
        // with Float.fromBits before it is written.
        val offset = shadow.offset
        encoder.writeFloat(Float.fromBits((offset shr 32).toInt()))
        encoder.writeFloat(Float.fromBits((offset and 0xffffffffL).toInt()))
        encoder.writeFloat(shadow.blurRadius)
      }
      // marshall() returns the bytes written to the parcel so far. Base64.DEFAULT inserts line
      // breaks into long output, and the annotation value keeps them.
      val encoded = Base64.encodeToString((encoder.parcel as Parcel).marshall(), Base64.DEFAULT)
      // SPAN_EXCLUSIVE_EXCLUSIVE keeps the annotation from growing when text is inserted at either
      // edge of the range.
      spannable.setSpan(
        Annotation("androidx.compose.text.SpanStyle", encoded),
        start,
        end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
    }
    text = spannable
  }
  // The clip always uses the label "plain text". When spans exist, the annotated SpannableString
  // is the clip's text.
  val data = ClipData.newPlainText("plain text", text)
  return ClipDataWrapper(data)
}

/**
 * Appends [parts] as `key=value` pairs joined by '&'. Entries alternate between a key and its
 * value; a null value appends only the key.
 */
fun StringBuilder.appendQueryParams(parts: List<String?>) {
  // Walks parts two at a time, so it expects an even size; with an odd size, the last parts[i + 1]
  // throws IndexOutOfBoundsException. For ["a", "1", "b", null] it appends a=1&b. Keys and values
  // are appended as given, with no escaping, and a null key is appended as the text "null".
  for (i in parts.indices step 2) {
    val name = parts[i]
    val value = parts[i + 1]

    if (i > 0) append('&')
    append(name)
    if (value != null) {
      append('=')
      append(value)
    }
  }
}

fun descriptorToString(descriptor: TypeDescriptor): String {
  // Produces the descriptor name, then each element index as formatted by ElementDescriber,
  // separated by ", " inside parentheses. With no elements the result is the name followed by
  // "()".
  return (0 until descriptor.elementCount()).joinToString(
    ", ",
    descriptor.name() + "(",
    ")",
    transform = ElementDescriber(descriptor, 13),
  )
}

/** Accumulates into [matrix] the transform from [view]'s local coordinates to window coordinates. */
fun transformMatrixToWindow(view: View, matrix: FloatArray, scratch: FloatArray, location: IntArray) {
  // Recurses up to the topmost View ancestor first, so the root's window position is applied
  // before each child's offsets on the way back down. At each level, this view's scroll offset is
  // undone and then its left and top are added.
  val parent = view.parent
  if (parent is View) {
    transformMatrixToWindow(parent, matrix, scratch, location)
    translateMatrix(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat(), scratch)
    translateMatrix(matrix, view.left.toFloat(), view.top.toFloat(), scratch)
  } else {
    // The topmost view has no View parent, so its position comes from getLocationInWindow, which
    // writes into location. location is written only at this level.
    view.getLocationInWindow(location)
    translateMatrix(matrix, -view.scrollX.toFloat(), -view.scrollY.toFloat(), scratch)
    translateMatrix(matrix, location[0].toFloat(), location[1].toFloat(), scratch)
  }
  // A non-identity view matrix (from view properties such as rotation or scale) is copied into
  // scratch and applied after the offsets. This overwrites whatever scratch held.
  val viewMatrix = view.matrix
  if (!viewMatrix.isIdentity) {
    MatrixConversions.copyToArray(viewMatrix, scratch)
    matrix.multiplyInto(scratch)
  }
}

/**
 * Lays out a full-width column with the palette background and a padding value read from a
 * dimension resource. The column shows a header with title and subtitle above StateContent. When
 * no argument reports a change, the body is skipped, and the restart block re-runs the function
 * with the same arguments.
 */
fun StateScreen(
  state: ScreenState,
  title: String,
  subtitle: String,
  onItemClick: Function1<Any?, Unit>,
  onRetry: Function0<Unit>,
  composer: UiComposer,
  changed: Int,
) {
  composer.startRestartGroup(-1641679956)
  // Each argument owns a three-bit slot in dirty: state in bits 1-3, title in 4-6, subtitle in
  // 7-9, onItemClick in 10-12 and onRetry in 13-15. A changed argument puts 4 in its slot (shifted
  // into place) and an unchanged one puts 2. For example, an unchanged title adds 16 and a changed
  // one adds 32.
  val dirty = changed or
    (if (composer.changedInstance(state)) 4 else 2) or
    (if (composer.changed(title)) 32 else 16) or
    (if (composer.changed(subtitle)) 256 else 128) or
    (if (composer.changedInstance(onItemClick)) 2048 else 1024) or
    (if (composer.changedInstance(onRetry)) 16384 else 8192)
  // The second argument is false only when the masked bits equal 9362 (0x2492): bit 0 clear and
  // every slot reading 2, meaning no argument changed. A changed argument puts 4 in its slot,
  // which clears that slot's low bit and makes the comparison true.
  if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
    val backgroundColor = (composer.consume(ColorLocals.LOCAL_PALETTE) as ColorPalette).background
    val shape = Shapes.RECTANGLE
    val modifier = PaddingModifiers.padding(
      SizeModifiers.fillMaxWidth(UiFactories.background(BaseModifier.INSTANCE, backgroundColor, shape), 1.0f),
      0.0f,
      0.0f,
      0.0f,
      ResourceReaders.dimension(2131165265, composer),
      7,
    )
    val columnPolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer, 0)
    val keyHash = composer.compoundKeyHash.hashCode()
    val localMap = composer.currentLocalMap()
    val materialized = composer.materialize(modifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(NodeFactories.LAYOUT_NODE)
    } else {
      composer.useNode()
    }
    NodeUpdater.set(composer, columnPolicy, SharedInstances.MEASURE_POLICY_SETTER)
    NodeUpdater.set(composer, localMap, SharedInstances.LOCAL_MAP_SETTER)
    NodeUpdater.set(composer, keyHash, SharedInstances.KEY_HASH_SETTER)
    NodeUpdater.finishUpdates(composer)
    NodeUpdater.set(composer, materialized, SharedInstances.MODIFIER_SETTER)
    val shifted = dirty shr 6
    // Slots are moved to match the callee's parameter order. dirty shr 6 moves subtitle's slot
    // from bits 7-9 to bits 1-3, matching header's first parameter, while title's slot already
    // sits in bits 4-6 for the second.
    ScreenHeaders.header(subtitle, title, composer, (shifted and 0xe) or (dirty and 0x70))
    // For StateContent, state keeps bits 1-3, and shifting by 6 moves onItemClick from bits 10-12
    // to 4-6 and onRetry from 13-15 to 7-9, in line with its parameter order.
    StateContent(
      state,
      onItemClick,
      onRetry,
      composer,
      (dirty and 0xe) or 8 or (shifted and 0x70) or (shifted and 0x380),
    )
    composer.endGroup(true)
  } else {
    composer.skipToGroupEnd()
  }
  // When endRestartGroup returns a scope, the restart block stored on it captures the original
  // arguments and the incoming changed value, not the computed dirty. A later re-run therefore
  // repeats the change checks.
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = StateScreenRestart(state, title, subtitle, onItemClick, onRetry, changed, 0)
  }
}

/**
 * Shows one of three bodies depending on state: a loading indicator for ScreenStates.LOADING, the
 * item list for a LoadedState, or retry content for ScreenStates.FAILED. Any other state throws
 * from ComposeSupport.invalidBranch, so a new ScreenState needs a branch here.
 */
fun StateContent(
  state: ScreenState,
  onItemClick: Function1<Any?, Unit>,
  onRetry: Function0<Unit>,
  composer: UiComposer,
  changed: Int,
) {
  composer.startRestartGroup(867826927)
  var dirty = (if (composer.changedInstance(state)) 4 else 2) or changed
  // Slots the caller already filled in changed (nonzero bits under 0x30 or 0x180) are trusted and
  // not checked again. state is always checked.
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.changedInstance(onItemClick)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.changedInstance(onRetry)) 256 else 128)
  }
  if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
    // Each branch sits in a replace group with its own key. Moving between states therefore
    // replaces the previous body instead of reusing its slots.
    if (state == ScreenStates.LOADING) {
      composer.startReplaceGroup(758026591)
      LoadingViews.indicator(0, composer)
      composer.endGroup(false)
    } else if (state is LoadedState) {
      composer.startReplaceGroup(2024042186)
      // Passes onItemClick's change bits on after shifting them from bits 4-6 to bits 7-9.
      ListViews.items((dirty shl 3) and 0x380, composer, null, state.data, onItemClick)
      composer.endGroup(false)
    } else {
      if (state != ScreenStates.FAILED) {
        throw ComposeSupport.invalidBranch(758025378, composer, false)
      }
      composer.startReplaceGroup(758033649)
      // (dirty shr 6) and 0xe moves onRetry's slot from bits 7-9 down to bits 1-3, the first slot
      // of retryContent.
      CommonUtils.retryContent(onRetry, composer, (dirty shr 6) and 0xe)
      composer.endGroup(false)
    }
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = StateContentRestart(state, onItemClick, onRetry, changed, 0)
  }
}

/**
 * Wraps the content in ThemeViews.themed with a ThemeSpec built from config.colors.resolve(true)
 * and config.fonts. The content lambda, which captures config and the three callbacks, is held
 * through ComposableLambdas.remember under a fixed key. Four argument slots are checked, so the
 * skip test compares against 1170 (0x492): 2 in each slot and bit 0 clear.
 */
fun ThemedScreen(
  config: ScreenConfig,
  onPrimary: Function0<Unit>,
  onSecondary: Function0<Unit>,
  onTertiary: Function0<Unit>,
  composer: UiComposer,
  changed: Int,
) {
  composer.startRestartGroup(827097124)
  val dirty = changed or
    (if (composer.changed(config)) 4 else 2) or
    (if (composer.changedInstance(onPrimary)) 32 else 16) or
    (if (composer.changedInstance(onSecondary)) 256 else 128) or
    (if (composer.changedInstance(onTertiary)) 2048 else 1024)
  if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
    ThemeViews.themed(
      ThemeSpec(config.colors.resolve(true), null, null, null, null, config.fonts, ThemeKind.Theme, 62),
      ComposableLambdas.remember(
        1495850080,
        ThemedScreenLambdas(config, onPrimary, onSecondary, onTertiary, 2),
        composer,
      ),
      composer,
      56,
    )
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = ThemedScreenLambdas(config, onPrimary, onSecondary, onTertiary, changed, 3)
  }
}

/**
 * Keeps a remembered list of the states currently shown and a map from each state to its
 * remembered content, and draws them all in one box, each in a movable group keyed by the key
 * function. When the target changes, the entry with the same key is replaced or a new one
 * appended, and the map is rebuilt. Once the transition's current state equals the target, the
 * list is pruned with a transition-based predicate. The rememberedValue calls always run in the
 * same order, which is how each value finds its slot.
 */
@Suppress("UNCHECKED_CAST")
fun CrossfadeContent(
  transition: StateTransition,
  modifier: UiModifier,
  animationSpec: AnimationSpecRef?,
  contentKey: Function1<Any?, Any?>?,
  content: ComposableBlock,
  composer: UiComposer,
  changed: Int,
) {
  val stateHolder = transition.stateHolder
  composer.startRestartGroup(-1877370462)
  var dirty = if ((changed and 6) == 0) {
    (if (composer.changed(transition)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
  }
  var dirty2 = (
    if ((changed and 0x180) == 0) {
      dirty or (if (composer.changedInstance(animationSpec)) 256 else 128)
    } else {
      dirty
    }
    ) or 0xc00
  if ((changed and 0x6000) == 0) {
    dirty2 = dirty2 or (if (composer.changedInstance(content)) 16384 else 8192)
  }
  val keyFunction: Function1<Any?, Any?>?
  if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
    val empty = UiComposer.Empty
    // The key function is remembered once and is the identity, so states are compared by equals.
    var keyValue = composer.rememberedValue()
    if (keyValue === empty) {
      keyValue = KeyFunctions.IDENTITY
      composer.updateRememberedValue(keyValue)
    }
    val key = keyValue as Function1<Any?, Any?>
    keyFunction = key
    var statesValue = composer.rememberedValue()
    // When the list is first created, it starts with the transition's current state.
    if (statesValue === empty) {
      val created = ObservableList()
      statesValue = created
      created.add(stateHolder.currentState())
      composer.updateRememberedValue(statesValue)
    }
    val states = statesValue as ObservableList
    var contentsValue = composer.rememberedValue()
    if (contentsValue === empty) {
      contentsValue = KeyedContentMap()
      composer.updateRememberedValue(contentsValue)
    }
    val contents = contentsValue as KeyedContentMap
    val target = transition.targetState
    // Pruning happens only after the transition has settled on the target. While the current state
    // differs from the target, every state stays in the list.
    if (stateHolder.currentState() == target.getValue()) {
      composer.startReplaceGroup(321145192)
      // There is nothing to prune when the list already holds only the target. Otherwise the
      // predicate, rebuilt when the transition's slot reads 4, removes entries, and the map is
      // cleared so the block below rebuilds it on this pass.
      if (states.size == 1 && states[0] == target.getValue()) {
        composer.startReplaceGroup(321469824)
        composer.endGroup(false)
      } else {
        composer.startReplaceGroup(321279546)
        val transitionChanged = if ((dirty2 and 0xe) == 4) 1 else 0
        var predicate = composer.rememberedValue()
        if (transitionChanged != 0 || predicate === empty) {
          predicate = TransitionLambdas(transition, 10)
          composer.updateRememberedValue(predicate)
        }
        ListOps.removeWhere(states, predicate as Function1<Any?, Boolean>)
        contents.clear()
        composer.endGroup(false)
      }
      composer.endGroup(false)
    } else {
      composer.startReplaceGroup(321475776)
      composer.endGroup(false)
    }
    if (!contents.containsKey(target.getValue())) {
      composer.startReplaceGroup(321536443)
      // States are matched by key. A state whose key equals the target's is replaced in place,
      // keeping its position; otherwise the target is appended at the end.
      val index = states.indexOfFirst { key.invoke(it) == key.invoke(target.getValue()) }
      if (index == -1) {
        states.add(target.getValue())
      } else {
        states[index] = target.getValue()
      }
      // The whole map is rebuilt from the list, with one remembered content block per state
      // capturing the transition, the animation spec, the state and content.
      contents.clear()
      val size = states.size
      for (i in 0 until size) {
        val state = states[i]
        contents.set(
          state,
          ComposableLambdas.remember(
            -934471669,
            CrossfadeItemContent(transition, animationSpec, state, content, 0),
            composer,
          ),
        )
      }
      composer.endGroup(false)
    } else {
      composer.startReplaceGroup(322279296)
      composer.endGroup(false)
    }
    val boxPolicy = BoxPolicies.box(Alignments.TOP_START, false)
    val keyHash = composer.compoundKeyHash.hashCode()
    val localMap = composer.currentLocalMap()
    val materialized = composer.materialize(modifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(NodeFactories.LAYOUT_NODE)
    } else {
      composer.useNode()
    }
    NodeUpdater.set(composer, boxPolicy, SharedInstances.MEASURE_POLICY_SETTER)
    ComposeNodes.setLocalsAndHash(composer, localMap, SharedInstances.LOCAL_MAP_SETTER, keyHash, composer)
    NodeUpdater.finishUpdates(composer)
    NodeUpdater.set(composer, materialized, SharedInstances.MODIFIER_SETTER)
    composer.startReplaceGroup(-1312707512)
    val size = states.size
    for (i in 0 until size) {
      val state = states[i]
      // The movable group is keyed by key(state), so a state's content keeps its slots when its
      // index in the list changes. A state with no map entry gets an empty group.
      composer.startMovableGroup(1171574969, key.invoke(state))
      val stateContent = contents.get(state) as Function2<UiComposer, Int, Unit>?
      if (stateContent == null) {
        composer.startReplaceGroup(1959122128)
      } else {
        composer.startReplaceGroup(1171576145)
        stateContent.invoke(composer, 0)
      }
      composer.endGroup(false)
      composer.endGroup(false)
    }
    composer.endGroup(false)
    composer.endGroup(true)
  } else {
    composer.skipToGroupEnd()
    keyFunction = contentKey
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = CrossfadeContentRestart(transition, modifier, animationSpec, keyFunction, content, changed)
  }
}

/**
 * Creates a transition for targetState labelled "Crossfade" and hands it to CrossfadeContent
 * together with the base modifier and the chosen animation spec. Bit 4 of defaults means no
 * animationSpec was given; UiFactories.tween(0, 7, null) then supplies one, and 0x180 fills the
 * spec slot without asking the composer. The modifier slot always gets 0x30.
 */
fun CrossfadeBox(
  targetState: Boolean?,
  modifier: UiModifier,
  animationSpec: AnimationSpecRef?,
  label: String,
  content: ComposableBlock,
  composer: UiComposer,
  changed: Int,
  defaults: Int,
) {
  composer.startRestartGroup(-513216493)
  val stateDirty = changed or (if (composer.changed(targetState)) 4 else 2)
  val specDefault = defaults and 4
  val dirty = (
    if (specDefault != 0) {
      stateDirty or 0x1b0
    } else {
      stateDirty or 0x30 or (if (composer.changedInstance(animationSpec)) 256 else 128)
    }
    ) or 0xc00
  val currentModifier: UiModifier
  val currentSpec: AnimationSpecRef?
  val currentLabel: String
  if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
    currentSpec = if (specDefault != 0) {
      UiFactories.tween(0, 7, null)
    } else {
      animationSpec
    }
    val transition = TransitionFactory.update(targetState, "Crossfade", composer, (dirty and 0xe) or 0x30, 0)
    val base = BaseModifier.INSTANCE
    // dirty and 0xe3f0 keeps bits 4-9 (the modifier and spec slots) and 13-15 (the content slot).
    // It clears bits 0-3 and 10-12, so CrossfadeContent checks the new transition itself and fills
    // its key slot on its own.
    CrossfadeContent(transition, base, currentSpec, null, content, composer, dirty and 0xe3f0)
    currentModifier = base
    currentLabel = "Crossfade"
  } else {
    composer.skipToGroupEnd()
    currentModifier = modifier
    currentSpec = animationSpec
    currentLabel = label
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = CrossfadeRestart(targetState, currentModifier, currentSpec, currentLabel, content, changed, defaults)
  }
}

/**
 * Returns factors of 1.0 for both axes.
 */
fun identityScale(): ScaleFactors {
  return ScaleFactors(1.0f, 1.0f)
}

/**
 * Draws an outlined button with transparent colors, tagged "ElectionButton" for tests, whose label
 * content receives selected, text and the selection callback. Bit 1 of defaults means no modifier
 * was given, so the base modifier is used. Bit 8 means no onSelectedChange was given, so a
 * remembered DefaultHandlers instance takes its place. The restart block stores the resolved
 * modifier and callback together with the original defaults mask.
 */
@Suppress("UNCHECKED_CAST")
fun ElectionButton(
  modifier: UiModifier,
  text: String,
  selected: Boolean,
  onSelectedChange: Function1<Any?, Unit>?,
  onClick: Function0<Unit>,
  composer: UiComposer,
  changed: Int,
  defaults: Int,
) {
  composer.startRestartGroup(-1873186844)
  val modifierDefault = defaults and 1
  var dirty: Int
  var currentModifier: UiModifier
  if (modifierDefault != 0) {
    dirty = changed or 6
    currentModifier = modifier
  } else if ((changed and 6) == 0) {
    currentModifier = modifier
    dirty = (if (composer.changed(modifier)) 4 else 2) or changed
  } else {
    currentModifier = modifier
    dirty = changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.changed(text)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.changedBoolean(selected)) 256 else 128)
  }
  val callbackDefault = defaults and 8
  var currentCallback: Function1<Any?, Unit>?
  if (callbackDefault != 0) {
    dirty = dirty or 0xc00
    currentCallback = onSelectedChange
  } else if ((changed and 0xc00) == 0) {
    currentCallback = onSelectedChange
    dirty = dirty or (if (composer.changedInstance(onSelectedChange)) 2048 else 1024)
  } else {
    currentCallback = onSelectedChange
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.changedInstance(onClick)) 16384 else 8192)
  }
  if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
    if (modifierDefault != 0) {
      currentModifier = BaseModifier.INSTANCE
    }
    val empty = UiComposer.Empty
    if (callbackDefault != 0) {
      var remembered = composer.rememberedValue()
      if (remembered === empty) {
        remembered = DefaultHandlers(23)
        composer.updateRememberedValue(remembered)
      }
      currentCallback = remembered as Function1<Any?, Unit>
    }
    val taggedModifier = CommonUtils.testTag(currentModifier, "ElectionButton")
    val colors = ButtonStyles.colors(ColorValues.TRANSPARENT, 0L, 0L, 0L, composer, 14)
    composer.consume(ShapeLocals.LOCAL_SHAPES) as ShapeSet
    val border = BorderStrokes.stroke(
      SharedHelpers.strokeWidth(1.0f, composer),
      (composer.consume(ColorLocals.LOCAL_PALETTE) as ColorPalette).outline,
    )
    // The click adapter is rebuilt only when onClick's slot reads 4 (16384 at its position) or
    // nothing is remembered yet. The button therefore gets the same handler object across
    // recompositions with an unchanged onClick.
    val clickChanged = if ((dirty and 0xe000) != 16384) 0 else 1
    var clickHandler = composer.rememberedValue()
    if (clickChanged != 0 || clickHandler === empty) {
      clickHandler = CallbackAdapter(onClick, 10)
      composer.updateRememberedValue(clickHandler)
    }
    ButtonViews.button(
      clickHandler as Function0<Unit>,
      taggedModifier,
      false,
      null,
      colors,
      null,
      border,
      null,
      ComposableLambdas.remember(697018868, ElectionButtonLabel(selected, text, currentCallback, 0), composer),
      composer,
      805306368,
      428,
    )
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = ElectionButtonRestart(currentModifier, text, selected, currentCallback, onClick, changed, defaults)
  }
}

/**
 * Provides a SizeClass to content through LOCAL_SIZE_CLASS. Override ordinals 1, 2 and 3 force
 * compact, medium and expanded. Ordinal 0 derives the class from the current window width in dp,
 * inside its own replace group.
 */
fun SizeClassProvider(
  override: SizeClassOverride,
  content: ComposableBlock,
  composer: UiComposer,
  changed: Int,
) {
  composer.startRestartGroup(1604705017)
  var dirty = if ((changed and 6) == 0) {
    (if (composer.changedInt(override.ordinal)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
  }
  if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
    val sizeClassLocal = SizeClassLocals.LOCAL_SIZE_CLASS
    val ordinal = override.ordinal
    var compact = SizeClass.COMPACT
    val medium = SizeClass.MEDIUM
    val expanded = SizeClass.EXPANDED
    var sizeClass: SizeClass? = when (ordinal) {
      0 -> null
      1 -> compact
      2 -> medium
      3 -> expanded
      else -> throw NoWhenBranchMatchedException()
    }
    if (sizeClass == null) {
      composer.startReplaceGroup(228273837)
      val width = WindowMetrics.current(composer).size.widthDp
      // The negated comparison also rejects NaN, because every comparison with NaN is false.
      if (!(width >= 0.0f)) {
        throw IllegalArgumentException("Width must be positive, received $width")
      }
      // Widths below 600 stay compact, widths from 600 up to but not including 840 become medium,
      // and 840 or more becomes expanded. For example, 700 gives medium and 840 gives expanded.
      if (!(width < 600.0f)) {
        compact = if (width < 840.0f) medium else expanded
      }
      composer.endGroup(false)
      sizeClass = compact
    } else {
      composer.startReplaceGroup(228268846)
      composer.endGroup(false)
    }
    LocalProviders.provide(
      sizeClassLocal.provides(SizeClassLocals.wrap(sizeClass)),
      content,
      composer,
      (dirty and 0x70) or 8,
    )
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = SizeClassRestart(override, content, changed, 1)
  }
}

/**
 * Lays out items in a column with a spacing of 10 between them. Each element is cast to
 * ListItemData, so any other element type throws ClassCastException. Each row receives
 * onItemClick's change bits with 8 added. Rows are emitted in iteration order inside a single
 * replace group, without per-item keys.
 */
fun ItemColumn(
  items: ArrayList<*>,
  onItemClick: Function1<Any?, Unit>,
  composer: UiComposer,
  changed: Int,
) {
  composer.startRestartGroup(257253856)
  val dirty = (if (composer.changed(items)) 4 else 2) or changed or
    (if (composer.changedInstance(onItemClick)) 32 else 16)
  if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
    composer.consume(SpacingLocals.LOCAL_SPACING) as SpacingSet
    val columnPolicy = ColumnPolicies.column(
      SpacedArrangement(10.0f, true, MiscLambdas(10)),
      Alignments.START,
      composer,
      0,
    )
    val keyHash = composer.compoundKeyHash.hashCode()
    val localMap = composer.currentLocalMap()
    val materialized = composer.materialize(BaseModifier.INSTANCE)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(NodeFactories.LAYOUT_NODE)
    } else {
      composer.useNode()
    }
    NodeUpdater.set(composer, columnPolicy, SharedInstances.MEASURE_POLICY_SETTER)
    NodeUpdater.set(composer, localMap, SharedInstances.LOCAL_MAP_SETTER)
    NodeUpdater.set(composer, keyHash, SharedInstances.KEY_HASH_SETTER)
    NodeUpdater.finishUpdates(composer)
    NodeUpdater.set(composer, materialized, SharedInstances.MODIFIER_SETTER)
    composer.startReplaceGroup(1467915679)
    val iterator = items.iterator()
    while (iterator.hasNext()) {
      ItemViews.item(iterator.next() as ListItemData, onItemClick, composer, (dirty and 0x70) or 8)
    }
    composer.endGroup(false)
    composer.endGroup(true)
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = ItemColumnRestart(items, onItemClick, changed)
  }
}

/**
 * Emits one layout node with the given measure policy and modifier, and runs content inside it.
 * Only modifier and policy are checked with the composer; the content slot in bits 4-6 is taken as
 * given in changed. The NodeInitLambdas step is applied only while inserting, that is, once when
 * the node is first created.
 */
fun SimpleLayout(
  modifier: UiModifier,
  content: ComposableBlock,
  policy: LayoutPolicy,
  composer: UiComposer,
  changed: Int,
) {
  composer.startRestartGroup(-1663319424)
  val dirty = (if (composer.changed(modifier)) 4 else 2) or changed or
    (if (composer.changed(policy)) 256 else 128)
  if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
    val keyHash = KeyHashes.current(composer).hashCode()
    val materialized = composer.materialize(modifier)
    val localMap = composer.currentLocalMap()
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(NodeFactories.LAYOUT_NODE)
    } else {
      composer.useNode()
    }
    NodeUpdater.set(composer, policy, SharedInstances.MEASURE_POLICY_SETTER)
    NodeUpdater.set(composer, localMap, SharedInstances.LOCAL_MAP_SETTER)
    val nodeInit = NodeInitLambdas(6)
    if (composer.inserting) {
      composer.apply(Unit, WrappedLambdas(nodeInit, 28))
    }
    NodeUpdater.finishUpdates(composer)
    NodeUpdater.set(composer, materialized, SharedInstances.MODIFIER_SETTER)
    NodeUpdater.set(composer, keyHash, SharedInstances.KEY_HASH_SETTER)
    ContentInvoker.invokeAndEnd(6, content, composer, true)
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = SimpleLayoutRestart(modifier, content, policy, changed, 24)
  }
}

/**
 * Emits one layout node measured by a remembered TextFieldPolicy and fills it with child boxes
 * tagged by layout id. The container comes first, then the optional "Leading", "Trailing",
 * "Prefix" and "Suffix" boxes, the optional "Hint" placeholder, the "TextField" box, and the
 * optional "Label" and "Supporting" boxes. A null optional piece still opens and closes an empty
 * replace group with its own key, so adding or removing one piece does not shift the groups of the
 * others.
 */
@Suppress("UNCHECKED_CAST")
fun TextFieldLayout(
  textField: Function2<UiComposer, Int, Unit>,
  placeholder: ((UiModifier, UiComposer, Int) -> Unit)?,
  label: Function2<UiComposer, Int, Unit>?,
  leading: Function2<UiComposer, Int, Unit>?,
  trailing: Function2<UiComposer, Int, Unit>?,
  prefix: Function2<UiComposer, Int, Unit>?,
  suffix: Function2<UiComposer, Int, Unit>?,
  fieldConfig: FieldConfig,
  labelState: LabelState,
  onLabelMeasured: Function1<Any?, Unit>,
  container: ComposableBlock,
  supporting: Function2<UiComposer, Int, Unit>?,
  padding: PaddingSource,
  composer: UiComposer,
  changed: Int,
  changed1: Int,
) {
  val centerAlignment = Alignments.CENTER
  val topStartAlignment = Alignments.TOP_START
  composer.startRestartGroup(753699262)
  val base = BaseModifier.INSTANCE
  var dirty = if ((changed and 6) == 0) {
    changed or (if (composer.changed(base)) 4 else 2)
  } else {
    changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or (if (composer.changedInstance(textField)) 32 else 16)
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or (if (composer.changedInstance(placeholder)) 256 else 128)
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (composer.changedInstance(label)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or (if (composer.changedInstance(leading)) 16384 else 8192)
  }
  if ((changed and 0x30000) == 0) {
    dirty = dirty or (if (composer.changedInstance(trailing)) 131072 else 65536)
  }
  if ((changed and 0x180000) == 0) {
    dirty = dirty or (if (composer.changedInstance(prefix)) 1048576 else 524288)
  }
  if ((changed and 0xc00000) == 0) {
    dirty = dirty or (if (composer.changedInstance(suffix)) 8388608 else 4194304)
  }
  if ((changed and 0x6000000) == 0) {
    dirty = dirty or (if (composer.changedBoolean(true)) 67108864 else 33554432)
  }
  if ((changed and 0x30000000) == 0) {
    dirty = dirty or (if (composer.changed(fieldConfig)) 536870912 else 268435456)
  }
  // The arguments from labelState onward go into a second mask, dirty1, which starts again at bits
  // 1-3 with labelState. Bit 8 of changed1 switches labelState to an instance comparison instead
  // of an equality comparison.
  var dirty1 = if ((changed1 and 6) == 0) {
    val labelChanged = if ((changed1 and 8) == 0) composer.changed(labelState) else composer.changedInstance(labelState)
    changed1 or (if (labelChanged) 4 else 2)
  } else {
    changed1
  }
  if ((changed1 and 0x30) == 0) {
    dirty1 = dirty1 or (if (composer.changedInstance(onLabelMeasured)) 32 else 16)
  }
  if ((changed1 and 0x180) == 0) {
    dirty1 = dirty1 or (if (composer.changedInstance(container)) 256 else 128)
  }
  if ((changed1 and 0xc00) == 0) {
    dirty1 = dirty1 or (if (composer.changedInstance(supporting)) 2048 else 1024)
  }
  val dirty2 = if ((changed1 and 0x6000) == 0) {
    dirty1 or (if (composer.changed(padding)) 16384 else 8192)
  } else {
    dirty1
  }
  // The body can be skipped only when both masks report every slot unchanged. 306783378 is
  // 0x12492492, the 2-per-slot pattern across the ten slots of dirty, and 9362 (0x2492) covers the
  // five slots of dirty2.
  if (composer.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty2 and 0x2493) != 9362)) {
    val iconPadding = TextFieldMetrics.iconPadding(composer)
    val labelMask = dirty2 and 0xe
    // The measure policy depends on padding, onLabelMeasured, the slot in bits 25-27, fieldConfig,
    // labelState and the icon padding. A change reported for any of them (4 in its slot) or a new
    // iconPadding value makes the remembered policy stale.
    val invalid = ((dirty2 and 0xe000) == 16384) or (
      ((dirty2 and 0x70) == 32) or
        ((dirty and 0xe000000) == 67108864) or
        ((dirty and 0x70000000) == 536870912) or
        (labelMask == 4 || (dirty2 and 8) != 0 && composer.changed(labelState))
      ) or composer.changedFloat(iconPadding)
    var policyValue = composer.rememberedValue()
    val empty = UiComposer.Empty
    if (invalid || policyValue === empty) {
      val created = TextFieldPolicy(onLabelMeasured, fieldConfig, labelState, padding, iconPadding)
      composer.updateRememberedValue(created)
      policyValue = created
    }
    val policy = policyValue as TextFieldPolicy
    val direction = composer.consume(LayoutLocals.LOCAL_DIRECTION) as LayoutDirectionRef
    val keyHash = KeyHashes.current(composer)
    val localMap = composer.currentLocalMap()
    val materialized = composer.materialize(base)
    composer.startReusableNode()
    val nodeFactory = NodeFactories.LAYOUT_NODE
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    val policySetter = SharedInstances.MEASURE_POLICY_SETTER
    NodeUpdater.set(composer, policy, policySetter)
    val localMapSetter = SharedInstances.LOCAL_MAP_SETTER
    NodeUpdater.set(composer, localMap, localMapSetter)
    val keyHashSetter = SharedInstances.KEY_HASH_SETTER
    // The key hash is written only on first insertion or when it differs from the remembered
    // value, so an unchanged hash causes no node update.
    if (composer.inserting || composer.rememberedValue() != keyHash) {
      ComposeSupport.updateKeyHash(keyHash, composer, keyHash, keyHashSetter)
    }
    val modifierSetter = SharedInstances.MODIFIER_SETTER
    NodeUpdater.set(composer, materialized, modifierSetter)
    // The container runs before any tagged box, so it is always the node's first child. Its change
    // bits come from dirty2 bits 7-9, shifted down to bits 1-3.
    container.invoke(composer, (dirty2 shr 6) and 0xe)
    val minimumSize = MinimumSizeModifier.INSTANCE

    if (leading != null) {
      composer.startReplaceGroup(2145628269)
      val leadingModifier = LayoutIds.tagged(base, "Leading").then(minimumSize)
      val boxPolicy = BoxPolicies.box(centerAlignment, false)
      val boxKeyHash = KeyHashes.current(composer)
      val boxLocals = composer.currentLocalMap()
      val boxModifier = composer.materialize(leadingModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, boxPolicy, policySetter)
      NodeUpdater.set(composer, boxLocals, localMapSetter)
      if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter)
      }
      NodeUpdater.set(composer, boxModifier, modifierSetter)
      // (dirty shr 12) and 0xe moves leading's slot from bits 13-15 to bits 1-3. Trailing, prefix,
      // suffix, label and supporting below do the same with shifts of 15, 18, 21, 9 and 9;
      // supporting's shift is applied to dirty2.
      leading.invoke(composer, (dirty shr 12) and 0xe)
      composer.endGroup(true)
      composer.endGroup(false)
    } else {
      composer.startReplaceGroup(2145874285)
      composer.endGroup(false)
    }

    if (trailing != null) {
      composer.startReplaceGroup(2145917003)
      val trailingModifier = LayoutIds.tagged(base, "Trailing").then(minimumSize)
      val boxPolicy = BoxPolicies.box(centerAlignment, false)
      val boxKeyHash = KeyHashes.current(composer)
      val boxLocals = composer.currentLocalMap()
      val boxModifier = composer.materialize(trailingModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, boxPolicy, policySetter)
      NodeUpdater.set(composer, boxLocals, localMapSetter)
      if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter)
      }
      NodeUpdater.set(composer, boxModifier, modifierSetter)
      trailing.invoke(composer, (dirty shr 15) and 0xe)
      composer.endGroup(true)
      composer.endGroup(false)
    } else {
      composer.startReplaceGroup(2146164941)
      composer.endGroup(false)
    }

    // The horizontal paddings are resolved for the current layout direction. On each side that has
    // an icon, they are reduced by the icon padding, never below zero. For example, a start
    // padding of 16 with iconPadding 12 leaves 4, and with iconPadding 20 it is clamped to 0.
    var startPadding = PaddingModifiers.startPadding(padding, direction)
    var endPadding = PaddingModifiers.endPadding(padding, direction)
    if (leading != null) {
      startPadding -= iconPadding
      if (startPadding < 0.0f) {
        startPadding = 0.0f
      }
    }
    if (trailing != null) {
      endPadding -= iconPadding
      if (endPadding < 0.0f) {
        endPadding = 0.0f
      }
    }

    // The prefix box gets the start padding on its start edge and 2 on its end. The suffix box
    // mirrors it, with 2 on its start and the end padding on its end.
    if (prefix != null) {
      composer.startReplaceGroup(2146868920)
      val prefixModifier = PaddingModifiers.padding(
        SizeModifiers.wrapContent(SizeModifiers.minSize(LayoutIds.tagged(base, "Prefix"), 24.0f, 0.0f, 2), 3),
        startPadding,
        0.0f,
        2.0f,
        0.0f,
        10,
      )
      val boxPolicy = BoxPolicies.box(topStartAlignment, false)
      val boxKeyHash = KeyHashes.current(composer)
      val boxLocals = composer.currentLocalMap()
      val boxModifier = composer.materialize(prefixModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, boxPolicy, policySetter)
      NodeUpdater.set(composer, boxLocals, localMapSetter)
      if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter)
      }
      NodeUpdater.set(composer, boxModifier, modifierSetter)
      prefix.invoke(composer, (dirty shr 18) and 0xe)
      composer.endGroup(true)
      composer.endGroup(false)
    } else {
      composer.startReplaceGroup(2147196621)
      composer.endGroup(false)
    }

    if (suffix != null) {
      composer.startReplaceGroup(2147239866)
      val suffixModifier = PaddingModifiers.padding(
        SizeModifiers.wrapContent(SizeModifiers.minSize(LayoutIds.tagged(base, "Suffix"), 24.0f, 0.0f, 2), 3),
        2.0f,
        0.0f,
        endPadding,
        0.0f,
        10,
      )
      val boxPolicy = BoxPolicies.box(topStartAlignment, false)
      val boxKeyHash = KeyHashes.current(composer)
      val boxLocals = composer.currentLocalMap()
      val boxModifier = composer.materialize(suffixModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, boxPolicy, policySetter)
      NodeUpdater.set(composer, boxLocals, localMapSetter)
      if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter)
      }
      NodeUpdater.set(composer, boxModifier, modifierSetter)
      suffix.invoke(composer, (dirty shr 21) and 0xe)
      composer.endGroup(true)
      composer.endGroup(false)
    } else {
      composer.startReplaceGroup(-2147401651)
      composer.endGroup(false)
    }

    // The hint and the text field share this modifier. It applies the start padding only when
    // there is no prefix and the end padding only when there is no suffix, so each side's padding
    // is used exactly once.
    val fieldModifier = PaddingModifiers.padding(
      SizeModifiers.wrapContent(SizeModifiers.minSize(base, 24.0f, 0.0f, 2), 3),
      if (prefix == null) startPadding else 0.0f,
      0.0f,
      if (suffix == null) endPadding else 0.0f,
      0.0f,
      10,
    )
    if (placeholder != null) {
      composer.startReplaceGroup(-2147031666)
      // The placeholder takes a modifier as its first parameter, so its change bits go to the
      // second slot: (dirty shr 3) and 0x70 moves bits 7-9 to bits 4-6.
      placeholder.invoke(LayoutIds.tagged(base, "Hint").then(fieldModifier), composer, (dirty shr 3) and 0x70)
      composer.endGroup(false)
    } else {
      composer.startReplaceGroup(-2146940371)
      composer.endGroup(false)
    }

    val textFieldModifier = LayoutIds.tagged(base, "TextField").then(fieldModifier)
    val textFieldPolicy = BoxPolicies.box(topStartAlignment, true)
    val textFieldKeyHash = KeyHashes.current(composer)
    val textFieldLocals = composer.currentLocalMap()
    val textFieldMaterialized = composer.materialize(textFieldModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(nodeFactory)
    } else {
      composer.useNode()
    }
    NodeUpdater.set(composer, textFieldPolicy, policySetter)
    NodeUpdater.set(composer, textFieldLocals, localMapSetter)
    if (composer.inserting || composer.rememberedValue() != textFieldKeyHash) {
      ComposeSupport.updateKeyHash(textFieldKeyHash, composer, textFieldKeyHash, keyHashSetter)
    }
    NodeUpdater.set(composer, textFieldMaterialized, modifierSetter)
    // The text field's slot is shifted from bits 4-6 to bits 1-3.
    ComposeNodes.invokeAndEnd((dirty shr 3) and 0xe, composer, textField, true)

    if (label != null) {
      composer.startReplaceGroup(-2146287790)
      // The progress reader follows the same labelState rule as the policy. It is rebuilt when
      // labelState's slot reads 4, or when bit 8 selects instance comparison and the instance
      // differs.
      val labelChanged = if (labelMask != 4 && ((dirty2 and 8) == 0 || !composer.changedInstance(labelState))) 0 else 1
      var progressValue = composer.rememberedValue()
      if (labelChanged != 0 || progressValue === empty) {
        progressValue = LabelProgressReader(labelState, 0)
        composer.updateRememberedValue(progressValue)
      }
      val progress = progressValue as Function0<Any?>
      // The label box is placed by a layout modifier that receives the remembered progress
      // function. It is tagged "Label" after the wrap-content step.
      val labelModifier = LayoutIds.tagged(
        SizeModifiers.wrapContent(LayoutModifiers.layout(base, LabelLayoutLambdas(progress, 1)), 3),
        "Label",
      ).then(base)
      val boxPolicy = BoxPolicies.box(topStartAlignment, false)
      val boxKeyHash = KeyHashes.current(composer)
      val boxLocals = composer.currentLocalMap()
      val boxModifier = composer.materialize(labelModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, boxPolicy, policySetter)
      NodeUpdater.set(composer, boxLocals, localMapSetter)
      if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter)
      }
      NodeUpdater.set(composer, boxModifier, modifierSetter)
      label.invoke(composer, (dirty shr 9) and 0xe)
      composer.endGroup(true)
      composer.endGroup(false)
    } else {
      composer.startReplaceGroup(-2145892819)
      composer.endGroup(false)
    }

    if (supporting != null) {
      composer.startReplaceGroup(-2145844304)
      // The supporting text gets a minimum of 16 and a fixed padding of 16, 4, 16 and 0, in
      // PaddingSpec's order.
      val supportingModifier = PaddingModifiers.paddingValues(
        SizeModifiers.wrapContent(SizeModifiers.minSize(LayoutIds.tagged(base, "Supporting"), 16.0f, 0.0f, 2), 3),
        PaddingSpec(16.0f, 4.0f, 16.0f, 0.0f),
      )
      val boxPolicy = BoxPolicies.box(topStartAlignment, false)
      val boxKeyHash = KeyHashes.current(composer)
      val boxLocals = composer.currentLocalMap()
      val boxModifier = composer.materialize(supportingModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(nodeFactory)
      } else {
        composer.useNode()
      }
      NodeUpdater.set(composer, boxPolicy, policySetter)
      NodeUpdater.set(composer, boxLocals, localMapSetter)
      if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
        ComposeSupport.updateKeyHash(boxKeyHash, composer, boxKeyHash, keyHashSetter)
      }
      NodeUpdater.set(composer, boxModifier, modifierSetter)
      supporting.invoke(composer, (dirty2 shr 9) and 0xe)
      composer.endGroup(true)
      composer.endGroup(false)
    } else {
      composer.startReplaceGroup(-2145508915)
      composer.endGroup(false)
    }
    composer.endGroup(true)
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateBlock = TextFieldLayoutRestart(
      textField,
      placeholder,
      label,
      leading,
      trailing,
      prefix,
      suffix,
      fieldConfig,
      labelState,
      onLabelMeasured,
      container,
      supporting,
      padding,
      changed,
      changed1,
    )
  }
}

/**
 * Returns modifier unchanged when alpha is exactly 1.0, so no graphics layer is added. Any other
 * value wraps the modifier in a graphics layer that receives alpha as its third argument; every
 * other argument is fixed.
 */
fun withAlpha(modifier: UiModifier, alpha: Float): UiModifier {
  if (alpha == 1.0f) {
    return modifier
  }
  return LayerModifiers.graphicsLayer(
    modifier,
    0.0f,
    0.0f,
    alpha,
    0.0f,
    0.0f,
    0.0f,
    0.0f,
    0L,
    null,
    true,
    0L,
    0L,
    1044475,
  )
}

/**
 * Decides whether a value can be saved without a custom saver. A plain value that is both
 * FunctionMarker and Serializable is rejected first; any other plain value is accepted if it is an
 * instance of one of the acceptableClasses types. A MutableStateRef is accepted only with one of
 * three known policies, and then only if the value it holds also passes.
 */
fun canBeSavedByDefault(value: Any?): Boolean {
  if (value !is MutableStateRef) {
    if (value is FunctionMarker && value is Serializable) {
      return false
    }
    // The bound 7 equals the number of entries in acceptableClasses, so adding a class there means
    // raising it. A null value is an instance of none of them and returns false here.
    for (i in 0 until 7) {
      if (acceptableClasses[i].isInstance(value)) {
        return true
      }
    }
    return false
  }
  // Any other mutation policy returns false, even when the held value would qualify.
  if (value.policy() !== AlwaysChangedPolicy.INSTANCE &&
    value.policy() !== StructuralPolicy.INSTANCE &&
    value.policy() !== IdentityPolicy.INSTANCE
  ) {
    return false
  }
  // The held value is checked recursively, so every nested state must pass in turn. A state
  // holding null is accepted.
  val stateValue = value.getValue()
  if (stateValue != null) {
    return canBeSavedByDefault(stateValue)
  }
  return true
}

fun listContent(list: List<*>): ComposableBlock {
  val content = WrappedLambdas(list, 1)
  return ComposableBlock(1271844412, true, content)
}

/**
 * Builds a JVM method descriptor. Bit 1 of [flags] adds the return type, bit 2 adds the name.
 */
@Suppress("UNCHECKED_CAST")
fun MethodLike.buildMethodDescriptor(flags: Int): String {
  // The output is an optional name, then "(", the mapped extension receiver type if there is one,
  // each value parameter's mapped type in order, ")", and an optional return type. Constructors
  // use "<init>" as the name and "V" as the return type. For example, flags 3 on a non-property
  // fun foo(x: Int): Unit gives "foo(" + mapped Int + ")V".
  val includeReturnType = (flags and 1) != 0
  val includeName = (flags and 2) != 0
  return buildString {
    if (includeName) {
      // Any member that is not a constructor must be a NamedMember, or this cast throws
      // ClassCastException.
      val name = when (this@buildMethodDescriptor) {
        is ConstructorLike -> "<init>"
        else -> (this@buildMethodDescriptor as NamedMember).getName().asString()
      }
      append(name)
    }
    append("(")
    // Only kotlin extension functions have this one
    val extensionReceiverParameter = this@buildMethodDescriptor.extensionReceiver()
    if (extensionReceiverParameter != null) {
      append(mapToJvmType(extensionReceiverParameter.getType()))
    }

    val parameters = this@buildMethodDescriptor.valueParameters() as List<ValueParameter>
    parameters.forEach { parameter ->
      append(mapToJvmType(parameter.getType()))
    }
    append(")")
    if (includeReturnType) {
      when (this@buildMethodDescriptor) {
        is ConstructorLike -> {
          append("V")
        }
        else -> {
          val returnType = this@buildMethodDescriptor.returnType()
          // Unit maps to "V" only when the return type is non-nullable and the member is not a
          // property. A nullable Unit, or a property's Unit, goes through mapToJvmType like any
          // other type.
          if (BuiltInChecks.isOfClass(returnType, BuiltInNames.UNIT)) {
            val unitType = this@buildMethodDescriptor.returnType()
            if (!TypeChecks.isMarkedNullable(unitType) && this@buildMethodDescriptor !is PropertyLike) {
              append("V")
            } else {
              append(mapToJvmType(this@buildMethodDescriptor.returnType()))
            }
          } else {
            append(mapToJvmType(this@buildMethodDescriptor.returnType()))
          }
        }
      }
    }
  }
}

/**
 * Returns the class's internal name, a '.', and the function's name-and-signature descriptor for a
 * function declared in a class. It returns null when the descriptor is special, is not contained
 * in a class, belongs to a class with a special name, or has an original() that is not a
 * NamedFunction. The descriptor is built from original(), not from this.
 */
fun Descriptor.getFullyQualifiedName(): String? {
  if (DescriptorChecks.isSpecial(this)) return null

  val containingClass = containingDeclaration() as? ClassDescriptorLike ?: return null

  if (containingClass.getName().special) return null

  val function = original() as? NamedFunction ?: return null
  // Flags 3 asks for both the name and the return type.
  val descriptor = function.buildMethodDescriptor(3)

  // A class with a Java counterpart in JavaClassMapping uses that class's internal name; any other
  // class uses its own internal name.
  val classId = JavaClassMapping.mapToJava(DescriptorNames.fqNameOf(containingClass).unsafe)
  val className = if (classId != null) {
    InternalNames.of(classId)
  } else {
    CommonUtils.internalNameOf(containingClass, SharedInstances.INTERNAL_NAME_MODE)
  }

  return StringBuilder(className).append('.').append(descriptor).toString()
}

/** Returns true if [view] is a strict ancestor of [other]. */
fun isAncestorOf(view: View, other: View): Boolean {
  // The first check uses equals, and the walk uses identity. If view equals other the result is
  // false. Otherwise the walk climbs other's parent chain, which may pass through non-View
  // ViewParents, until it meets view or runs out.
  if (other != view) {
    var parent: ViewParent? = other.parent
    while (parent != null) {
      if (parent === view) {
        return true
      }
      parent = parent.parent
    }
  }
  return false
}

/** Maps each type parameter of [from] to the default type of the matching parameter of [to]. */
fun createSubstitution(from: ClassDescriptorLike, to: ClassDescriptorLike): ConstructorSubstitution {
  from.declaredTypeParameters().size
  to.declaredTypeParameters().size
  val fromParameters = from.declaredTypeParameters() as Iterable<TypeParameterLike>
  val constructors = fromParameters.map { it.typeConstructor() }
  val toParameters = to.declaredTypeParameters() as Iterable<TypeParameterLike>
  val projections = toParameters.map { TypeProjectionRef(it.defaultType()) }
  // Parameters are paired by position with zip, which stops at the shorter list, so extra
  // parameters on either side are left out of the map. If two pairs share a type constructor,
  // toMap keeps the later one.
  val map = constructors.zip(projections).toMap()
  return ConstructorSubstitution(map, 1)
}

/**
 * Reads a varint length, copies that many bytes into a ByteBlock stored in reader.objectValue, and
 * returns the position after them. A length larger than the bytes left in buffer throws before any
 * copy. A zero length reuses ByteBlock.EMPTY and returns the position right after the length.
 */
fun readBytesField(buffer: ByteArray, readerPos: Int, reader: PrimitiveFieldReader): Int {
  val dataPos = readVarint32(buffer, readerPos, reader)
  val sz = reader.intValue
  if (sz < 0) throw InvalidProtocolException.negativeSize()
  if (sz > buffer.size - dataPos) throw InvalidProtocolException.truncated()
  if (sz == 0) {
    reader.objectValue = ByteBlock.EMPTY
    return dataPos
  }
  reader.objectValue = ByteBlock.copyFrom(dataPos, buffer, sz)
  return dataPos + sz
}

/**
 * Assembles four bytes from pos as a little-endian Int, masking each with 0xff to avoid sign
 * extension. Bytes 0x01 0x02 0x03 0x04 give 0x04030201, and a top byte of 0x80 or more gives a
 * negative Int.
 */
fun readFixed32(pos: Int, bytes: ByteArray): Int {
  val low = (bytes[pos].toInt() and 0xff) or
    ((bytes[pos + 1].toInt() and 0xff) shl 8) or
    ((bytes[pos + 2].toInt() and 0xff) shl 16)
  return ((bytes[pos + 3].toInt() and 0xff) shl 24) or low
}
