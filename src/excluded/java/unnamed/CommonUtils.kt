package unnamed

import androidx.compose.ui.materialize
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.Spanned

// Builds a rect from a packed (x, y) origin and a packed (width, height) size.
fun unpackRect(packedOrigin: Long, packedSize: Long): FloatRect {
    // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
    val left = Float.fromBits((packedOrigin shr 32).toInt())
    val top = Float.fromBits(packedOrigin.toInt())
    // Size is added to the origin, e.g. origin (10, 20) and size (30, 40) give right 40 and bottom
    // 60.
    val right = left + Float.fromBits((packedSize shr 32).toInt())
    val bottom = top + Float.fromBits(packedSize.toInt())
    return FloatRect(left = left, top = top, right = right, bottom = bottom)
}

fun switchSection(
    modifier: ChartModel,
    label: Int,
    content: Boolean,
    childModifier: Function0<*>,
    otherwise: Function1<Any, *>,
    parentComposer: Composer,
    changed: Int
) {
    parentComposer.startRestartGroup(-586296521)
    var realChanged: Int
    // Each parameter has a 3-bit slot in changed; a slot left at zero is filled in here with 4 for
    // changed or 2 for unchanged.
    realChanged = if ((changed and 6) == 0) {
        (if (parentComposer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 48) == 0) {
        realChanged = realChanged or if (parentComposer.changed(label)) 32 else 16
    }
    if ((changed and 384) == 0) {
        realChanged = realChanged or if (parentComposer.changed(content)) 256 else 128
    }
    if ((changed and 3072) == 0) {
        realChanged = realChanged or if (parentComposer.changedInstance(childModifier)) 2048 else 1024
    }
    if ((changed and 24576) == 0) {
        realChanged = realChanged or if (parentComposer.changedInstance(otherwise)) 16384 else 8192
    }
    // The body is skipped only when every parameter is known to be unchanged and bit 0 is clear.
    if (parentComposer.shouldExecute(realChanged and 1, (realChanged and 9363) != 9362)) {
        val invalid = (if ((realChanged and 0xe) == 4) 1 else 0) or
                (if ((realChanged and 0x380) == 256) 1 else 0) or
                (if ((realChanged and 0x1c00) == 2048) 1 else 0)
        var effect = parentComposer.rememberedValue()
        // The effect is rebuilt when modifier, content or childModifier changed, so it never
        // captures stale values.
        if (invalid != 0 || effect === Composer.Empty) {
            effect = SwitchEffect(content, modifier, childModifier, null, 3.toByte())
            parentComposer.updateRememberedValue(effect)
        }
        Effects.launchedEffect(parentComposer, content, effect as Function2<*, *, *>)
        SwitchSection.layout.render(
            modifier,
            label,
            otherwise,
            parentComposer,
            (realChanged and 0x7e) or ((realChanged shr 6) and 0x380)
        )
    } else {
        parentComposer.skipToGroupEnd()
    }
    val block = parentComposer.endRestartGroup()
    if (block != null) {
        // Recomposing this scope calls the function again with the caller's original flags.
        block.updateScope = SwitchSectionUpdate(modifier, label, content, childModifier, otherwise, changed)
    }
}

fun weatherSliceContent(
    data: WeatherSliceData,
    dialog: DialogData?,
    link: IntentLink?,
    onAction: Function1<Any, *>,
    composer: Composer,
    changed: Int
) {
    val detail = data.detail
    val caption = data.caption
    composer.startRestartGroup(-256923102)
    // The incoming flags are OR-ed with fresh comparisons instead of being trusted on their own.
    val realChanged: Int = changed or
            (if (composer.changed(data)) 4 else 2) or
            (if (composer.changed(dialog)) 32 else 16) or
            (if (composer.changedInstance(link)) 256 else 128) or
            (if (composer.changedInstance(onAction)) 2048 else 1024)
    if (composer.shouldExecute(realChanged and 1, (realChanged and 1171) != 1170)) {
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        // The dialog flag is remembered without keys, so it survives recomposition.
        if (remembered === empty) {
            remembered = mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val showDialog = remembered as MutableState<*>
        val tagged = TestTags.testTag(EmptyModifier.instance, "WeatherSlice")
        val linkBits = realChanged and 0x380
        // The click action captures link, dialog and onAction, so a change in any of them rebuilds
        // it.
        val linkOrDialogChanged = (if (linkBits != 256 && !composer.changedInstance(link)) 0 else 1) or
                (if ((realChanged and 0x70) != 32) 0 else 1)
        val actionBits = realChanged and 0x1c00
        val clickInvalid = (if (actionBits == 2048) 1 else 0) or linkOrDialogChanged
        var onClick = composer.rememberedValue()
        if (clickInvalid != 0 || onClick === empty) {
            onClick = SliceClickAction(link, dialog, showDialog, onAction, 1.toByte())
            composer.updateRememberedValue(onClick)
        }
        val background = Backgrounds.background(
            Clickables.clickable(tagged, onClick as Function0<*>, ClickLambdas(0), null, composer, 0, 4),
            (composer.consume(ColorLocals.localColors) as AppColors).background,
            Shapes.rectangle
        )
        val spacingLocal = SpacingLocals.localSpacing
        // Spacing values are read from the composition for their side effect only.
        composer.consume(spacingLocal)
        composer.consume(spacingLocal)
        composer.consume(spacingLocal)
        val padded = Paddings.padding(background, 0.0f, 12.0f, 4.0f, 4.0f, 1)
        composer.consume(spacingLocal)
        val measurePolicy = ColumnLayouts.measurePolicy(
            SpacedArrangement(16.0f, true, Preconditions(10.toByte())),
            Alignments.start,
            composer,
            0
        )
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap()
        val materialized = composer.materialize(padded)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode)
        } else {
            composer.useNode()
        }
        Updater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
        Updater.set(composer, localMap, NodeSetters.setLocalMap)
        Updater.set(composer, keyHash, NodeSetters.setCompositeKeyHash)
        Updater.commit(composer)
        Updater.set(composer, materialized, NodeSetters.setModifier)
        // Wide windows get the wide layout, the rest the compact one.
        if ((composer.consume(WindowLocals.localWindowSize) as WindowSize).width() > SliceBreakpoints.wide.minWidth(composer)) {
            // Each branch opens its own group key so switching layouts replaces the content
            // instead of reusing it.
            composer.startReplaceGroup(-1517926103)
            WideWeatherSlice.render(
                data.temperature,
                905969664,
                ComposableLambdas.remember(157070906, WeatherSliceSlot(data, 1.toByte()), composer),
                composer,
                data.title,
                data.subtitle,
                caption,
                detail,
                data.footer,
                null,
                data.isNight
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-1517165301)
            CompactWeatherSlice.render(
                data.temperature,
                905969664,
                ComposableLambdas.remember(2120205391, WeatherSliceSlot(data, 2.toByte()), composer),
                composer,
                data.title,
                data.subtitle,
                caption,
                detail,
                data.footer,
                null,
                data.isNight
            )
            composer.end(false)
        }
        // Closes the column node opened by startReusableNode.
        composer.end(true)
        if (showDialog.value as Boolean) {
            composer.startReplaceGroup(-2089868245)
            if (dialog == null) {
                // An empty group keeps the group structure balanced when the flag is set but there
                // is no dialog.
                composer.startReplaceGroup(-361406154)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-361406153)
                var onDismiss = composer.rememberedValue()
                // The dismiss action captures only showDialog, which is itself remembered, so it
                // is built once.
                if (onDismiss === empty) {
                    onDismiss = StateLambdas(showDialog, 29.toByte())
                    composer.updateRememberedValue(onDismiss)
                }
                val dismissAction = onDismiss as Function0<*>
                val actionChanged = if (actionBits == 2048) 1 else 0
                val confirmInvalid = (if (linkBits != 256 && !composer.changedInstance(link)) 0 else 1) or actionChanged
                var onConfirm = composer.rememberedValue()
                if (confirmInvalid != 0 || onConfirm === empty) {
                    onConfirm = DialogConfirmAction(showDialog, onAction, link, 1.toByte())
                    composer.updateRememberedValue(onConfirm)
                }
                Dialogs.alertDialog(
                    dismissAction,
                    onConfirm as Function0<*>,
                    dialog.title,
                    dialog.message,
                    dialog.confirmText,
                    dialog.dismissText,
                    composer,
                    6
                )
                composer.end(false)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(-360858848)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val block = composer.endRestartGroup()
    if (block != null) {
        block.updateScope = WeatherSliceUpdate(data, dialog, link, onAction, changed, 1.toByte())
    }
}

fun toInternalName(value: Any, forChildOf: Boolean): Any? {
    if (forChildOf) {
        val container: JsonNode = value as JsonNode
        if (container is FieldJsonNode) {
            val field = container.field
            if (field != null) {
                // Dots become slashes, e.g. a.b.C becomes a/b/C.
                val s = field.descriptor.containingType.name.replace('.', '/')
                return JsonPathValue(s)
            }
        }
        return container
    }
    return value
}

fun buildDatabase(context: Context, databaseClass: Class<RoomDatabase>?, name: String?): RoomBuilder<RoomDatabase>? {
    if (name != null && !name.isBlank()) {
        // ":memory:" is SQLite's name for an in-memory database, which this builder refuses.
        if (name != ":memory:") {
            return RoomBuilder(context, databaseClass, name)
        }
        Preconditions.reportError("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
        return null
    }
    // Null and blank names are reported and yield null instead of a builder.
    Preconditions.reportError("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
    return null
}

// Escapes bytes C-style; non-printable bytes become three-digit octal escapes.
fun escapeBytes(input: ByteString): String {
    val buf = StringBuilder(input.size())
    var i: Int
    i = 0
    while (i < input.size()) {
        val b: Byte = input.byteAt(i)
        when (b.toInt()) {
            7 -> buf.append("\\a")
            8 -> buf.append("\\b")
            9 -> buf.append("\\t")
            10 -> buf.append("\\n")
            11 -> buf.append("\\v")
            12 -> buf.append("\\f")
            13 -> buf.append("\\r")
            34 -> buf.append("\\\"")
            39 -> buf.append("\\'")
            92 -> buf.append("""\\""")
            else -> {
                // Printable ASCII is copied as is; the quote and backslash cases above take
                // priority.
                if (b in 32..126) {
                    buf.append(b.toInt().toChar())
                } else {
                    buf.append(92.toChar())
                    // Masking after ushr keeps each digit in 0..7 even for negative bytes, e.g.
                    // -128 becomes \200 and 0 becomes \000.
                    buf.append(((b.toInt() ushr 6 and 3) + 48).toChar())
                    buf.append(((b.toInt() ushr 3 and 7) + 48).toChar())
                    buf.append(((b.toInt() and 7) + 48).toChar())
                }
            }
        }
        i += 1
    }
    return buf.toString()
}

fun hasSpan(spanned: Spanned, clazz: Class<*>?): Boolean {
    // Starting at -1 lets a span that begins at index 0 count; the result equals length only when
    // no span of clazz is present.
    return spanned.nextSpanTransition(-1, spanned.length, clazz) != spanned.length
}

fun extractBits(encoded: Int, shift: Int): Int {
    // Yields a 5-bit field in 0..31, e.g. encoded 96 with shift 5 gives 3.
    return encoded shr shift and 31
}

fun jsonParser(content: String): Select {
    return Select(
        content,
        JsonEncoders.jsonValue,
        FunctionReference(
            1,
            JsonValueCompanion.instance,
            JsonValue::class.java,
            "parseString",
            "parseString(Ljava/lang/String;)Lcom/urbanairship/json/JsonValue;",
            0,
            14.toByte()
        )
    )
}

// Bit 4 of defaultMask means clipping follows a positive elevation.
fun clipWithShape(modifier: Modifier, elevation: Float, shape: Shape, defaultMask: Int): Modifier {
    val clip = (defaultMask and 4) != 0 && Dp.compare(elevation, 0.0f) > 0
    val color = ShadowDefaults.color
    // Because clip already requires positive elevation, the modifier comes back unchanged exactly
    // when elevation is not positive.
    return if (Dp.compare(elevation, 0.0f) <= 0 && !clip) {
        modifier
    } else {
        modifier.then(ShadowElement(elevation, shape, clip, color, color))
    }
}

fun stringAdapter(content: String): Select {
    return Select(content, PlaceholderItem(2.toByte()), PlaceholderItem(3.toByte()))
}

fun isEmulator(): Boolean {
    // From API 31 the fingerprint and hardware are checked; older versions check only the device
    // name.
    return if (Build.VERSION.SDK_INT >= 31) {
        val fingerprint: String = Build.FINGERPRINT
        fingerprint.contains("generic") || fingerprint.contains("emulator") || Build.HARDWARE.contains("ranchu")
    } else {
        Build.DEVICE.startsWith("generic")
    }
}

// Looks up the entry for key (and value, when values are given) and unlinks it from its bucket chain.
fun findEntry(
    key: Any?,
    value: Any?,
    mask: Int,
    table: Any,
    entries: IntArray,
    keys: Array<Any?>,
    values: Array<Any?>?
): Int {
    // Each entries value packs the hash bits above mask with the next index plus one in the bits
    // under mask; zero ends the chain.
    val hash: Int = Util.hashOf(key)
    val bucket = hash and mask
    var next: Int = getElement(bucket, table)
    if (next != 0) {
        // Buckets share the low hash bits, so only the bits above mask are compared before calling
        // equals.
        val hashPrefixMask = mask.inv()
        val hashPrefix = hash and hashPrefixMask
        var previous = -1
        while (true) {
            val entryIndex = next - 1
            val entry = entries[entryIndex]
            // Advance first, so after a match next already holds the successor to splice in.
            next = entry and mask
            if ((entry and hashPrefixMask) == hashPrefix &&
                Equality.equalsNullSafe(key, keys[entryIndex]) &&
                (values == null || Equality.equalsNullSafe(value, values[entryIndex]))
            ) {
                // Removing the head rewrites the bucket slot; otherwise the predecessor's link
                // bits are replaced and its hash bits kept.
                if (previous == -1) {
                    setElement(table, bucket, next)
                    return entryIndex
                }
                entries[previous] = (entries[previous] and hashPrefixMask) or (next and mask)
                return entryIndex
            }
            // -1 means no entry matched the key, or the key and value pair when values is
            // non-null.
            if (next == 0) {
                return -1
            }
            previous = entryIndex
        }
    }
    return -1
}

fun getElement(i: Int, array: Any): Int {
    if (array is ByteArray) {
        // Masking undoes sign extension, so a stored 200 reads as 200, not -56.
        return array[i].toInt() and 0xff
    }
    return if (array is ShortArray) {
        array[i].toInt() and 0xffff
    } else (array as IntArray)[i]
}

@Throws(DynamiteLoadException::class)
fun loadDynamiteModule(context: Context): DynamiteModule {
    try {
        return DynamiteModule.load(
            context,
            DynamiteModule.PREFER_REMOTE,
            "com.google.android.gms.ads.dynamite"
        )
    } catch (e: java.lang.Exception) {
        // Any load failure is rethrown as DynamiteLoadException with the cause attached.
        throw DynamiteLoadException(e)
    }

}

fun allocateTable(expectedSize: Int): Any? {
    // Bucket counts must be a power of two from 2 to 2^30, so that size minus one works as the
    // mask in findEntry.
    if (expectedSize < 2 || expectedSize > 1073741824 || Integer.highestOneBit(expectedSize) != expectedSize) {
        Preconditions.reportError("must be power of 2 between 2^1 and 2^30: " + expectedSize)
        return null
    }
    // Smaller tables use narrower arrays; getElement reads them back unsigned.
    return if (expectedSize <= 256) {
        ByteArray(expectedSize)
    } else if (expectedSize <= 65536) {
        ShortArray(expectedSize)
    } else {
        IntArray(expectedSize)
    }
}

fun getPackageVersion(app: Context, packageName: String): String {
    return try {
        val info: PackageInfo? = app.getPackageManager().getPackageInfo(packageName, 0)
        // A missing package or missing info gives an empty string, never an exception.
        if (info != null) {
            UiHelpers.getVersionCodeLong(info).toString()
        } else {
            ""
        }
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

fun setElement(array: Any, i: Int, value: Int) {
    if (array is ByteArray) {
        // Values are truncated to the array's width, so callers must keep them within it.
        array[i] = value.toByte()
    } else if (array is ShortArray) {
        array[i] = value.toShort()
    } else {
        (array as IntArray)[i] = value
    }
}

fun isSystemApp(context: Context, packageName: String): Boolean {
    val packageManager: PackageManager = context.getPackageManager()
    return try {
        val info = packageManager.getApplicationInfo(packageName, 0)
        // Bit 1 is ApplicationInfo.FLAG_SYSTEM; an unknown package counts as not a system app.
        if (info.flags and 1 != 0) {
            true
        } else {
            false
        }
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

}
