/*
 * Provides lock-based read-modify-write operations on a TaskBase's listeners, waiters and value
 * fields, plus stub record lookups and a companion of unrelated helpers. The instance methods
 * either swap a field to its TOMBSTONE and return the old value, or compare by identity and
 * replace, always while holding the future's monitor. The companion holds several Compose layouts
 * that follow one pattern. Each builds a dirty mask from per-parameter change checks, then either
 * emits nodes or skips the group, and registers a restarter. The remaining helpers map API
 * responses to error results, build a Bundle, scan WAV chunk headers, and format JVM-style
 * signatures and flag lookups.
 */
package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier as UiModifier
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Every member is open, so a subclass can replace the monitor-based field operations or the record
 * stubs below.
 */
abstract class ComposeUtils6 {

    /**
     * Under the future's lock, stores Node3.TOMBSTONE in listeners and returns what was there
     * before. If the head is already the tombstone, nothing is written and the tombstone itself is
     * returned, so a second call can tell the list was already taken.
     */
    open fun exchangeHead(future: TaskBase): Node3? {
        synchronized(future) {
            val old: Node3? = future.listeners
            val updated: Node3 = Node3.TOMBSTONE
            if (old !== updated) {
                future.listeners = updated
            }
            return old
        }
    }

    /**
     * Same swap as exchangeHead, applied to the waiters field with Waiter.TOMBSTONE.
     */
    open fun exchangeTail(future: TaskBase): Waiter? {
        synchronized(future) {
            val old: Waiter? = future.waiters
            val updated: Waiter = Waiter.TOMBSTONE
            if (old !== updated) {
                future.waiters = updated
            }
            return old
        }
    }

    /**
     * Plain assignment on the waiter. Unlike the methods that touch a TaskBase, it takes no lock.
     */
    open fun setNext(waiter: Waiter, next: Waiter?) {
        waiter.next = next
    }

    open fun setThread(waiter: Waiter, thread: Thread?) {
        waiter.thread = thread
    }

    /**
     * Emulates compare-and-set with an identity check (!==, not equals) while holding the future's
     * monitor. For example, with listeners null, expect null and update n, it stores n and returns
     * true. If another node was installed meanwhile, it returns false and writes nothing.
     */
    open fun compareAndSetHead(future: TaskBase, expect: Node3?, update: Node3?): Boolean {
        synchronized(future) {
            if (future.listeners !== expect) {
                return false
            }
            future.listeners = update
        }
        return true
    }

    /**
     * Same identity-based compare-and-set as compareAndSetHead, applied to the future's value.
     */
    open fun compareAndSetItem(future: TaskBase, expect: Any?, update: Any?): Boolean {
        synchronized(future) {
            if (future.value !== expect) {
                return false
            }
            future.value = update
        }
        return true
    }

    /**
     * Same identity-based compare-and-set, applied to the waiters field.
     */
    open fun compareAndSetTail(future: TaskBase, expect: Waiter?, update: Waiter?): Boolean {
        synchronized(future) {
            if (future.waiters !== expect) {
                return false
            }
            future.waiters = update
        }
        return true
    }

    /**
     * Reports false for every class here, while the three record lookups below throw
     * UnsupportedOperationException unconditionally. A subclass overriding one side needs to
     * override the other too.
     */
    open fun isRecord(c: Class<*>): Boolean = false

    open fun getRecordComponentNames(c: Class<*>): Array<String?>? =
        throw UnsupportedOperationException("Records are not supported on this JVM, this method should not be called")

    open fun getRecordConstructor(c: Class<*>): Constructor<*>? =
        throw UnsupportedOperationException("Records are not supported on this JVM, this method should not be called")

    open fun getRecordAccessor(c: Class<*>, jvmField: Field): Method? =
        throw UnsupportedOperationException("Records are not supported on this JVM, this method should not be called")

    companion object {

        /** Box layout padded by the insets of [provider]; the restart lambda re-invokes it with the same arguments. */
        fun InsetsBox(provider: InsetsProvider, content: ComposableContent, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1974401965)
            // The caller's changed bits are ORed with 4 when provider is a different instance than
            // last time, and with 2 otherwise.
            val dirty = (if (composer.changedInstance(provider)) 4 else 2) or changed
            // When shouldExecute rejects the mask, the body is not rerun and skipToGroupEnd keeps
            // the previously emitted node.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                val insets = provider.paddingValues((dirty and 0xe) or 8, composer)
                val modifier = PaddingModifiers.padding(BaseModifier.INSTANCE, insets)
                val policy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val materialized = composer.materialize(modifier)
                // On first composition inserting is true and a new layout node is created. On
                // recomposition the existing node is reused and only the setters below update it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(NodeFactories.layoutNode)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, policy, NodeSetters.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, NodeSetters.setLocalMap)
                NodeUpdater.set(composer, hashCode, NodeSetters.setKeyHash)
                // Runs after the key hash is set, so the node sees the current compound key.
                NodeUpdater.updateKeyHash(composer)
                NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
                // Emits content inside the node opened above; no other call in this method closes
                // that node.
                ContentHelpers.invokeAndEnd(6, content, composer, true)
            } else {
                composer.skipToGroupEnd()
            }
            // A scope comes back only when this group can be restarted; otherwise there is nothing
            // to attach the restarter to.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = ContentRestarter(provider, content, changed, 21)
            }
        }

        fun ActionDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(-1775724851)
            // onConfirm contributes 4 or 2 and onDismiss contributes 32 or 16, so each parameter
            // owns its own bit pair in the mask.
            val dirty = changed or (if (composer.changedInstance(onConfirm)) 4 else 2) or
                    (if (composer.changedInstance(onDismiss)) 32 else 16)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                // onConfirm is not passed directly; it is wrapped in a remembered ButtonContent
                // lambda. The final mask shifts onDismiss's bits into the first argument's slot.
                // For example, a changed onDismiss gives 32, shifted right by 3 that is 4, and 4
                // and 0xe keeps 4.
                DialogComposables.dialog(
                    onDismiss,
                    ComposableLambdas.remember(62553365, ButtonContent(onConfirm, 6), composer),
                    null, null, null,
                    DialogTexts.title, DialogTexts.text, null,
                    0L, 0L, 0L, 0L,
                    DialogOptions(4, true, false),
                    composer,
                    ((dirty shr 3) and 0xe) or 0x1b0030, 3072, 8092
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter captures the original changed value and both callbacks, so a
                // restart recomposes with the same inputs.
                scope.block = DialogRestarter(29, changed, onConfirm, onDismiss)
            }
        }

        fun VariantLayout(
            modifier: UiModifier,
            variant: LayoutVariant,
            count: Int,
            fraction: Float,
            content: ComposableContent,
            composer: UiComposer,
            changed: Int
        ) {
            // Once the body has run this becomes BaseModifier.INSTANCE. Only a skipped composition
            // passes the caller's modifier on to the restarter; the body itself never applies
            // modifier.
            var current = modifier
            composer.startRestartGroup(-1441976884)
            // The constant 6 marks the modifier slot without checking it. The other pairs track
            // variant ordinal (32/16), count (256/128), fraction (2048/1024) and a constant true
            // (16384/8192).
            val dirty = changed or 6 or (if (composer.changedInt(variant.ordinal)) 32 else 16) or
                    (if (composer.changedInt(count)) 256 else 128) or
                    (if (composer.changedFloat(fraction)) 2048 else 1024) or
                    (if (composer.changedBoolean(true)) 16384 else 8192)
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                val ordinal = variant.ordinal
                // Ordinal 0 renders the primary layout and ordinal 1 the secondary one. Any other
                // ordinal throws through unexpectedBranch, so adding a LayoutVariant requires a
                // new branch here.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw InlineHelpers.unexpectedBranch(1534658284, composer, false)
                    }
                    // Each branch sits in a replace group with its own key, so switching variants
                    // discards the other branch's content instead of reusing it.
                    composer.startReplaceGroup(1534667671)
                    // Shifting by 3 moves count, fraction and the true-flag bits into the callee's
                    // slots. For example, a changed count gives 256, which becomes 32 and survives
                    // the 0x70 mask, and a changed fraction gives 2048, which becomes 256 inside
                    // 0x380.
                    val shifted = dirty shr 3
                    SecondaryVariantLayout.render(
                        count, fraction, content, composer,
                        (shifted and 0x1c00) or ((shifted and 0x70) or 6 or (shifted and 0x380)) or 0x6000
                    )
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1534659341)
                    val shifted = dirty shr 3
                    PrimaryVariantLayout.render(
                        count, fraction, content, composer,
                        (shifted and 0x1c00) or ((shifted and 0x70) or 6 or (shifted and 0x380)) or 0x6000
                    )
                    composer.endGroup(false)
                }
                current = BaseModifier.INSTANCE
            } else {
                composer.skipToGroupEnd()
            }
            val restartModifier = current
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = VariantRestarter(restartModifier, variant, count, fraction, content, changed)
            }
        }

        fun TopicsUpsell(
            title: String,
            subtitle: String?,
            imageRes: Int,
            content: ComposableContent,
            composer: UiComposer,
            changed: Int
        ) {
            composer.startRestartGroup(-1710587251)
            // Pairs here are title (4/2), subtitle (32/16) and imageRes (256/128), and they are
            // compared by value.
            val dirty = changed or (if (composer.changedValue(title)) 4 else 2) or
                    (if (composer.changedValue(subtitle)) 32 else 16) or
                    (if (composer.changedInt(imageRes)) 256 else 128)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val base = BaseModifier.INSTANCE
                // The outer column fills the width, draws the theme background and carries the
                // "TopicsUpsell" test tag before padding is added.
                val tagged = TestTags.testTag(
                    BackgroundModifiers.background(
                        SizeModifiers.fillMaxWidth(base, 1.0f),
                        Themes.colors(composer).background,
                        ShapeConstants.backgroundShape
                    ),
                    "TopicsUpsell"
                )
                Themes.spacing(composer)
                Themes.spacing(composer)
                val padded = PaddingModifiers.paddingWithDefaults(tagged, 0.0f, 8.0f, 0.0f, 8.0f, 5)
                val alignment = Alignments.horizontalAlignment
                val arrangement = Arrangements.verticalArrangement
                val outerPolicy = ColumnPolicies.columnPolicy(arrangement, alignment, composer, 54)
                val hashCode = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentLocalMap()
                val outerModifier = composer.materialize(padded)
                composer.startReusableNode()
                val inserting = composer.inserting
                val factory = NodeFactories.layoutNode
                if (inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.setMeasurePolicy
                NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.setLocalMap
                NodeUpdater.set(composer, localMap, setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                NodeUpdater.set(composer, hashCode, setKeyHash)
                NodeUpdater.updateKeyHash(composer)
                val setModifier = NodeSetters.setModifier
                NodeUpdater.set(composer, outerModifier, setModifier)
                // A second column node is nested inside the outer one. It holds the image, the
                // title and the optional subtitle, while content is placed after it in the outer
                // column.
                val innerPolicy = ColumnPolicies.columnPolicy(arrangement, alignment, composer, 54)
                val innerHashCode = composer.compoundKeyHash.hashCode()
                val innerLocalMap = composer.currentLocalMap()
                val innerModifier = composer.materialize(base)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(composer, innerLocalMap, setLocalMap)
                NodeHelpers.applyKeyHash(innerHashCode, composer, setKeyHash, composer)
                NodeUpdater.set(composer, innerModifier, setModifier)
                val imageModifier = SizeModifiers.fillMaxSize(base, 1.0f)
                Themes.spacing(composer)
                UpsellImage.render(
                    imageRes,
                    (dirty shr 6) and 0xe,
                    composer,
                    TestTags.testTag(
                        PaddingModifiers.paddingWithDefaults(imageModifier, 0.0f, 0.0f, 0.0f, 32.0f, 7),
                        "TopicsUpsellImage"
                    )
                )
                val titleStyle = Themes.typography(composer).base.title
                val titleColor = Themes.colors(composer).foreground
                Themes.spacing(composer)
                val titleModifier = PaddingModifiers.paddingWithDefaults(base, 0.0f, 0.0f, 0.0f, 16.0f, 7)
                // The semantics lambda is created once, on the first composition when the slot
                // still holds the EMPTY sentinel, and the same instance is reused on every later
                // recomposition.
                var semantics = composer.rememberedValue()
                if (semantics == RememberSentinel.EMPTY) {
                    semantics = SemanticsSetter(3)
                    composer.updateRememberedValue(semantics)
                }
                TextComposables.text(
                    title,
                    SemanticsModifiers.semantics(titleModifier, false, semantics as Function1<*, *>),
                    titleColor, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
                    titleStyle, composer, dirty and 0xe, 0, 130040
                )
                // A null subtitle still opens and closes an empty replace group under a different
                // key. This way the presence or absence of the subtitle changes the group rather
                // than shifting the slots after it.
                if (subtitle == null) {
                    composer.startReplaceGroup(1022392522)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceGroup(1022392523)
                    val subtitleStyle = Themes.textStyles(composer).caption
                    val subtitleColor = Themes.colors(composer).foreground
                    Themes.spacing(composer)
                    TextComposables.text(
                        subtitle,
                        PaddingModifiers.paddingWithDefaults(base, 0.0f, 0.0f, 0.0f, 16.0f, 7),
                        subtitleColor, 0L, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 0, 0, 130040
                    )
                    composer.endGroup(false)
                }
                // Closes the inner column, so content below is emitted as the outer column's next
                // child.
                composer.endGroup(true)
                content.render(composer, 6)
                // Closes the outer column node opened earlier.
                composer.endGroup(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = UpsellRestarter(title, subtitle, imageRes, content, changed, 0)
            }
        }

        // The separator is empty before the first part and "/" afterwards. For example, ["a", "b",
        // "c"] gives "a/b/c", a single element is returned unchanged, and an empty list gives "".
        fun joinPath(list: ArrayList<String>): String {
            val builder = StringBuilder()
            var separator = ""
            for (part in list) {
                builder.append(separator)
                builder.append(part)
                separator = "/"
            }
            return builder.toString()
        }

        suspend fun runCatchingSuspend(block: suspend () -> Any?): Any =
            try {
                // The result of block is cast to ApiResponse?. A value of another type throws
                // ClassCastException, which ends in the Throwable handler as UNKNOWN_ERROR.
                when (val response = block() as ApiResponse?) {
                    is SuccessResult -> CacheHolder2(response.response)
                    is ResponseErrorResult -> {
                        val code = response.error.code.toInt()
                        // Codes 100 to 599 are treated as HTTP statuses; for example, 404 gives
                        // HTTP_ERROR carrying 404.
                        if (code in 100 until 600) {
                            ErrorResult(
                                ErrorInfo(
                                    Exception("HTTP Error - Code: $code, Message: ${response.error.message}"),
                                    Integer(code),
                                    ErrorKind.HTTP_ERROR
                                )
                            )
                        } else {
                            // Any code outside the HTTP range becomes a transport error. 1001 maps
                            // to TIMEOUT, and every other value, 1010 and 1070 included, maps to
                            // IO_EXCEPTION. The reported number is the category's code, not the
                            // original one.
                            val category = when (code) {
                                1001 -> ErrorCategory.TIMEOUT
                                1010, 1070 -> ErrorCategory.IO_EXCEPTION
                                else -> ErrorCategory.IO_EXCEPTION
                            }
                            ErrorResult(
                                ErrorInfo(
                                    Exception("Transport Error - Code: $code, Message: ${response.error.message}"),
                                    Integer(category.code.toInt()),
                                    ErrorKind.NETWORK_ERROR
                                )
                            )
                        }
                    }
                    else -> throw NoMatchException(0)
                }
            } catch (e: CancellationException) {
                // Rethrown so that coroutine cancellation propagates instead of being turned into
                // an error result.
                throw e
            } catch (e: SocketTimeoutException) {
                // Listed before IOException because SocketTimeoutException is a subclass of it;
                // swapping the order would report timeouts with code 1.
                ErrorResult(
                    ErrorInfo(
                        e,
                        Integer(2),
                        ErrorKind.NETWORK_ERROR
                    )
                )
            } catch (e: IOException) {
                ErrorResult(
                    ErrorInfo(
                        e,
                        Integer(1),
                        ErrorKind.NETWORK_ERROR
                    )
                )
            } catch (t: Throwable) {
                // Also receives the NoMatchException thrown above for a null or unrecognised
                // response, since it is raised inside this try.
                ErrorResult(
                    ErrorInfo(
                        t,
                        null,
                        ErrorKind.UNKNOWN_ERROR
                    )
                )
            }


        fun bundleOf(vararg pairs: Pair<String?, Long?>): Bundle {
            val extras = Bundle()
            // With the flag off, an empty Bundle is returned whatever is passed.
            if (ConfigRegistry.instance.flags.get(FlagKeys.PAIRS_BUNDLE_ENABLED) as Boolean) {
                // Reads exactly pairs[0] and pairs[1]. Fewer than two pairs throws
                // ArrayIndexOutOfBoundsException, and any further pairs are ignored.
                for (i in 0 until 2) {
                    val pair = pairs[i]
                    // A pair is stored only if its key is non-empty and its value is above zero. A
                    // null value with a non-empty key throws at !!, while an empty key
                    // short-circuits before the value is read.
                    if (!TextUtils.isEmpty(pair.first) && pair.second!! > 0L) {
                        extras.putLong(pair.first, pair.second!!)
                    }
                }
            }
            return extras
        }

        /**
         * Checks if the input is a WAV file, by peeking the first 12 bytes
         * and checking for the 'RIFF' or 'RF64' marker and the 'WAVE' form type.
         *
         * @param input The ExtractorInput to read from.
         * @return True if the input is a WAV file, false otherwise.
         */
        fun isWavFile(input: ExtractorInput): Boolean {
            // Eight bytes of scratch, reused below for the 4-byte form type.
            val scratch = ParsableByteArray(8)
            val riffChunkHeader = WavChunkHeader.peek(input, scratch)
            // Both accepted header ids are fixed constants; any other id means the input is not
            // treated as WAV.
            if ((riffChunkHeader.id) != 1380533830
                && (riffChunkHeader.id) != 1380333108
            ) {
                return false
            }
            (input as ExtractorInputImpl).peekFully(scratch.data, 0, 4, false)
            // Rewinds so that readInt reads the 4 bytes just peeked into data[0..3].
            scratch.setPosition(0)
            val formType = scratch.readInt()
            if (formType != 1463899717) {
                Logger3.warn(
                    "WavHeaderReader",
                    "Unsupported form type: $formType"
                )
                return false
            }
            return true
        }

        @Throws(ContainerParseException::class)
        fun findWavChunk(wavChunkId: Int, input: ExtractorInput, scratch: ParsableByteArray): WavChunkHeader {
            // Walks chunk headers until one has the requested id. The matching header is returned
            // without being skipped.
            var chunkHeader: WavChunkHeader = WavChunkHeader.peek(input, scratch)
            while ((chunkHeader.id) != wavChunkId) {
                Ac4Util.logWithValue(
                    chunkHeader.id,
                    "Ignoring unknown WAV chunk: ",
                    "WavHeaderReader"
                )
                // Skips the 8-byte header plus the payload. For example, a size of 13 gives 21,
                // which is rounded up to 22 to reach an even boundary.
                var bytesToSkip: Long =
                    (8L + chunkHeader.size)
                if (bytesToSkip % 2 != 0L) {
                    // Chunks are padded to an even length.
                    bytesToSkip++
                }
                // skipFully takes an Int, so larger skips are rejected as a malformed container
                // instead of being truncated.
                if (bytesToSkip > Int.MAX_VALUE) {
                    throw ContainerParseException.forMalformedContainer("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id)
                }
                (input as ExtractorInputImpl).skipFully(bytesToSkip.toInt())
                chunkHeader = WavChunkHeader.peek(input, scratch)
            }
            return chunkHeader
        }

        fun isNullOrEmpty(value: String?): Boolean {
            return value == null || value.isEmpty()
        }

        fun methodSignature(m: Method): String {
            // Builds the name, then the parameter descriptors concatenated without separators
            // inside parentheses, then the return type's descriptor.
            return m.name + m.parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") {
                JvmNames.descriptorOf(it)
            } + JvmNames.descriptorOf(m.returnType)
        }

        fun constructorSignature(c: Constructor<*>): String {
            // Constructors always use the name <init> and a V return in this format.
            return c.parameterTypes.joinToString(separator = "", prefix = "<init>(", postfix = ")V") {
                JvmNames.descriptorOf(it)
            }
        }

        // flag is 1-based: flag 3 with "0010" reads index 2 and returns true. A string shorter
        // than flag returns false up front.
        fun isFlagSet(flag: Int, optFlags: String): Boolean {
            try {
                if (optFlags.length < flag) return false
                return optFlags[flag - 1] == '1'
            } catch (e: IndexOutOfBoundsException) {
                e.message
                return false
            }
        }

        fun fieldSignature(f: Field): String {
            // Uses the field's getter name with an empty parameter list, so a field is written
            // like a no-argument method returning its type.
            return AccessorNames.getterName(f.name) + "()" +
                    JvmNames.descriptorOf(f.type)
        }

        fun typeToIndex(type: Int): Int {
            // Maps each power of two from 1 to 512 to its exponent; for example, 64 gives 6.
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> {
                    // Any other value goes to illegalArgument. If that call returns, the result is
                    // 0, the same as for type 1.
                    Assertions2.illegalArgument(InlineHelpers.appendInt(type, "type needs to be >= FIRST and <= LAST, type="))
                    0
                }
            }
        }
    }
}
