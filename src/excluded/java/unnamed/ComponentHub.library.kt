// Library-copy roles of unnamed.ComponentHub, set aside from it; not built.
// Library: Tink (KeyManagerImpl), kotlin-reflect (Java class descriptor lookup), Compose UI (DrawTransform), androidx.core (AccessibilityNodeProviderCompat), androidx.lifecycle (InitializerViewModelFactoryBuilder), media3 (MatroskaExtractor), Coil (MemoryCacheService), Firebase Sessions (LocalOverrideSettings).

package unnamed

import android.os.Bundle
import java.security.GeneralSecurityException
import java.util.Arrays


// the (KeyTypeManager, Class) constructor and createKeyData: copy of com.google.crypto.tink.internal.KeyManagerImpl (primitive class check, newKeyData)
    constructor(keyManager: KeyTypeManager, primitiveClass: Class<*>) {
        // The primitive class is accepted only if it is a key of the manager's primitiveFactories
        // map, or if it is Void. A Void class passes this check for any manager.
        val keys = (keyManager.primitiveFactories as Map<*, *>).keys
        if (!keys.contains(primitiveClass) && Void::class.java != primitiveClass) {
            Errors.fail(
                StringFormatter.format(
                    "Given internalKeyMananger ",
                    keyManager.toString(),
                    " does not support primitive class ",
                    primitiveClass.name
                )
            )
            throw NullPointerException()
        }
        // holder keeps the manager untyped. createKeyData casts it back to KeyTypeManager, so it
        // must only be set here.
        holder = keyManager
    }

    /**
     * Builds a KeyDataProto in four steps: parse the serialized format, validate it, create the
     * key, then wrap the key with the manager's type URL. Any InvalidProtoException from these
     * steps reaches the caller as a GeneralSecurityException, so callers handle only one checked
     * failure type.
     */
    @Throws(GeneralSecurityException::class)
    fun createKeyData(format: ByteSource): KeyDataProto {
        val manager = this.holder as KeyTypeManager
        try {
            // The format is validated before createKey runs, so createKey only ever receives
            // formats that passed validateKeyFormat.
            val factory = manager.keyFactory()
            val keyFormat = factory.parseKeyFormat(format)
            factory.validateKeyFormat(keyFormat)
            val key = factory.createKey(keyFormat)
            val builder = KeyDataProto.newBuilder()
            val typeUrl = manager.keyType()
            // Each setter writes to builder.instance directly, and each one is preceded by
            // copyOnWrite. Keep that pairing when adding another field.
            builder.copyOnWrite()
            (builder.instance as KeyDataProto).setTypeUrl(typeUrl)
            val keyValue = key.toByteString()
            builder.copyOnWrite()
            (builder.instance as KeyDataProto).setValue(keyValue)
            // The material type is fixed to SYMMETRIC whatever key type the manager produces.
            val materialType = KeyMaterialKind.SYMMETRIC
            builder.copyOnWrite()
            (builder.instance as KeyDataProto).setKeyMaterialType(materialType)
            return builder.build() as KeyDataProto
        } catch (e: InvalidProtoException) {
            // The proto failure is kept as the cause, so its details stay visible in the stack
            // trace.
            throw GeneralSecurityException("Unexpected proto", e)
        }
    }


// findDescriptor: copy of kotlin-reflect's Java class descriptor resolution (JavaDescriptorResolver.resolveClass through outer classes or package fragments)
    fun findDescriptor(javaClass: JavaClassRef): ClassDescriptor2? {
        // Resolves a Java class to a descriptor in one of two ways. A nested class is looked up by
        // its simple name in its outer class's inner scope. A top-level class is looked up in the
        // first package fragment of its parent package. Returns null when either lookup fails.
        val fqName = javaClass.fqName()
        // The class is treated as nested whenever its JVM class has a declaring class, even if
        // fqName is also available.
        val declaringClass = javaClass.klass.declaringClass
        val outerClass = if (declaringClass != null) JavaClassRef(declaringClass) else null
        if (outerClass != null) {
            // Recursion walks outward one level per nesting depth until it reaches the top-level
            // class. If any outer level fails to resolve, this call returns null too.
            val outerDescriptor = findDescriptor(outerClass)
            val scope = outerDescriptor?.innerScope()
            // The lookup reports LookupSource.FROM_JAVA_LOADER as the source of the request.
            val classifier = scope?.getClassifier(javaClass.name(), LookupSource.FROM_JAVA_LOADER)
            // A classifier that exists but is not a ClassDescriptor2 is treated like a miss, and
            // the method falls through to return null.
            if (classifier is ClassDescriptor2) {
                return classifier
            }
        } else if (fqName != null) {
            // Only the first fragment for the parent package is searched; any further fragments
            // are ignored.
            val fragment = FragmentLists.toList(
                (holder as PackageFragmentSource).fragmentsOf(fqName.parent())
            ).firstOrNull() as JavaPackageFragment?
            if (fragment != null) {
                val scope = fragment.memberScopes.javaScope
                // The Java scope gets both the simple name and the class reference, and its result
                // is returned as is, including null.
                return scope.findClassifier(javaClass.name(), javaClass)
            }
        }
        // Reached when the outer lookup fails, or when a top-level class has no fqName or no
        // package fragment.
        return null
    }


// rotate, scale, translate, clipRect, inset: copy of androidx.compose.ui.graphics.drawscope.CanvasDrawScope's DrawTransform (asDrawTransform)
    fun rotate(degrees: Float, pivot: Long) {
        // Rotates the canvas about a pivot. It translates to the pivot, rotates, then translates
        // back, so the pivot point stays fixed on screen. For example, pivot (10, 20) gives
        // translate(10, 20), then rotate, then translate(-10, -20).
        val canvas = (holder as ServiceHub).canvas()
        // The pivot packs the raw float bits of x in the upper 32 bits and y in the lower 32 bits.
        // Each half is turned back into a float with intBitsToFloat.
        val xBits = (pivot shr 32).toInt()
        val pivotX = java.lang.Float.intBitsToFloat(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        // Order matters. Reversing the two translations would move the content instead of turning
        // it about the pivot.
        canvas.translate(pivotX, java.lang.Float.intBitsToFloat(yBits))
        canvas.rotate(degrees)
        canvas.translate(-java.lang.Float.intBitsToFloat(xBits), -java.lang.Float.intBitsToFloat(yBits))
    }

    /**
     * Scales about the pivot in the same way rotate works. For example, scale 2 about pivot (10,
     * 0) keeps x = 10 in place and moves x = 20 to 30.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (holder as ServiceHub).canvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = java.lang.Float.intBitsToFloat(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, java.lang.Float.intBitsToFloat(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-java.lang.Float.intBitsToFloat(xBits), -java.lang.Float.intBitsToFloat(yBits))
    }

    /**
     * Applies the offset directly to the current canvas and leaves the stored size unchanged,
     * unlike inset.
     */
    fun translate(x: Float, y: Float) {
        (holder as ServiceHub).canvas().translate(x, y)
    }

    /**
     * The clip edges and clipOp are passed straight to the canvas.
     */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (holder as ServiceHub).canvas().clipRect(left, top, right, bottom, clipOp)
    }

    /**
     * Shrinks the drawing area by the four insets and moves the origin to the new top-left corner.
     * For example, a size of 100 x 50 with left 10, top 4, right 5 and bottom 6 becomes 85 x 40,
     * followed by translate(10, 4).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawState = this.holder as ServiceHub
        val canvas = drawState.canvas()

        // the size packs width in the upper and height in the lower 32 bits
        val oldWidth = java.lang.Float.intBitsToFloat(
            (drawState.size() shr 32).toInt()
        )
        // Left and right insets both come off the width; a negative inset enlarges the area.
        val newWidth = oldWidth - (right + left)
        val oldHeight = java.lang.Float.intBitsToFloat(
            (drawState.size() and 0xFFFFFFFFL).toInt()
        )
        // Top and bottom insets both come off the height.
        val newHeight = oldHeight - (bottom + top)

        // pack (newWidth, newHeight) back into a Long
        val packed = (java.lang.Float.floatToRawIntBits(newWidth).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(newHeight).toLong() and 0xFFFFFFFFL)

        // validation — both must be >= 0
        val width = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
        val height = java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt())
        // The !(x >= 0f) form also rejects NaN, which a plain x < 0f test would let through.
        if (!(width >= 0f) || !(height >= 0f)) {
            Logger4.fail("Width and height must be greater than or equal to zero")
        }

        // The new size is stored in the draw state, so later size() calls see the inset area
        // rather than the original one.
        drawState.setSize(packed)
        // The translation moves the origin by left and top only; right and bottom affect only the
        // size.
        canvas.translate(left, top)
    }


// onMessage, addExtraData, nodeInfoFor, focusedNodeInfo: copy of androidx.core.view.accessibility.AccessibilityNodeProviderCompat's default methods (performAction, addExtraDataToAccessibilityNodeInfo, createAccessibilityNodeInfo, findFocus)
    fun onMessage(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        // No virtual view action is handled: every request reports false.
        return false
    }

    /**
     * Adds nothing to the node info for any virtual view or key.
     */
    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * No node info is provided for any virtual view id.
     */
    fun nodeInfoFor(virtualViewId: Int): NodeInfo? {
        return null
    }

    /**
     * Reports no focused node for either focus kind.
     */
    fun focusedNodeInfo(focus: Int): NodeInfo? {
        return null
    }


// the (Byte) constructor's else branch: copy of androidx.core.view.accessibility.AccessibilityNodeProviderCompat's no-argument constructor (AccessibilityNodeProviderApi26 from API 26, else AccessibilityNodeProviderApi19); the app builds the hub with kinds 13 and 23 only
            else -> {
                // On SDK 26 and later the modern provider is used, otherwise the legacy one. Both
                // receive this hub, so platform calls are routed back to the methods above.
                holder = if (Build.VERSION.SDK_INT >= 26) ModernNodeProvider(this) else LegacyNodeProvider(this)
            }


// register, createFactory and the (Byte) constructor's kind 20 line: copy of androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder (addInitializer, build)
            20 -> holder = LinkedHashMap<Any, Any>()
    /**
     * Registers one initializer per type descriptor in the LinkedHashMap created for kind 20. A
     * second registration for the same type is rejected through Errors.reject, and the first
     * binding is kept.
     */
    fun register(type: TypeDescriptor, initializer: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val bindings = holder as LinkedHashMap<TypeDescriptor, Any?>

        // Only a new type is stored. Because the map preserves insertion order, createFactory
        // later sees the bindings in registration order.
        if (!bindings.containsKey(type)) {
            bindings[type] = ActionBinding(type, initializer)
            return
        }
        // `clazz` has already been added
        Errors.reject(StringHelpers.concat("A `initializer` with the same `clazz` has already been added: ", type.qualifiedName(), "."))
    }

    /**
     * Takes a snapshot of the registered bindings into an array in registration order.
     * Registrations made after this call do not change a factory that has already been built.
     */
    fun createFactory(): BindingFactory {
        val values = (holder as LinkedHashMap<*, *>).values as Collection<ActionBinding>
        val bindings = values.toTypedArray()
        return BindingFactory(*bindings)
    }


// binaryElement, checkElementSize, integerElement: copy of androidx.media3.extractor.mkv.MatroskaExtractor's EBML element handlers
    @Throws(ParseError::class)
    fun binaryElement(id: Int, contentSize: Int, input: MediaInput) {
        // Handles binary EBML elements. Ids 161 and 163 carry block data, parsed through
        // blockState: 0 reads the track number, 1 reads the header and lace sizes, 2 writes the
        // samples. The state lives on the reader, so a repeated call for the same element skips
        // the stages already done. Every other id either fills a field of the current track or
        // reader, or is skipped.
        val reader = holder as MkvReader
        val varintReader = reader.varintReader
        val tracks = reader.tracks
        val seekIdBytes = reader.seekEntryIdBytes
        val scratch = reader.scratch
        // Negative sizes are rejected before any byte is read, so the size arithmetic below starts
        // from a non-negative contentSize.
        checkElementSize(id, contentSize)
        if (id == 161 || id == 163) {
            // The track number is read only at the start of a block. blockTrackNumberLength
            // records how many bytes the varint used, so later size formulas can subtract it.
            if (reader.blockState == 0) {
                reader.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                reader.blockTrackNumberLength = varintReader.lastLength
                // Clears any duration that integer element 155 set for an earlier block, so it
                // does not carry over to this one.
                reader.blockDurationUs = -9223372036854775807L
                reader.blockState = 1
                scratch.reset(0)
            }
            // Blocks for an unknown track number are skipped whole. The skip covers the rest of
            // the element minus the varint already read, and blockState is reset so the next block
            // starts fresh.
            val track = tracks.get(reader.blockTrackNumber) as TrackState?
            if (track == null) {
                input.skipFully(contentSize - reader.blockTrackNumberLength)
                reader.blockState = 0
                return
            }
            Objects.requireNonNull(track.output)
            // The three header bytes are a 16-bit relative timecode followed by a flags byte. Bits
            // 1 and 2 of the flags byte select the lacing mode.
            if (reader.blockState == 1) {
                // block header: 16-bit relative timecode, flags and optional lacing data
                reader.readScratch(input, 3)
                // For example, a flags byte of 0x06 gives (6 and 6) shr 1 = 3, the EBML-laced
                // case, while 0x02 gives 1, the Xiph case.
                val lacing = (scratch.data[2].toInt() and 6) shr 1
                // Without lacing the block holds exactly one sample. Its size is everything after
                // the track number and the 3 header bytes: contentSize 50 with a 1-byte track
                // number gives 46.
                if (lacing == 0) {
                    reader.blockSampleCount = 1
                    var sizes: IntArray? = reader.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    reader.blockSampleSizes = sizes
                    sizes[0] = contentSize - reader.blockTrackNumberLength - 3
                } else {
                    reader.readScratch(input, 4)
                    // The fourth header byte stores the sample count minus one, so 0x02 means
                    // three samples and 0xFF means 256.
                    val sampleCount = (scratch.data[3].toInt() and 0xff) + 1
                    reader.blockSampleCount = sampleCount
                    var sizes: IntArray? = reader.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(sampleCount)
                    } else if (sizes.size < sampleCount) {
                        // The size array only grows, at least doubling, and is reused across
                        // blocks. Entries beyond blockSampleCount may hold stale values from
                        // earlier blocks.
                        sizes = IntArray(Math.max(sizes.size * 2, sampleCount))
                    }
                    reader.blockSampleSizes = sizes
                    // Lacing 2 takes the fixed-size branch, 1 the Xiph branch, and 3 the EBML
                    // branch; any other value throws.
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: sizes are sums of bytes, ended by a byte below 255
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            // Only the first count - 1 sizes are stored in the lace header; the
                            // last size is whatever bytes remain.
                            while (sampleIndex < reader.blockSampleCount - 1) {
                                reader.blockSampleSizes[sampleIndex] = 0
                                while (true) {
                                    val nextHeaderSize = headerSize + 1
                                    reader.readScratch(input, nextHeaderSize)
                                    val laceByte = scratch.data[headerSize].toInt() and 0xff
                                    reader.blockSampleSizes[sampleIndex] += laceByte
                                    val sampleSize = reader.blockSampleSizes[sampleIndex]
                                    // Each lace byte of 255 means the size continues into the next
                                    // byte. For example, bytes 255 then 10 give 265, and a
                                    // following byte of 20 gives the next sample 20.
                                    if (laceByte != 255) {
                                        totalSize += sampleSize
                                        sampleIndex++
                                        headerSize = nextHeaderSize
                                        break
                                    }
                                    headerSize = nextHeaderSize
                                }
                            }
                            // With the example above and three samples, headerSize ends at 7 and
                            // totalSize at 285. The last sample therefore gets contentSize -
                            // trackNumberLength - 7 - 285 bytes.
                            reader.blockSampleSizes[reader.blockSampleCount - 1] =
                                contentSize - reader.blockTrackNumberLength - headerSize - totalSize
                        } else {
                            if (lacing != 3) {
                                throw ParseError.of("Unexpected lacing value: $lacing", null)
                            }
                            // EBML lacing: first size as varint, the rest as signed differences
                            var sampleIndex = 0
                            var totalSize = 0
                            var headerSize = 4
                            while (sampleIndex < reader.blockSampleCount - 1) {
                                reader.blockSampleSizes[sampleIndex] = 0
                                var readPosition = headerSize + 1
                                reader.readScratch(input, readPosition)
                                // A zero first byte has no length-marker bit in any of the 8
                                // positions, so no size can be decoded from it.
                                if (scratch.data[headerSize].toInt() == 0) {
                                    throw ParseError.of("No valid varint length mask found", null)
                                }
                                var lengthIndex = 0
                                var nextHeaderSize = readPosition
                                var value = 0L
                                while (lengthIndex < 8) {
                                    // The position of the highest set bit gives the varint length.
                                    // 0x80 means one byte, 0x40 two bytes, and so on up to eight.
                                    val mask = 1 shl (7 - lengthIndex)
                                    if ((scratch.data[headerSize].toInt() and mask) == 0) {
                                        lengthIndex++
                                        continue
                                    }
                                    nextHeaderSize = readPosition + lengthIndex
                                    reader.readScratch(input, nextHeaderSize)
                                    // The marker bit is cleared and any following bytes are
                                    // appended big-endian. For example, 0x81 gives 1, and 0x40
                                    // 0x05 gives 5.
                                    value = (mask.inv() and (scratch.data[headerSize].toInt() and 0xff)).toLong()
                                    while (readPosition < nextHeaderSize) {
                                        value = (value shl 8) or (scratch.data[readPosition].toInt() and 0xff).toLong()
                                        readPosition++
                                    }
                                    if (sampleIndex > 0) {
                                        // Sizes after the first are signed differences stored with
                                        // a bias of 2^(7n-1) - 1 for an n-byte varint. That bias
                                        // is 63 for one byte, so 0xBF decodes to 0, meaning the
                                        // same size as the previous sample.
                                        value -= (1L shl (lengthIndex * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // The range check runs before the conversion to Int, so an
                                // out-of-range size is rejected rather than wrapped.
                                if (value < -2147483648L || value > 2147483647L) {
                                    throw ParseError.of("EBML lacing sample size out of range.", null)
                                }
                                var sampleSize = value.toInt()
                                val sampleSizes = reader.blockSampleSizes
                                if (sampleIndex != 0) {
                                    // The decoded difference is added to the previous sample's
                                    // size. For example, sizes 100 then a difference of -4 give
                                    // 96.
                                    sampleSize += sampleSizes[sampleIndex - 1]
                                }
                                sampleSizes[sampleIndex] = sampleSize
                                totalSize += sampleSize
                                sampleIndex++
                                headerSize = nextHeaderSize
                            }
                            // As in Xiph lacing, the last sample takes all bytes left after the
                            // lace header and the sizes of the earlier samples.
                            reader.blockSampleSizes[reader.blockSampleCount - 1] =
                                contentSize - reader.blockTrackNumberLength - headerSize - totalSize
                        }
                    } else {
                        // fixed-size lacing
                        val laceSize = contentSize - reader.blockTrackNumberLength - 4
                        val count = reader.blockSampleCount
                        // Every sample gets the same share of the bytes after the 4-byte header.
                        // For example, contentSize 101 with a 1-byte track number and 3 samples
                        // gives 96 / 3 = 32 each; any remainder from the division is dropped.
                        Arrays.fill(sizes, 0, count, laceSize / count)
                    }
                }
                val header = scratch.data
                // The high byte is not masked, so the relative timecode is a signed 16-bit value.
                // Bytes 0xFF 0xF6 give -10, placing the block before the cluster time.
                val timecodeHigh = header[0].toInt() shl 8
                val relativeTimecode = (header[1].toInt() and 0xff) or timecodeHigh
                val clusterTimecode = reader.clusterTimecodeUs
                // The block time is the cluster's time plus the scaled relative timecode. This
                // relies on cluster element 231 having been read first.
                reader.blockTimeUs = reader.scaleTimecodeToUs(relativeTimecode.toLong()) + clusterTimecode
                // Blocks on tracks of type 2 always get flag 1. Otherwise only id 163 blocks with
                // bit 0x80 set in the flags byte get 1, and all others get 0.
                reader.blockFlags =
                    if (track.type != 2 && (id != 163 || (scratch.data[2].toInt() and 0x80) != 128)) 0 else 1
                reader.blockState = 2
                reader.blockSampleIndex = 0
            }
            // For id 163 each sample is written and committed at once. The sample at index i is
            // timed at blockTime + i * defaultSampleDurationNs / 1000, the nanosecond duration
            // converted to microseconds. For example, index 2 with 20,000,000 ns adds 40,000.
            if (id == 163) {
                while (reader.blockSampleIndex < reader.blockSampleCount) {
                    val written = reader.writeSampleData(
                        input, track, reader.blockSampleSizes[reader.blockSampleIndex], false
                    )
                    val blockTime = reader.blockTimeUs
                    reader.commitSampleToOutput(
                        track,
                        reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTime,
                        reader.blockFlags,
                        written,
                        0
                    )
                    reader.blockSampleIndex++
                }
                // The block is finished, so the next id 161 or 163 element starts again at state
                // 0.
                reader.blockState = 0
                return
            }
            // For id 161 samples are only written, and each slot is overwritten with what
            // writeSampleData returns. Nothing is committed here, and blockState stays 2, which
            // element 165 below checks.
            while (reader.blockSampleIndex < reader.blockSampleCount) {
                val sizes = reader.blockSampleSizes
                sizes[reader.blockSampleIndex] =
                    reader.writeSampleData(input, track, sizes[reader.blockSampleIndex], true)
                reader.blockSampleIndex++
            }
            return
        }
        when (id) {
            165 -> {
                // Additional data is read only while a block is in state 2, that is, after its
                // header has been parsed.
                if (reader.blockState == 2) {
                    val track = tracks.get(reader.blockTrackNumber) as TrackState?
                    val additionalId = reader.blockAdditionalId
                    val additionalData = reader.blockAdditionalData
                    // The data is kept only for additional id 4 on a "V_VP9" track, replacing
                    // earlier contents of blockAdditionalData; otherwise it is skipped.
                    if (additionalId == 4 && "V_VP9" == track!!.codecId) {
                        additionalData.reset(contentSize)
                        input.readFully(additionalData.data, 0, contentSize)
                        return
                    }
                    input.skipFully(contentSize)
                }
            }
            16877 -> {
                reader.assertInTrackEntry(id)
                val current = reader.currentTrack
                val addIdType = current.blockAddIdType
                // Only two block-addition types keep their extra data; any other type has its
                // payload skipped.
                if (addIdType != 1685485123 && addIdType != 1685480259) {
                    input.skipFully(contentSize)
                    return
                }
                val bytes = ByteArray(contentSize)
                current.blockAddIdExtraData = bytes
                input.readFully(bytes, 0, contentSize)
            }
            16981 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.compressionSettings = bytes
                input.readFully(bytes, 0, contentSize)
            }
            18402 -> {
                val bytes = ByteArray(contentSize)
                input.readFully(bytes, 0, contentSize)
                reader.assertInTrackEntry(id)
                // Unlike the neighbouring cases, the bytes are read before the track-entry
                // assertion.
                reader.currentTrack.cryptoData = EncryptionData(1, 0, bytes, 0)
            }
            21419 -> {
                // Seek ids longer than the scratch buffer are rejected before anything is copied
                // into it.
                if (contentSize > seekIdBytes.data.size) {
                    throw ParseError.of("Invalid SeekID size: $contentSize", null)
                }
                Arrays.fill(seekIdBytes.data, 0.toByte())
                // The id is right-aligned in four zeroed bytes, so a 2-byte id 0x12 0x34 reads
                // back as 0x1234. This relies on the buffer holding at least 4 bytes.
                input.readFully(seekIdBytes.data, 4 - contentSize, contentSize)
                seekIdBytes.setPosition(0)
                reader.seekEntryId = seekIdBytes.readUnsignedInt().toInt()
            }
            25506 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.codecPrivate = bytes
                input.readFully(bytes, 0, contentSize)
            }
            30322 -> {
                reader.assertInTrackEntry(id)
                val bytes = ByteArray(contentSize)
                reader.currentTrack.projectionData = bytes
                input.readFully(bytes, 0, contentSize)
            }
            else -> throw ParseError.of("Unexpected id: $id", null)
        }
    }

    /**
     * Rejects negative element sizes with a ParseError that names the element id. Zero is allowed.
     */
    @Throws(ParseError::class)
    private fun checkElementSize(id: Int, contentSize: Int) {
        if (contentSize < 0) {
            throw ParseError.of("Invalid size $contentSize for element $id", null)
        }
    }

    /**
     * Applies an unsigned-integer EBML element to the reader or to the current track. Track fields
     * are preceded by assertInTrackEntry, and cue fields by assertInCues. Ids 20529 and 20530 must
     * carry 0 and 1. Version and algorithm ids accept only the listed values and throw otherwise.
     * Ids not listed are ignored.
     */
    @Throws(ParseError::class)
    fun integerElement(id: Int, value: Long) {
        val reader = this.holder as MkvReader
        if (id != 20529) {
            if (id != 20530) {
                when (id) {
                    131 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.type = value.toInt()
                    }
                    136 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.flagDefault = value == 1L
                    }
                    // The duration is converted with the current timecode scale, so element
                    // 2807729 has to come before it for a non-default scale.
                    155 -> reader.blockDurationUs = reader.scaleTimecodeToUs(value)
                    159 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.channelCount = value.toInt()
                    }
                    176 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.width = value.toInt()
                    }
                    179 -> {
                        reader.assertInCues(id)
                        reader.cueTimesUs.add(reader.scaleTimecodeToUs(value))
                    }
                    186 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.height = value.toInt()
                    }
                    215 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.number = value.toInt()
                    }
                    // Block times for this cluster are computed from this value, so it must arrive
                    // before the cluster's blocks.
                    231 -> reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value)
                    238 -> reader.blockAdditionalId = value.toInt()
                    241 -> {
                        // only the first cluster position of a cue point is kept
                        if (!reader.seenClusterPositionForCuePoint) {
                            reader.assertInCues(id)
                            reader.cueClusterPositions.add(value)
                            reader.seenClusterPositionForCuePoint = true
                        }
                    }
                    251 -> reader.blockHasReferenceBlock = true
                    16871 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.blockAddIdType = value.toInt()
                    }
                    // 3 is the only compression algorithm value accepted.
                    16980 -> if (value != 3L) {
                        throw ParseError.of("ContentCompAlgo $value not supported", null)
                    }
                    17029 -> if (value < 1L || value > 2L) {
                        throw ParseError.of("DocTypeReadVersion $value not supported", null)
                    }
                    17143 -> if (value != 1L) {
                        throw ParseError.of("EBMLReadVersion $value not supported", null)
                    }
                    18401 -> if (value != 5L) {
                        throw ParseError.of("ContentEncAlgo $value not supported", null)
                    }
                    18408 -> if (value != 1L) {
                        throw ParseError.of("AESSettingsCipherMode $value not supported", null)
                    }
                    // The position is stored as an absolute offset: a relative value of 100 with
                    // segment content starting at 40 gives 140.
                    21420 -> reader.seekEntryPosition = value + reader.segmentContentPosition
                    21432 -> {
                        val mode = value.toInt()
                        reader.assertInTrackEntry(id)
                        // Stereo values are remapped: 0 becomes 0, 1 becomes 2, 3 becomes 1 and 15
                        // becomes 3. Any other value leaves stereoMode unchanged.
                        when (mode) {
                            0 -> reader.currentTrack.stereoMode = 0
                            1 -> reader.currentTrack.stereoMode = 2
                            3 -> reader.currentTrack.stereoMode = 1
                            15 -> reader.currentTrack.stereoMode = 3
                        }
                    }
                    21680 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.displayWidth = value.toInt()
                    }
                    21682 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.displayUnit = value.toInt()
                    }
                    21690 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.displayHeight = value.toInt()
                    }
                    21930 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.flagForced = value == 1L
                    }
                    21998 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.maxBlockAdditionId = value.toInt()
                    }
                    22186 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.codecDelayNs = value
                    }
                    22203 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.seekPreRollNs = value
                    }
                    25188 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.audioBitDepth = value.toInt()
                    }
                    30114 -> reader.discardPaddingNanos = value
                    30321 -> {
                        reader.assertInTrackEntry(id)
                        when (value.toInt()) {
                            0 -> reader.currentTrack.projectionType = 0
                            1 -> reader.currentTrack.projectionType = 1
                            2 -> reader.currentTrack.projectionType = 2
                            3 -> reader.currentTrack.projectionType = 3
                        }
                    }
                    2352003 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.defaultSampleDurationNs = value.toInt()
                    }
                    2807729 -> reader.timecodeScale = value
                    21945 -> {
                        reader.assertInTrackEntry(id)
                        // Range values 1 and 2 are swapped on the way in; other values leave
                        // colorRange unchanged.
                        when (value.toInt()) {
                            1 -> reader.currentTrack.colorRange = 2
                            2 -> reader.currentTrack.colorRange = 1
                        }
                    }
                    21946 -> {
                        reader.assertInTrackEntry(id)
                        val transfer = ColorMapping.transferOf(value.toInt())
                        // A result of -1 from the mapping means no match, and the track keeps its
                        // previous colorTransfer.
                        if (transfer != -1) {
                            reader.currentTrack.colorTransfer = transfer
                        }
                    }
                    21947 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.hasColorInfo = true
                        // hasColorInfo is set even when the color space value has no mapping.
                        val colorSpace = ColorMapping.colorSpaceOf(value.toInt())
                        if (colorSpace != -1) {
                            reader.currentTrack.colorSpace = colorSpace
                        }
                    }
                    21948 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.maxContentLuminance = value.toInt()
                    }
                    21949 -> {
                        reader.assertInTrackEntry(id)
                        reader.currentTrack.maxFrameAverageLuminance = value.toInt()
                    }
                }
            } else if (value != 1L) {
                throw ParseError.of("ContentEncodingScope $value not supported", null)
            }
        } else if (value != 0L) {
            throw ParseError.of("ContentEncodingOrder $value not supported", null)
        }
    }


// getCachedValue, memoryCacheKey: copy of coil's MemoryCacheService (getCacheValue, newCacheKey with keyers)
    fun getCachedValue(request: RequestConfig, key: MemoryKey, size: TargetSize, scale: ScaleMode): CacheValue? {
        // Returns a cached image only if reading is enabled, the image is found, its bitmap config
        // is allowed, and its size suits the request. The strong cache is checked before the weak
        // one, under the cache's lock. Images that cannot be shared are removed from both caches
        // when read.
        val policy = request.memoryCachePolicy
        val precision = request.precision
        if (policy.readEnabled) {
            val store = (holder as ImageCacheService).memoryCache()
            var value: CacheValue?
            if (store != null) {
                synchronized(store.lock) {
                    val strongEntries = (store.strongCache.lru as LruStore).entries as LinkedHashMap<Any?, Any?>
                    val strong = strongEntries[key] as StrongEntry?
                    value = if (strong != null) CacheValue(strong.image, strong.extras) else null
                    if (value == null) {
                        val weakStore = store.weakCache
                        val list = (weakStore.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                        if (list != null) {
                            val count = list.size
                            var index = 0
                            // The first weak entry whose image reference is still alive wins. For
                            // example, with a dead entry followed by a live one, index 1 is
                            // returned.
                            while (true) {
                                if (index >= count) {
                                    value = null
                                    break
                                }
                                val entry = list[index] as WeakEntry
                                val image = entry.imageRef.get() as CachedImage?
                                value = if (image != null) CacheValue(image, entry.extras) else null
                                if (value != null) {
                                    break
                                }
                                index++
                            }
                            // Pruning after every weak lookup removes entries whose images have
                            // been collected.
                            weakStore.prune()
                        } else {
                            value = null
                        }
                    }
                    val found = value
                    if (found != null && !found.image.isShareable()) {
                        // images that can't be shared are taken out of the cache
                        synchronized(store.lock) {
                            val lru = store.strongCache.lru as LruStore
                            val removed = (lru.entries as LinkedHashMap<Any?, Any?>).remove(key)
                            if (removed != null) {
                                // The tracked size is reduced by the removed entry's size, and
                                // entryRemoved is notified so the LRU's bookkeeping stays
                                // consistent.
                                lru.currentSize = lru.size() - lru.sizeOf(key, removed)
                                lru.entryRemoved(key, removed, null)
                            }
                            (store.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(key)
                        }
                    }
                }
            } else {
                value = null
            }
            val cached = value
            if (cached != null) {
                val image = cached.image
                val bitmapImage = if (image is BitmapHolderImage) image else null
                val configAllowed = if (bitmapImage == null) {
                    true
                } else {
                    val config = bitmapImage.bitmap.config
                    // A bitmap with no config is checked as ARGB_8888.
                    BitmapConfigs.isConfigAllowed(request, config ?: Bitmap.Config.ARGB_8888)
                }
                if (configAllowed) {
                    val sizeKey = key.extras["coil#size"] as String?
                    if (sizeKey != null) {
                        // A key carrying a size, added in memoryCacheKey when transformations
                        // exist, must match the requested size exactly. A mismatch returns null
                        // even if the pixels would fit.
                        if (sizeKey != size.toString()) {
                            return null
                        }
                    } else {
                        val sampledFlag = cached.extras["coil#is_sampled"]
                        val isSampled = if (sampledFlag is Boolean) sampledFlag else null
                        // Sampled images, and requests for a specific size whose precision is not
                        // INEXACT, must pass the dimension check. All other cases accept the
                        // cached image as is.
                        if ((isSampled ?: false) || size != TargetSize.ORIGINAL && precision != PrecisionMode.INEXACT) {
                            val width = image.width
                            val height = image.height
                            val maxSize = if (image is BitmapHolderImage) {
                                Extras.get(request, ExtraKeys.maxBitmapSize) as TargetSize
                            } else {
                                TargetSize.ORIGINAL
                            }
                            val requestedWidth = size.width
                            val widthLimit = if (requestedWidth is PixelDimension) requestedWidth.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            // Each target dimension is the smaller of the requested pixels and the
                            // maximum bitmap size. A non-pixel dimension counts as Int.MAX_VALUE.
                            val dstWidth = Math.min(widthLimit, if (maxWidth is PixelDimension) maxWidth.px else Int.MAX_VALUE)
                            val requestedHeight = size.height
                            val heightLimit = if (requestedHeight is PixelDimension) requestedHeight.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val dstHeight = Math.min(heightLimit, if (maxHeight is PixelDimension) maxHeight.px else Int.MAX_VALUE)
                            var multiplier = dstWidth.toDouble() / width
                            val heightMultiplier = dstHeight.toDouble() / height
                            // If either target dimension is unbounded, FIT is used instead of the
                            // requested scale.
                            val scaleOrdinal = (if (dstWidth != Int.MAX_VALUE && dstHeight != Int.MAX_VALUE) scale else ScaleMode.FIT)
                                .ordinal
                            val difference: Int
                            // Ordinal 1 takes the smaller multiplier and ordinal 0 the larger. For
                            // an image of 200 x 100 with a target of 100 x 100, ordinal 1 gives
                            // multiplier 0.5 and difference 100, while ordinal 0 gives 1.0 and
                            // difference 0.
                            if (scaleOrdinal != 0) {
                                if (scaleOrdinal != 1) {
                                    Unreachable.fail()
                                    return null
                                }
                                if (multiplier < heightMultiplier) {
                                    difference = Math.abs(dstWidth - width)
                                } else {
                                    difference = Math.abs(dstHeight - height)
                                    multiplier = heightMultiplier
                                }
                            } else if (multiplier > heightMultiplier) {
                                difference = Math.abs(dstWidth - width)
                            } else {
                                difference = Math.abs(dstHeight - height)
                                multiplier = heightMultiplier
                            }
                            // A difference of one pixel or less is accepted whatever the
                            // multiplier.
                            if (difference > 1) {
                                val precisionOrdinal = precision.ordinal
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        Unreachable.fail()
                                        return null
                                    }
                                    // For precision ordinal 1 the cached image must be at least as
                                    // large as needed (multiplier 1.0 or less). For ordinal 0 the
                                    // multiplier must be exactly 1.0. In the example above, 0.5
                                    // passes only under ordinal 1.
                                    if (!(multiplier <= 1.0)) {
                                        return null
                                    }
                                } else if (multiplier != 1.0) {
                                    return null
                                }
                            }
                        }
                    }
                    return cached
                }
            }
        }
        return null
    }

    /**
     * Builds the memory-cache key from the first registered keyer that matches the data's type and
     * gives a non-null string. Returns null when caching is disabled or no keyer yields a key.
     */
    fun memoryCacheKey(request: RequestConfig, data: Any?, options: ImageOptions, listener: RequestListener): MemoryKey? {
        val policy = request.memoryCachePolicy
        val extras = request.cacheKeyExtras
        if (policy == NullableMode.DISABLED) {
            return null
        }
        val keyers = (this.holder as ImageCacheService).components.keyers as List<*>
        val count = keyers.size
        var key: String? = null

        var index = 0
        while (index < count) {
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as TypeMarker
            if ((pair.second as TypeDescriptor).isInstance(data)) {
                // Kind 0 keys only android.resource URIs. Kind 1 keys only local files. Any other
                // kind uses the URI text.
                when (keyer.kind) {
                    0 -> {
                        val uri = data as ImageUri
                        key = if (uri.scheme == "android.resource") {
                            val configuration = options.context.resources.configuration
                            // The night-mode bits are appended to the key, so light and dark
                            // variants of one resource get separate entries.
                            val nightMode = configuration.uiMode and 0x30
                            "$uri:$nightMode"
                        } else {
                            null
                        }
                    }
                    1 -> {
                        val uri = data as ImageUri
                        val scheme = uri.scheme
                        // URIs with a scheme other than file, and URIs without a path, produce no
                        // key here.
                        key = if (scheme != null && scheme != "file" || uri.path == null) {
                            null
                        } else if (uri.scheme == "file" && UriParts.pathSegments(uri).firstOrNull() == "android_asset" ||
                            !(Extras.getFrom(options, ExtraKeys.addLastModifiedToFileCacheKey) as Boolean)
                        ) {
                            null
                        } else {
                            val filePath = UriParts.filePath(uri)
                            if (filePath != null) {
                                val fileSystem = options.fileSystem
                                val lastModified = fileSystem.metadata(PathFactory.fromString(filePath)).lastModifiedAtMillis as Long?
                                "$uri-$lastModified"
                            } else {
                                null
                            }
                        }
                    }
                    else -> {
                        key = (data as ImageUri).text
                    }
                }
                // A matching keyer that returns null does not stop the search; the next keyer in
                // the list is tried.
                if (key != null) {
                    break
                }
            }
            index++
        }

        if (key == null) {
            return null
        }

        // With transformations, the extras are copied and the size string is added. getCachedValue
        // then demands an exact size match, and the request's own extras map is left unchanged.
        if ((Extras.get(request, ExtraKeys.transformations) as List<*>).isNotEmpty()) {
            val keyExtras = LinkedHashMap(extras)
            keyExtras["coil#size"] = options.size.toString()
            return MemoryKey(key, keyExtras)
        } else {
            return MemoryKey(key, extras)
        }
    }


// sessionsEnabled: copy of com.google.firebase.sessions.settings.LocalOverrideSettings.sessionEnabled (firebase_sessions_enabled meta-data)
    fun sessionsEnabled(): Boolean? {
        // Returns the boolean only when the key is present in the bundle. Null means no local
        // setting, so callers can tell absent from false.
        val bundle = this.holder as Bundle
        return if (bundle.containsKey("firebase_sessions_enabled"))
            bundle.getBoolean("firebase_sessions_enabled")
        else
            null
    }

// Set aside too:

// Glide: a ModelLoaderFactory.build over an AssetManager (AssetUriLoader factory); its interface ResourceLoaderFactory left the class header
    override fun build(registry: LoaderFactoryRegistry?): ResourceLoader {
        // Each call returns a new loader over the held AssetManager, passing this factory along.
        return JsonBackedModel(holder as AssetManager, this, 0.toByte())
    }

// Glide: AssetUriLoader.AssetFetcherFactory.buildFetcher (AssetFetcher is a copy of Glide's asset path fetchers); its interface AssetOpener left the class header
    override fun openAsset(manager: AssetManager?, path: String?): AssetDataSource {
        // Each call creates a new fetcher for the given manager and path.
        return AssetFetcher(manager, path, 1.toByte())
    }

// Material Components: AppBarLayout's window-insets listener (onWindowInsetChanged); its interface InsetsChangeListener left the class header
    override fun onNavigate(view: View?, insets: InsetsSnapshot?): InsetsSnapshot? {
        val appBar = this.holder as AppBarLayout
        // Insets are kept only when the app bar fits system windows; otherwise null is stored.
        val appliedInsets = if (appBar.fitsSystemWindows) insets else null
        // The draw flag is updated and layout requested only when the stored insets change, so
        // repeated identical insets cause no relayout.
        if (!Objects.equals(appBar.H, appliedInsets)) {
            appBar.H = appliedInsets
            appBar.setWillNotDraw(appBar.a0 == null || appBar.topInset <= 0)
            appBar.requestLayout()
        }
        // The incoming insets are returned unchanged, whether or not they were stored.
        return insets
    }

// onConfigChanged (and ResultCallback in the header): copy of androidx.fragment.app.FragmentManager's permissions-launcher ActivityResultCallback (grant results true -> 0, false -> -1; the oldest pending LaunchedFragmentInfo; "No permissions were requested for", "Permission request result delivered for unknown Fragment")
    override fun onConfigChanged(o: Any?) {
        val results = o as Map<*, *>
        val manager = this.holder as FragmentManagerRef

        // Permissions and grants are built from the same map's keys and values, so index i pairs
        // one permission with its result.
        val permissions = (results.keys as Collection<String>).toTypedArray()

        val values = ArrayList(results.values)
        val grantResults = IntArray(values.size)
        for (i in 0 until values.size) {
            // A grant of true maps to 0 and false maps to -1.
            grantResults[i] = if (values[i] as Boolean) 0 else -1
        }

        // Each result consumes the oldest pending request, so results must arrive in the order the
        // requests were launched.
        val request = manager.launchedFragments.pollFirst() as Failed?
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }

        val who = request.fragmentWho

        // A fragment that can no longer be found is only logged.
        if (manager.fragmentStore.findByWho(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $who")
        }
    }
