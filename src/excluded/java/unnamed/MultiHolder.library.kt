// Library-copy roles of unnamed.MultiHolder, set aside from it; not built.
// Library: media3 extractor, Compose foundation text input, androidx.security-crypto (Tink), Play services ads, Firebase Crashlytics.

package unnamed

import android.content.Context
import android.os.RemoteException
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.security.GeneralSecurityException

// kind 14 constructor: copy of androidx.media3.extractor.ts SeiReader/UserDataReader (closed-caption formats and their TrackOutputs)
    constructor(formats: List<*>) {
        kind = 14
        first = formats
        // One slot per format, filled by index in createTracks.
        second = arrayOfNulls<TrackSink>(formats.size)
    }

// kind 14: copy of androidx.media3.extractor.ts SeiReader.createTracks (one CEA-608/708 text track per closed-caption format)
    /** Creates one text track per closed caption format. */
    fun createTracks(output: TrackOutputFactory, idAllocator: TrackIdAllocator) {
        val sinks = second as Array<TrackSink?>
        for (index in sinks.indices) {
            // The allocator is advanced before each track, so every format gets its own track id.
            idAllocator.advance()
            idAllocator.checkInitialized()
            val sink = output.track(idAllocator.trackId, 3)
            val format = (first as List<*>)[index] as TrackFormat
            val mimeType = format.mimeType
            val isClosedCaption = "application/cea-608" == mimeType || "application/cea-708" == mimeType
            // Only CEA-608 and CEA-708 mime types pass this check.
            Checks.checkArgument("Invalid closed caption mime type provided: $mimeType", isClosedCaption)
            var id = format.id
            // A format with no id takes the allocator's current format id.
            if (id == null) {
                idAllocator.checkInitialized()
                id = idAllocator.formatId
            }
            val builder = TrackFormatBuilder()
            builder.id = id
            builder.mimeType = mimeType
            builder.selectionFlags = format.selectionFlags
            builder.language = format.language
            builder.accessibilityChannel = format.accessibilityChannel
            builder.initializationData = format.initializationData
            sink.format(TrackFormat(builder))
            sinks[index] = sink
        }
    }

// kind 0 constructor: copy of androidx.compose.foundation.text.input.internal InputMethodManagerImpl (lazy INPUT_METHOD_SERVICE lookup, LazyThreadSafetyMode.NONE)
    constructor(view: View) {
        kind = 0
        first = view
        // With NONE there is no locking, so the first access and later use should stay on one
        // thread. The service is looked up once, then reused.
        second = lazy(LazyThreadSafetyMode.NONE) {
            (first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

// kind 0: copy of InputMethodManagerImpl's imm accessor
    fun inputMethodManager(): InputMethodManager {
        return (second as Lazy<InputMethodManager>).value
    }

// copy of androidx.security.crypto.EncryptedFile openFileInput/openFileOutput (Tink StreamingAead with the file name as associated data)
    @Throws(IOException::class)
    fun openInput(): DecryptedFileInput {
        val file = first as File
        if (!file.exists()) {
            throw FileNotFoundException("file doesn't exist: " + file.name)
        }
        val stream = FileInputStream(file)
        val decrypted: InputStream =
            (second as StreamingCipher).newDecryptingStream(file.name.toByteArray(StandardCharsets.UTF_8), stream)
        return DecryptedFileInput(stream.fd, decrypted)
    }

    @Throws(IOException::class, GeneralSecurityException::class)
    fun openOutput(): EncryptedFileOutput? {
        val file = first as File
        // An existing file is never overwritten. Null is returned only if throwWithPrefix returns.
        if (!file.exists()) {
            val stream = FileOutputStream(file)
            val encrypted: OutputStream =
                (second as StreamingCipher).newEncryptingStream(stream, file.name.toByteArray(StandardCharsets.UTF_8))
            return EncryptedFileOutput(stream.fd, encrypted)
        }
        Failures.throwWithPrefix(file.name, "output file already exists, please use a new file: ")
        return null
    }

// copy of a Play services ads (GMA) URL-handler callback (opens the URL through the ad runtime's URL opener)
    override fun handleUrl(url: String): Boolean {
        val defaults = UrlOpener.defaults
        val opener = AdRuntime.instance.urlOpener
        UrlOpener.openUrl(first as Context, second as String, url)
        // Always reports the URL as handled.
        return true
    }

// copy of a Play services ads (GMA) mediation adapter listener onAdFailedToLoad ("failed to load mediation ad", RemoteException logged)
    override fun onAdFailedToLoad(error: LoadError) {
        val listener = first as MediationCallbackProxy
        // A RemoteException from the listener is logged, and the calls after the one that threw
        // are skipped.
        try {
            val adapterName = (second as LoadedAdapter).javaClass.canonicalName
            val code = error.code
            val message = error.message as String?
            AdLog.logWarning(
                adapterName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message +
                    ". ErrorDomain = " + (error.domain as String?)
            )
            listener.reportError(error.toReport())
            listener.onFailedWithMessage(code, message)
            listener.onFailed(code)
        } catch (e: RemoteException) {
            AdLog.logError("", e)
        }
    }

// copy of com.google.firebase.crashlytics.internal.common.CrashlyticsFileMarker.create
    fun createMarker() {
        val markerName = first as String
        try {
            val store = second as MarkerFileStore
            // createNewFile returns false for an existing marker, and that is not treated as an
            // error.
            File(store.rootDir as File, markerName).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $markerName", e)
        }
    }
