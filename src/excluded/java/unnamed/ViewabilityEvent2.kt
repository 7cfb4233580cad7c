/*
 * Reuses five untyped fields for unrelated jobs, so each method casts them to the types its role
 * expects and throws ClassCastException if called in another role. As a heap, group holds the long
 * keys, groupName the slot at each heap position, tracker a slot-to-position table that doubles as
 * a free list, position the heap size and itemCount the free-list head. As a tracker builder, the
 * four-argument constructor sets the fields and then builds the Tracker, which addEntityName later
 * rebuilds. As a serializer, group is the Context, groupName the ApplicationInfo, position and
 * itemCount the icon size, and tracker the cached encoded icon.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.util.Base64
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import uk.co.quarator.android.sportdatamodule.dataitems.models.Tracker
import java.io.ByteArrayOutputStream

/**
 * Shared holder whose untyped fields take different roles depending on the caller:
 * an index-tracking min-heap, a viewability tracker builder, an attribute reader
 * or an app info serializer.
 */
class ViewabilityEvent2 {
    var group: Any? = null
    var position: Int = 0
    var itemCount: Int = 0
    var groupName: Any? = null
    var tracker: Any? = null

    constructor()

    /**
     * All four fields must be assigned before createTracker runs, because it reads each of them.
     */
    constructor(group: ItemGroup, position: Int, itemCount: Int, groupName: String) {
        this.group = group
        this.position = position
        this.itemCount = itemCount
        this.groupName = groupName
        tracker = createTracker()
    }

    /**
     * Inserts the key into the min-heap and returns a stable slot index that the position table
     * maps to the key's current heap position. The slot is taken from the free list headed by
     * itemCount.
     */
    fun push(readingTracker: Long): Int {
        // increase heap length if needed
        val readingTrackers = group as LongArray
        if (position + 1 > readingTrackers.size) {
            val newSize = 2 * readingTrackers.size
            val newReadingTrackers = LongArray(newSize)
            val newEntityNames = IntArray(newSize)
            ArrayUtils.copyLongs(readingTrackers, newReadingTrackers, 0, 0, readingTrackers.size)
            ArrayUtils.copyInts(0, 0, 14, groupName as IntArray, newEntityNames)
            group = newReadingTrackers
            groupName = newEntityNames
        }
        val heapIndex = position++
        // increase index length if needed
        var positionHeap = tracker as IntArray
        // The table is full when the free-list head reaches its end; in the new table each entry i
        // holds i+1, so each fresh slot links to the next.
        if (itemCount >= positionHeap.size) {
            val newPositionHeap = IntArray(2 * positionHeap.size)
            for (i in newPositionHeap.indices) {
                newPositionHeap[i] = i + 1
            }
            ArrayUtils.copyInts(0, 0, 14, positionHeap, newPositionHeap)
            tracker = newPositionHeap
            positionHeap = newPositionHeap
        }
        val index = itemCount
        // Pops the free list, because a free slot stores the next free slot. Example: with a table
        // of 1, 2, 3 and head 0, slot 0 is used and the head becomes 1.
        itemCount = positionHeap[index]
        val heapTrackers = group as LongArray
        heapTrackers[heapIndex] = readingTracker
        (groupName as IntArray)[heapIndex] = index
        // The heap entry and the slot now point at each other, and swap keeps that pairing true.
        positionHeap[index] = heapIndex
        // adjust heap
        var heapParentIndex = heapIndex
        while (heapParentIndex > 0) {
            // Parent of a zero-based index: for 4 it is (5 shr 1) - 1 = 1, and for 2 it is (3 shr
            // 1) - 1 = 0.
            val guess = (heapParentIndex + 1 shr 1) - 1
            // Sifts up only while the parent is strictly larger, so an equal key stops the climb.
            if (heapTrackers[guess].compareTo(readingTracker) > 0) {
                swap(guess, heapParentIndex)
                heapParentIndex = guess
            } else {
                break
            }
        }
        return index
    }

    /**
     * Exchanges the keys and slot indices at two heap positions, then repoints both slots' table
     * entries to their new positions.
     */
    fun swap(parent: Int, child: Int) {
        val readingTrackers = group as LongArray
        val entityNames = groupName as IntArray
        val positionHeap = tracker as IntArray
        // swap long values
        val tmpLong = readingTrackers[parent]
        readingTrackers[parent] = readingTrackers[child]
        readingTrackers[child] = tmpLong
        // swap int values
        val tmpInt = entityNames[parent]
        entityNames[parent] = entityNames[child]
        entityNames[child] = tmpInt
        // After the exchange, the slot at parent came from child, and tmpInt is the slot that
        // moved to child.
        val tmpAux = entityNames[parent]
        positionHeap[tmpAux] = parent
        positionHeap[tmpInt] = child
    }

    /**
     * Merges bits into position by OR, so repeated calls only ever add bits.
     */
    fun addFlags(flags: Int) {
        this.position = flags or this.position
    }

    /**
     * Reads the float only when the XmlPullParser in group carries the named Android attribute and
     * otherwise returns the default. The array's changing-configuration bits are merged in either
     * way.
     */
    fun readFloatAttribute(customAttrs: TypedArray, localName: String, index: Int, defaultVal: Float): Float {
        val res = if (ComposeHelper.hasAndroidAttribute(group as XmlPullParser, localName)) {
            customAttrs.getFloat(index, defaultVal)
        } else {
            defaultVal
        }
        this.addFlags(customAttrs.changingConfigurations)
        return res
    }

    /**
     * Builds a payload of six entries. A null groupName falls back to Digest, and the numbers are
     * stored as strings, so position 3 becomes "3".
     */
    fun createTracker(): Tracker {
        val category = Pair("event_category", "viewability")
        val action = Pair("event_action", "select")
        val name = Pair("group_name", (groupName as String?) ?: "Digest")
        val type = Pair("group_type", (group as ItemGroup).type)
        val groupPosition = Pair("group_position", position.toString())
        val numberOfItems = Pair("group_item_count", itemCount.toString())
        val payload = MapUtils.fromPairs(category, action, name, type, groupPosition, numberOfItems)
        return Tracker("viewability_select", payload)
    }

    /**
     * Replaces tracker with a copy whose payload sets event_entity_name to the kind's label.
     */
    fun addEntityName(kind: ItemKind) {
        val current = tracker as Tracker
        val mutable = MapUtils.mutableCopy(current.payload)
        mutable["event_entity_name"] = kind.label
        tracker = current.copy(payload = mutable)
    }

    @Throws(JSONException::class)
    fun toAppInfoJson(): JSONObject {
        // itemCount serves as the icon height and position as the width, both in pixels.
        val iconHeight = itemCount
        val iconWidth = position
        val applicationInfo = groupName as ApplicationInfo
        val appContext = group as Context
        val appInfo = JSONObject()
        // An unknown package only drops the name key; the rest of the object is still built.
        try {
            val packageName = applicationInfo.packageName
            val sdkSettings = AdMobSdk.settings
            val context = SingletonHolder.getOrCreate(appContext).cachedValue as Context
            appInfo.put(
                "name",
                context.packageManager.getApplicationLabel(context.packageManager.getApplicationInfo(packageName, 0))
            )
        } catch (ignored: PackageManager.NameNotFoundException) {
        }

        appInfo.put("packageName", applicationInfo.packageName)
        val adMobSdk = AdMobConfig.instance.sdk
        var adMobAppId: String? = null
        try {
            adMobAppId = AdMobSdk.getAppId(appContext)
        } catch (ignored: RemoteException) {}
        // If a RemoteException left the id null, org.json's put removes the key, so adMobAppId is
        // absent.
        appInfo.put("adMobAppId", adMobAppId)
        // tracker must already be a String. An empty one triggers rendering, and a non-empty one
        // is reused as the cached icon.
        if ((tracker as String).isEmpty()) {
            val icon: Drawable? = try {
                val context = SingletonHolder.getOrCreate(appContext).cachedValue as Context
                val appInfo2 = context.packageManager.getApplicationInfo(applicationInfo.packageName, 0)
                context.packageManager.getApplicationLabel(appInfo2)
                context.packageManager.getApplicationIcon(appInfo2)
            } catch (ignored: PackageManager.NameNotFoundException) {
                null
            }
            val iconEncoded = if (icon == null) {
                ""
            } else {
                icon.setBounds(0, 0, iconWidth, iconHeight)
                // Width and height must be positive or createBitmap throws. The PNG bytes are
                // Base64 encoded with flag 2, which is NO_WRAP, so the result has no line breaks.
                val bitmap = Bitmap.createBitmap(iconWidth, iconHeight, Bitmap.Config.ARGB_8888)
                icon.draw(Canvas(bitmap))
                val bytesArray = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytesArray)
                val bytes = bytesArray.toByteArray()
                Base64.encodeToString(bytes, 2)
            }
            tracker = iconEncoded
        }
        // The icon and its size are added only when an encoded icon exists.
        if (!(tracker as String).isEmpty()) {
            appInfo.put("icon", tracker as String)
            appInfo.put("iconWidthPx", iconWidth)
            appInfo.put("iconHeightPx", iconHeight)
        }
        return appInfo
    }
}
