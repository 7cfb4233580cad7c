/*
 * Thin adapters over Android platform APIs: accessibility node state, a color space lookup,
 * MediaStore URI checks and file opening, locale creation, activity options, notification text and
 * back-event conversion. Each function forwards to a single platform call, and a few of them
 * choose a path by SDK level.
 */
package unnamed

import android.app.ActivityOptions
import android.app.Notification
import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.view.accessibility.AccessibilityNodeInfo
import android.window.BackEvent
import java.io.FileNotFoundException
import java.util.Locale

fun getCheckedState(info: AccessibilityNodeInfo): Int =
    info.checked

fun getExpandedState(info: AccessibilityNodeInfo): Int =
    info.expandedState

fun isFieldRequired(info: AccessibilityNodeInfo): Boolean =
    info.isFieldRequired

fun getSupplementalDescription(info: AccessibilityNodeInfo): CharSequence? =
    info.supplementalDescription

/**
 * Only ColorSpecs.Oklab has a platform counterpart here; any other spec returns null, so callers
 * must handle a missing color space.
 */
fun toColorSpace(colorSpec: ColorSpec): android.graphics.ColorSpace? {
    if (colorSpec == ColorSpecs.Oklab) {
        return android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.OK_LAB)
    } else {
        return null
    }
}

/**
 * A null receiver returns false before scheme is read; otherwise the URI must use the content
 * scheme and the MediaStore authority.
 */
fun Uri?.isMediaStoreUri(): Boolean =
    this != null &&
            ContentResolver.SCHEME_CONTENT == scheme &&
            MediaStore.AUTHORITY == authority

fun isSdkExtension30Available(): Boolean {
    // SDK_INT is checked first, so SdkExtensions.getExtensionVersion is never called below API 30;
    // extension version 17 or higher is then required.
    return Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(30) >= 17
}

@Throws(FileNotFoundException::class)
fun openMediaAssetFile(uri: Uri, resolver: ContentResolver): AssetFileDescriptor? {
    // Opens the file read-only ("r") with no cancellation signal; a missing file surfaces as
    // FileNotFoundException.
    return MediaStore.openAssetFileDescriptor(
        resolver,
        uri,
        "r",
        null
    )
}

fun createLocale(
    language: String?,
    country: String?,
    variant: String?
): Locale {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA) {
        // Use the static Locale.of method on API 36 and above
       Locale.of(language, country, variant)
    } else {
        // Use the Locale constructor below API 36
        Locale(language, country, variant)
    }
}

fun setPassThroughOnTouchOutside(options : ActivityOptions, allow: Boolean) {
    options.setAllowPassThroughOnTouchOutside(allow)
}

fun setShortCriticalText(
    notification : Notification.Builder,
    text : String?
    ) {
    notification.setShortCriticalText(text)
}

/**
 * Copies the platform back event's edge, progress and touch point into a NavigationEvent.
 */
fun BackEvent.toBackEvent() : NavigationEvent {
    val touchX = touchX
    val touchY = touchY
    val progress = progress
    val swipeEdge = swipeEdge
    // frameTimeMillis is read only on API 36 and above; older devices report 0L.
    val frameTimeMillis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA)
        frameTimeMillis
    else 0L
    return NavigationEvent(
        swipeEdge = swipeEdge,
        progress = progress,
        touchX = touchX,
        touchY = touchY,
        frameTimeMillis = frameTimeMillis
    )
}
