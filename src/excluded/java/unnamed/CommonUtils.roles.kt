// Roles of unnamed.CommonUtils (the first commit's top-level CommonUtils.kt) set aside from
// src/main/java/unnamed/CommonUtils.kt; not built. Nothing in the build calls them (the build calls only the written
// object CommonUtils's members there), and each needs types no build file declares, named per block. The library copies
// are in CommonUtils.library.kt.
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

// switchSection: the app's composable of a chart's switch row; nothing calls it; no build file declares ChartModel, SwitchEffect, SwitchSection, SwitchSectionUpdate, and Compose's restart scope has no updateScope field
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

// weatherSliceContent: the app's weather slice (test tag WeatherSlice), wide or compact by the window's width, with its dialog; nothing calls it; no build file declares WeatherSliceData, IntentLink, TestTags, ClickLambdas, Backgrounds, Alignments, Updater, WindowSize, SliceBreakpoints, WideWeatherSlice, CompactWeatherSlice, WeatherSliceSlot, StateLambdas, DialogConfirmAction, Dialogs or WeatherSliceUpdate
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

// toInternalName: a JSON node's field type as a slash-separated name; nothing calls it; no build file declares JsonNode, FieldJsonNode or JsonPathValue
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

// jsonParser: a Select over a function reference to Airship's JsonValue.parseString; nothing calls it; no build file declares Select, JsonEncoders or a FunctionReference of these arguments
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

// stringAdapter: a Select over two PlaceholderItem kinds; nothing calls it; no build file declares Select (the build's PlaceholderItem is a semantics block, not these kinds 2 and 3)
fun stringAdapter(content: String): Select {
    return Select(content, PlaceholderItem(2.toByte()), PlaceholderItem(3.toByte()))
}

// getPackageVersion: an installed package's version code as text; nothing calls it; the build's UiHelpers has no getVersionCodeLong (the Kotlin half's is AndroidX core's PackageInfoCompat copy, set aside in UiHelpers.library.kt)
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
