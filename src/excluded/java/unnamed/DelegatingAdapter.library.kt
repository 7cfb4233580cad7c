// Library-copy roles of unnamed.DelegatingAdapter, set aside from it; not built.
// Library: Glide image-header and thumbnail readers, AppCompat menu presenter callbacks, androidx.window ConsumerAdapter, Google datatransport Dagger provider, protobuf writer, Firebase Crashlytics.
// Their interfaces (MenuCallback, MenuPresenterCallback, ThumbnailQuery, ByteReader, ValueProvider (the Dagger provider's
// get), SettingsContinuation) left DelegatingAdapter's supertype list with them.

package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.lang.reflect.Proxy
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays

// copy of com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.ByteBufferReader (constructor, getUInt16, getUInt8, skip, read)
    /** Reads two bytes as a big-endian unsigned value. */
    @Throws(EndOfDataException::class)
    override fun readUnsignedShort(): Int {
        // The first byte read is the high byte, so the two calls must stay in this order. Bytes
        // 0x12, 0x34 give 0x1234 = 4660. If only one byte remains, it is consumed before the
        // second read throws.
        val high = readUnsignedByte().toInt() shl 8
        return readUnsignedByte().toInt() or high
    }

    @Throws(EndOfDataException::class)
    override fun readUnsignedByte(): Short {
        val buffer = delegate as ByteBuffer
        // An empty buffer throws EndOfDataException instead of letting get() throw
        // BufferUnderflowException.
        if (buffer.remaining() < 1) {
            throw EndOfDataException()
        }
        // Masking with 0xff maps the signed byte to 0..255, so byte -1 becomes 255.
        return (buffer.get().toInt() and 0xff).toShort()
    }

    override fun skip(total: Long): Long {
        val buffer = delegate as ByteBuffer
        // The count is clamped to what remains, so at the end of the buffer this returns 0.
        val count = Math.min(buffer.remaining().toLong(), total).toInt()
        (buffer as Buffer).position(buffer.position() + count)
        return count.toLong()
    }

    override fun read(byteCount: Int, buffer: ByteArray): Int {
        val source = delegate as ByteBuffer
        val count = Math.min(byteCount, source.remaining())
        // A byteCount of 0 also returns -1, not only an empty source. Data is always written
        // starting at index 0 of buffer.
        if (count == 0) {
            return -1
        }
        source.get(buffer, 0, count)
        return count
    }

    constructor(buffer: ByteBuffer) {
        delegate = buffer
        // This changes the caller's buffer order. readUnsignedShort builds its value by hand
        // either way.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }


// copy of androidx.appcompat.app.AppCompatDelegateImpl.PanelMenuPresenterCallback / ActionMenuPresenterCallback (onCloseMenu, onOpenSubMenu)
    /**
     * A closing submenu is resolved to the panel of its root menu. If no panel matches, or panels
     * is null, nothing is closed.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val host = delegate as WindowMenuHost
        val rootMenu = menu.getRootMenu()
        val isSubMenu = rootMenu !== menu
        val target = if (isSubMenu) rootMenu else menu
        val panels = host.panels
        val count = panels?.size ?: 0
        var panel: MenuPanelState? = null
        for (index in 0 until count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.menu === target) {
                panel = candidate
                break
            }
        }
        if (panel != null) {
            // A submenu reports the panel closed and closes it fully, whatever allMenusAreClosing
            // says.
            if (isSubMenu) {
                host.callOnPanelClosed(panel.featureId, panel, rootMenu)
                host.closePanel(panel, true)
                return
            }
            host.closePanel(panel, allMenusAreClosing)
        }
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val host = delegate as WindowMenuHost
        // Only the root menu notifies the window callback, and only when there is an action bar.
        // True is returned in every case.
        if (menu === menu.getRootMenu() && host.hasActionBar) {
            val callback = host.window.callback
            if (callback != null && !host.isDestroyed) {
                // 108: the support action bar feature id
                callback.onMenuOpened(108, menu)
            }
        }
        return true
    }


// copy of androidx.appcompat.widget.ActionMenuView.MenuBuilderCallback as used by Toolbar (onMenuItemSelected, onMenuModeChange)
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).mOnMenuItemClickListener
        if (listener != null) {
            val toolbar = (listener as MultiListener).owner as Toolbar
            // Menu providers get the item first, and the first to return true ends handling. Only
            // then is the toolbar's own listener used, forwarding with feature id 0.
            for (provider in toolbar.mMenuHostHelper.menuProviders) {
                if ((provider as MenuItemHandler).onMenuItemSelected(item)) {
                    return true
                }
            }
            val clickListener = toolbar.mOnMenuItemClickListener ?: return false
            return ((clickListener as ToolbarItemClickAdapter).owner as ToolbarWindowBar)
                .windowCallback.onMenuItemSelected(0, item)
        }
        // No click listener on the ActionMenuView means the item is unhandled.
        return false
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val callback = (delegate as ActionMenuView).mMenuBuilderCallback
        callback?.onMenuModeChange(menu)
    }


// copy of androidx.window.core.ConsumerAdapter (reflective java.util.function.Consumer proxy for window layout info)
    /** Subscribes to window layout changes through a reflective java.util.function.Consumer proxy. */
    fun registerWindowLayoutListener(
        target: Any,
        type: ConsumedType,
        activity: Activity,
        callback: ConsumerCallback,
    ): ConsumerSubscription {
        val classLoader = delegate as ClassLoader
        val handler = ConsumerInvocationHandler(type, callback)
        // Consumer is loaded through the delegate class loader so the proxy implements the same
        // Consumer type that the target's methods declare.
        val consumerClass = classLoader.loadClass("java.util.function.Consumer")
        val consumer = Proxy.newProxyInstance(classLoader, arrayOf(consumerClass), handler)
        target.javaClass
            .getMethod("addWindowLayoutInfoListener", Activity::class.java, classLoader.loadClass("java.util.function.Consumer"))
            .invoke(target, activity, consumer)
        val removeMethod = target.javaClass
            .getMethod("removeWindowLayoutInfoListener", classLoader.loadClass("java.util.function.Consumer"))
        // Removal needs the very proxy instance that was added, so it is kept with the remove
        // method.
        return ConsumerSubscription(removeMethod, target, consumer)
    }

    constructor(classLoader: ClassLoader) {
        delegate = classLoader
    }


// copy of com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory.get (Dagger @Provides packageName); created by ResourceFileDescriptorFactory (datatransport component copy)
    override fun get(): Any? {
        val packageName = ((delegate as ValueProvider).get() as Context).packageName
        if (packageName != null) {
            return packageName
        }
        // A null package name is reported through failNull. The null return is reached only if
        // failNull returns.
        ProvisionChecks.failNull("Cannot return null from a non-@Nullable @Provides method")
        return null
    }


// copy of com.google.protobuf.CodedOutputStreamWriter.writeGroup
    /** Writes [message] as a group: start tag (wire type 3), body, end tag (wire type 4). */
    @Throws(IOException::class)
    fun writeGroup(fieldNumber: Int, message: Any?, schema: ProtoSchema) {
        val writer = delegate as ProtoWriter
        val protoMessage = message as ProtoMessage
        // The start and end tags must carry the same field number and wrap the body, or a protobuf
        // reader cannot find the group's end.
        writer.writeTag(fieldNumber, 3)
        schema.writeTo(protoMessage, writer.output)
        writer.writeTag(fieldNumber, 4)
    }


// copy of Firebase Crashlytics CrashlyticsController send-reports-on-settings continuation
    override fun then(settings: Any?): Task<*> {
        val appSettings = settings as AppSettingsData?
        val controller = (delegate as CrashReportTask).controller
        // Null settings complete at once with null, and no reports are sent.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return TaskHelpers.completed(null)
        }
        // The returned task completes when both send operations have completed.
        return TaskHelpers.whenAll(
            Arrays.asList(
                controller.sendUnsentReports(),
                controller.reportingCoordinator.sendReports(null, controller.backgroundWorker.executor as WorkerExecutor),
            ),
        )
    }


// copy of com.bumptech.glide.load.data.mediastore.ThumbFetcher.ImageThumbnailQuery (and its projection)
    override fun query(uri: Uri): Cursor? {
        // The URI's last path segment is used as the image id. kind = 1 matches
        // MediaStore.Images.Thumbnails.MINI_KIND.
        val selectionArgs = arrayOf(uri.lastPathSegment)
        return (delegate as ContentResolver)
            .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null)
    }

        @JvmField
        val DATA_PROJECTION = arrayOf("_data")

// lookup (NodeLookup): copy of Compose UI's modifier-node ancestor lookup (traverse the layout node's nodes of a type; the first non-null delegated answer wins)
    override fun lookup(request: LookupRequest): LookupResult? {
        // Nodes are tried in findNodes order, and the first non-null result wins. Nodes that are
        // not LookupNode are skipped.
        for (node in NodeTraversal.findNodes(delegate as LayoutNodeOwner, request.type) as ArrayList<*>) {
            if (node is LookupNode) {
                val result = node.delegateLookup.lookup(request)
                if (result != null) {
                    return result
                }
            }
        }
        return null
    }

