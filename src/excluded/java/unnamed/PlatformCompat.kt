/*
 * Gathers thin static wrappers over newer Android platform APIs in one place: per-app locales,
 * predictive-back dispatchers, typed parcelable reads, process listing, text layout options,
 * stylus handwriting and editor bounds. Several methods take the platform object as Any and cast
 * it inside, so callers never have to name those newer types. A wrong argument type therefore
 * fails with ClassCastException at the cast, not at compile time. The object keeps no state, and
 * each call goes straight to the platform. A back callback can only be removed by passing the same
 * instance to the same dispatcher it was registered on.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.text.LineBreakConfig
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.text.BoringLayout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.appcompat.widget.Toolbar
import java.util.ArrayList
import java.util.Objects

object PlatformCompat {

    @JvmStatic
    fun getAppLocales(localeManager: Any): LocaleList? {
        // The untyped argument must really be a LocaleManager; the returned list is the locale
        // setting stored for this app alone.
        return (localeManager as LocaleManager).applicationLocales
    }

    @JvmStatic
    fun getAppLocalesCompat(localeManager: Any): LocaleList? {
        return (localeManager as LocaleManager).applicationLocales
    }

    /**
     * Writing applicationLocales replaces the app's whole per-app locale list with the one given.
     */
    @JvmStatic
    fun setAppLocales(localeManager: Any, locales: LocaleList) {
        (localeManager as LocaleManager).applicationLocales = locales
    }

    @JvmStatic
    fun getProcessName(): String {
        // Lookup runs in three tiers. Above TIRAMISU the name comes from Process.myProcessName.
        // From P onwards Application.getProcessName is used, but only if it is non-null. Otherwise
        // ProcessNameFallback answers.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            return Process.myProcessName()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            var procName = Application.getProcessName()
            if (procName != null) {
                return procName
            }
        }
        // If the fallback also gives null, an empty string is returned, so callers never receive
        // null.
        return ProcessNameFallback.currentProcessName()
            ?: ""
    }

    /**
     * Registers at PRIORITY_OVERLAY; the callback argument must be an OnBackInvokedCallback or the
     * cast throws.
     */
    @JvmStatic
    fun registerBackCallback(
        dispatcher: Any,
        callback: Any
    ) {
        (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback as OnBackInvokedCallback)
    }

    /**
     * Removal matches by instance, so this must be the same BackCallback object that was
     * registered.
     */
    @JvmStatic
    fun unregisterBackCallback(
        dispatcher: Any,
        callback: BackCallback
    ) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback)
    }

    @JvmStatic
    fun unregisterBackCallbackAlt(
        dispatcher: Any,
        callback: BackCallback
    ) {
        (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback)
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getOwnPackageInfo(
        packageManager: PackageManager,
        context: Context
    ): PackageInfo {
        // Flags of 0 ask for no optional fields, and the PackageInfoFlags overload is the form
        // that takes a long.
        return packageManager
            .getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(0L))
    }

    @JvmStatic
    fun getSameUidProcesses(context: Context): ArrayList<ProcessDetails> {
        // Processes are matched by uid, not by package name, so every process running under the
        // app's uid is listed.
        val packageUid = context.applicationInfo.uid

        val packageProcessName = context.applicationInfo.processName
        // The safe cast and the null-coalescing below turn a missing service or a null process
        // list into an empty result.
        val stuff = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningAppProcesses = stuff?.runningAppProcesses
        val samePackageProcesses = (runningAppProcesses ?: listOf()).toMutableList()
            .filter {
                it.uid == packageUid
            }
        // Only the process whose name equals applicationInfo.processName is marked as main. For
        // main name "p", process "p" gets true and "p:sync" gets false. A null process name throws
        // NullPointerException from requireNonNull.
        return samePackageProcesses
            .mapTo(ArrayList(samePackageProcesses.size)) { process ->
                ProcessDetails(
                    processName = Objects.requireNonNull(process.processName),
                    pid = process.pid,
                    importance = process.importance,
                    isMainProcess = process.processName == packageProcessName
                )
            }
    }

    @JvmStatic
    fun getNodeUniqueId(it: AccessibilityNodeInfo): String? {
        return it.uniqueId
    }

    @JvmStatic
    fun <T> getBundleParcelable(
        bundle: Bundle,
        string: String,
        clazz: Class<T>
    ): T? {
        // This typed overload returns null when the key is absent or the stored value does not
        // match clazz.
        return bundle.getParcelable(string, clazz)
    }

    @JvmStatic
    fun <T> getBundleParcelableList(
        bundle: Bundle,
        string: String,
        clazz: Class<out T>
    ): ArrayList<T>? {
        return bundle.getParcelableArrayList(string, clazz)
    }

    @JvmStatic
    fun <T> getIntentParcelable(
        intent: Intent,
        key: String,
        m: Class<T>
    ): T? {
        return intent.getParcelableExtra(key, m)
    }

    @JvmStatic
    fun setChildSelectionEnabled(
        it: SelectableContainer,
        isChildViewEnabled: Boolean
    ) {
        it.isSelectedChildViewEnabled = isChildViewEnabled
    }

    @JvmStatic
    fun isChildSelectionEnabled(
        it: SelectableContainer
    ): Boolean {
        return it.isSelectedChildViewEnabled
    }

    @JvmStatic
    fun readParcelableOfType(
        parcel: Parcel,
        loader: ClassLoader?
    ): Parcelable? {
        // The value is read as a ChannelArgs, using the given loader to resolve classes.
        return parcel.readParcelable(loader,
            ChannelArgs::class.java
        )
    }

    @JvmStatic
    fun createBoringMetrics(charSequence: CharSequence, textPaint: TextPaint, textDir: TextDirectionHeuristic): BoringLayout.Metrics? {
        // The true argument enables fallback line spacing. Passing null metrics makes the platform
        // allocate a new Metrics object. The result is null when the text is not boring, for
        // example when it spans several lines.
        return BoringLayout.isBoring(charSequence, textPaint, textDir, true, null)
    }

    @JvmStatic
    fun isBoringFallbackLineSpacingEnabled(boringLayout: BoringLayout): Boolean {
        return boringLayout.isFallbackLineSpacingEnabled
    }

    @JvmStatic
    fun isStaticFallbackLineSpacingEnabled(staticLayout: StaticLayout): Boolean {
        return staticLayout.isFallbackLineSpacingEnabled
    }

    @JvmStatic
    fun registerNewBackCallback(dispatcher: Any, listener: BackEventHandler): BackCallback {
        // The callback is created with kind byte 1 and registered at PRIORITY_OVERLAY. The same
        // instance is returned so the caller can later pass it to one of the unregister methods.
        return BackCallback(listener, 1.toByte()).apply {
            (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, this)
        }
    }

    @JvmStatic
    fun getToolbarBackDispatcher(toolbar: Toolbar): OnBackInvokedDispatcher? {
        // The result can be null when no dispatcher is reachable from the toolbar.
        return toolbar.findOnBackInvokedDispatcher()
    }

    @JvmStatic
    fun getActivityBackDispatcher(activity: Activity): OnBackInvokedDispatcher {
        return activity.onBackInvokedDispatcher
    }

    @JvmStatic
    fun startStylusSession(
        inputMethodManager: InputMethodManager,
        view: View
    ) {
        inputMethodManager.startStylusHandwriting(view)
    }

    @JvmStatic
    fun registerBackCallbackOnView(
        view: BackDispatcherOwner,
        callback: Any
    ) {
        // Objects that are not OnBackInvokedCallback are silently ignored, and nothing happens
        // when the view finds no dispatcher.
        if (callback is OnBackInvokedCallback) {
            view.findOnBackInvokedDispatcher()?.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback as OnBackInvokedCallback)
        }
    }

    @JvmStatic
    fun unregisterBackCallbackOnView(
        view: BackDispatcherOwner,
        callback: BackCallback?
    ) {
        // A null callback is a no-op, so callers can unregister unconditionally.
        if (callback != null) {
            view.findOnBackInvokedDispatcher()?.unregisterOnBackInvokedCallback(callback)
        }
    }

    @JvmStatic
    fun setEditorBoundsFromRect(
        builder: CursorAnchorInfo.Builder,
        li: FloatRect
    ) {
        // The same rectangle is used for both editor bounds and handwriting bounds, so the stylus
        // handwriting area matches the editor area.
        builder.setEditorBoundsInfo(CursorAnchorInfoFactory.editorBoundsBuilder()
            .setEditorBounds(RectConversions.toRectF(li))
            .setHandwritingBounds(RectConversions.toRectF(li))
            .build()
        )
    }

    @JvmStatic
    fun setEditorBoundsFromRectCompat(
        builder: CursorAnchorInfo.Builder,
        li: FloatRect
    ) {
        builder.setEditorBoundsInfo(CursorAnchorInfoFactory.editorBoundsBuilder()
            .setEditorBounds(RectConversions.toRectF(li))
            .setHandwritingBounds(RectConversions.toRectF(li))
            .build()
        )
    }

    @JvmStatic
    fun setLineBreakStyles(
        builder: StaticLayout.Builder,
        lineBreakStyle: Int,
        lineBreakWordStyle: Int
    ) {
        // Both arguments are LineBreakConfig style constants, and the config built from them
        // applies to every line the builder lays out.
        val lineBreakConfig = LineBreakConfig.Builder()
            .setLineBreakStyle(lineBreakStyle)
            .setLineBreakWordStyle(lineBreakWordStyle)
            .build()
        builder.setLineBreakConfig(lineBreakConfig)
    }

    @JvmStatic
    fun isNodeTextSelectable(
        stuff: AccessibilityNodeInfo
    ): Boolean {
        return stuff.isTextSelectable
    }

}
