// Library-copy roles of unnamed.MapEntryFormatter, set aside from it; not built.
// Library: Kotlin stdlib (AbstractCollection/AbstractMap toString), kotlinx.serialization JSON (tree encoder), Airship SDK (Autopilot), Compose ui (alignment lines, window insets rulers, AndroidViewBinding), Compose foundation (cursor handle semantics)
package unnamed

import android.app.Application
import android.graphics.Rect
import androidx.fragment.app.FragmentContainerView
import com.urbanairship.Airship
import com.urbanairship.Autopilot

// kind 0: copy of kotlin.collections.AbstractCollection.toString element lambda ("(this Collection)")
// A collection that contains itself prints a placeholder, which avoids endless
// recursion in toString.
0 -> if (value === target) "(this Collection)" else value.toString()

// kind 1: copy of kotlinx.serialization.json.internal.AbstractJsonTreeEncoder node consumer lambda (putElement(currentTag, element))
1 -> {
    val encoder = target as TreeEncoder
    val element = value as kotlinx.serialization.json.b
    encoder.putElement(encoder.tags.U() as String, element)
    Unit
}

// kind 2: copy of kotlin.collections.AbstractMap.toString entry lambda ("(this Map)")
2 -> {
    val entry = value as Map.Entry<*, *>
    val key = entry.key
    // Keys and values that are the map itself print a placeholder for the same reason.
    val keyStr = if (key === target) "(this Map)" else key.toString()
    val valPart = entry.value.let { if (it !== target) it.toString() else "(this Map)" }
    "$keyStr=$valPart"
}

// kind 6: copy of Airship com.urbanairship.Autopilot takeOff ready callback (autopilot.onAirshipReady)
6 -> {
    val setup = target as AirshipSetup
    value as Airship
    val autopilot = setup.autopilot as Autopilot?
    val application = setup.application as Application
    autopilot?.b(application)
    Unit
}

// kind 7: copy of androidx.compose.ui.node.AlignmentLines recalculate lambda (collect alignment lines up to the owner coordinator)
7 -> {
    val collector = target as LineCollector
    val nodeInfo = value as NodeInfo
    // A node whose index is Int.MAX_VALUE contributes no lines.
    if (nodeInfo.index() != Int.MAX_VALUE) {
        // Stale lines are recomputed before their positions are read.
        if (nodeInfo.alignmentLines().dirty) nodeInfo.recompute()
        for (entry2 in nodeInfo.alignmentLines().positions.entries) {
            collector.add(entry2.key as LineKey, (entry2.value as Number).toInt(), nodeInfo.coordinator())
        }
        var child = nodeInfo.coordinator().parent
        // Walks upward from the node's parent coordinator and stops at the owner's
        // coordinator, which is not itself added.
        while (child != collector.owner.coordinator()) {
            for (slot in collector.linesOf(child).keys) {
                collector.add(slot as LineKey, collector.valueOf(child, slot), child)
            }
            child = child.parent
        }
    }
    Unit
}

// kind 10: copy of Compose ui window insets rulers provider (write inset sides, animations and display cutouts into the ruler scope)
10 -> {
    val handler = target as InsetsHost
    val insets = value as InsetsBuilder
    val provider = handler.view
    // Nothing is written unless the listener has pending entries.
    if (provider.getInsetsListener().pending.count() > 0) {
        val packedSize = insets.size().packedValue()
        val opacities = provider.getInsetsListener().animations
        // The width is in the high 32 bits and the height in the low 32. For example,
        // 0x0000006400000032 gives width 100 and height 50.
        val width = (packedSize shr 32).toInt()
        val height = (packedSize and 0xFFFFFFFFL).toInt()
        val sides = InsetsWriter.sides
        for (side in sides) {
            val anim = opacities.get(side) as InsetAnimation
            // For each side the start inset is written first and the end inset last.
            // Animation start and end values go in between, but only while animating.
            InsetsWriter.write(insets, (side as InsetSide).startType, anim.startInset, width, height)
            if (anim.animating.value as Boolean) {
                InsetsWriter.write(insets, anim.animationStartType, anim.animationStartInset, width, height)
                InsetsWriter.write(insets, anim.animationEndType, anim.animationEndInset, width, height)
            }
            InsetsWriter.write(insets, (side as InsetSide).endType, anim.endInset, width, height)
        }
        val probe = provider.getInsetsListener().observers
        if (probe.isNotEmpty()) {
            val tweaks = provider.getInsetsListener().bounds
            val topics = probe.content
            // observers and bounds are paired by index.
            for (idx in 0 until probe.size) {
                val rect = topics[idx] as RectState
                val tweak = tweaks.get(idx) as InsetsTypes
                val rectValue = rect.value as Rect
                insets.put(tweak.left(), rectValue.left)
                insets.put(tweak.top(), rectValue.top)
                insets.put(tweak.right(), rectValue.right)
                insets.put(tweak.bottom(), rectValue.bottom)
            }
        }
    }
    Unit
}

// kind 13: copy of Compose foundation text field cursor handle semantics (SelectionHandleInfo(Cursor, offset, Middle, visible))
13 -> {
    val position = target as CursorPosition
    val ctx = value as SemanticsReceiver
    ctx.set(SelectionKeys.handle, HandleInfo(HandleKind.Cursor, position.offset(), HandleAnchor.Middle, true))
    Unit
}

// kind 16: copy of androidx.compose.ui.viewinterop.AndroidViewBinding release lambda (remove the fragment in each FragmentContainerView; created only by FocusHandler variant 1, the AndroidViewBinding copy)
16 -> {
    val gv = target as FragmentRegistry?
    val container = value as FragmentContainerView
    val existing = gv?.findById(container.id) as FragmentEntry?
    if (existing != null && gv.isStateSaved() == false) {
        val transaction = RemovalTransaction(gv)
        transaction.remove(existing)
        transaction.commit()
    }
    Unit
}
