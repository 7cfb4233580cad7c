// Library-copy roles of unnamed.DelegatingAdapter (DelegatingAdapter.2.kt, now named DelegatingAdapter2), set aside from it; not built.
// Library: Compose animation-core ArcSpline and runtime retained-values store, media3 AudioAttributes and CompositeSequenceableLoader, Glide stream reader and video thumbnail query, androidx.webkit WebMessageListenerAdapter (with the ads JavaScript session service), Firebase Crashlytics.
// Their interfaces (WebMessageListenerBoundaryInterface, ThumbnailQuery, AudioAttributesSource, SequenceableLoad,
// SettingsContinuation, ByteReader) left DelegatingAdapter2's supertype list with them; OffsetMapper and
// DelayedExecutor, which no remaining member overrides, left it too.

package unnamed

import android.content.ContentResolver
import android.database.Cursor
import android.media.AudioAttributes
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.webkit.WebView
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

// copy of androidx.compose.animation.core.ArcSpline constructor (arc modes per interval)
  // Builds one row of arc segments per interval between two time points.
  constructor(arcModes: IntArray, timePoints: FloatArray, points: Array<FloatArray>) {
    // One row of segments is built per interval between neighbouring time points, so n time points
    // give n-1 rows. The arcModes and points arrays must cover every interval index, and points
    // must also cover its end index.
    val segmentCount = timePoints.size - 1
    val arcs = arrayOfNulls<Array<ArcSegment?>>(segmentCount)
    // lastMode remembers the most recent of modes 1 and 2, so that arc mode 3 alternates between
    // them. Starting from 1, three intervals of arc mode 3 give 2, then 1, then 2.
    var lastMode = 1
    var mode = 1
    var index = 0
    while (index < segmentCount) {
      when (arcModes[index]) {
        // Arc modes 0, 4 and 5 set the segment mode without touching lastMode, so a later mode-3
        // interval still flips from the last 1 or 2. Any other value keeps the previous interval's
        // mode.
        0 -> mode = 3
        1 -> {
          lastMode = 1
          mode = lastMode
        }
        2 -> {
          lastMode = 2
          mode = lastMode
        }
        3 -> {
          lastMode = if (lastMode != 1) 1 else 2
          mode = lastMode
        }
        4 -> mode = 4
        5 -> mode = 5
      }
      val start = points[index]
      val next = index + 1
      val end = points[next]
      val startTime = timePoints[index]
      val endTime = timePoints[next]
      // Coordinates are taken as x/y pairs, and pairCount rounds half the length up. For example,
      // 4 values give 2 segments, covering pairs (0,1) and (2,3).
      val pairCount = start.size % 2 + start.size / 2
      val segments = arrayOfNulls<ArcSegment>(pairCount)
      for (pair in 0 until pairCount) {
        val x = pair * 2
        val y = x + 1
        segments[pair] = ArcSegment(mode, startTime, endTime, start[x], start[y], end[x], end[y])
      }
      arcs[index] = segments
      index = next
    }
    // The finished rows become the delegate only after every interval has been built.
    delegate = arcs
  }


// variant 24 of the byte constructor: copy of the Compose runtime retained-values store install ("ManagedValuesStore tried to enter composition twice")
      24 -> {
        // The new store becomes the delegate before it is installed. An already installed store
        // fails instead of entering a second time, and a released store is kept without entering.
        val store = ManagedValuesStore()
        this.delegate = store
        if (!store.released) {
          if (store.installed) {
            CompositionErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
          }
          store.enter()
          store.installed = true
        }
      }

// copy of androidx.media3.common.AudioAttributes.getAudioAttributesV21 (builder with API 29/32 extras)
  constructor(audioAttributesSpec: AudioAttributesSpec) {
    // Content type, flags and usage are always set. The capture policy is applied only from API
    // level 29, and spatialization only from 32, each through a helper reached only on those
    // levels.
    val audioAttributesBuilder = AudioAttributes.Builder()
      .setContentType(audioAttributesSpec.contentType)
      .setFlags(audioAttributesSpec.flags)
      .setUsage(audioAttributesSpec.usage)
    val sdkInt = DeviceInfo.sdkInt
    if (sdkInt >= 29) {
      AudioAttributesApi29.setAllowedCapturePolicy(audioAttributesBuilder, audioAttributesSpec.allowedCapturePolicy)
    }
    if (sdkInt >= 32) {
      AudioAttributesApi32.setSpatializationBehavior(audioAttributesBuilder, audioAttributesSpec.spatializationBehavior)
    }
    this.delegate = audioAttributesBuilder.build()
  }


// copy of com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.StreamReader (getUInt16, getUInt8, skip, read)
  @Throws(IOException::class)
  override fun readUInt16(): Int {
    // Two bytes are read with the high byte first. For example, 0x12 followed by 0x34 gives
    // 0x1234, which is 4660.
    val high = readUInt8().toInt() shl 8
    return readUInt8().toInt() or high
  }

  @Throws(IOException::class)
  override fun readUInt8(): Short {
    // The stream gives 0 to 255, or -1 at the end. The end becomes an EndOfStreamException, so a
    // caller never gets a partial value.
    val stream = this.delegate as InputStream
    val n = stream.read()
    if (n == -1) {
      throw EndOfStreamException()
    }
    return n.toShort()
  }

  @Throws(IOException::class)
  override fun skip(total: Long): Long {
    // Returns the number of bytes actually skipped, and 0 for a negative request. It can be fewer
    // than asked only when the stream ends.
    val stream = this.delegate as InputStream
    if (total < 0L) {
      return 0L
    }
    var toSkip = total
    while (toSkip > 0L) {
      var skipped = stream.skip(toSkip)
      // When skip makes no progress, one byte is read by hand. That byte counts as skipped, or the
      // loop ends if the stream is over. So skipping 10 on a 4-byte stream returns 4.
      if (skipped <= 0L) {
        // InputStream's skip can return 0 at EOF, so call a method that can
        // determine if EOF has actually been reached, or any other kinds of
        // errors that may have occurred.
        if (stream.read() == -1) {
          break
        } else {
          skipped = 1L
        }
      }
      toSkip -= skipped
    }
    return total - toSkip
  }

  @Throws(IOException::class)
  override fun read(totalLength: Int, buffer: ByteArray): Int {
    // Fills the buffer from offset 0 until totalLength bytes are read or the stream ends, and
    // returns the count, which can be short. It throws only when the stream ends before any byte
    // is read. A totalLength of 0 returns 0 without reading.
    var totalRead = 0
    var read = 0
    while (totalRead < totalLength) {
      read = (this.delegate as InputStream).read(buffer, totalRead, totalLength - totalRead)
      if (read == -1) {
        break
      }
      totalRead += read
    }
    if (totalRead == 0 && read == -1) {
      throw EndOfStreamException()
    }
    return totalRead
  }


// copy of androidx.media3.exoplayer.source.CompositeSequenceableLoader (next load position, continueLoading, isLoading, buffered position, reevaluateBuffer)
  override fun getNextLoadPosition(): Long {
    // Long.MIN_VALUE marks a loader with nothing left to load and is ignored. The result is the
    // smallest remaining position, or MIN_VALUE when every loader is finished or the array is
    // empty.
    val loaders = this.delegate as Array<SequenceableLoad>
    var leastRetrieved = Long.MAX_VALUE
    for (loader in loaders) {
      val position = loader.getNextLoadPosition()
      if (position != Long.MIN_VALUE) {
        leastRetrieved = Math.min(leastRetrieved, position)
      }
    }
    return if (leastRetrieved == Long.MAX_VALUE) Long.MIN_VALUE else leastRetrieved
  }

  /**
   * Loading repeats in rounds while any loader reports progress, and the method returns whether
   * any round made progress at all.
   */
  override fun continueLoading(positionUs: Long): Boolean {
    var madeProgress = false
    var madeProgressThisIteration: Boolean
    do {
      // The earliest position is recomputed each round because loading moves it. Once every loader
      // reports MIN_VALUE, the accumulated progress is returned.
      val nextLoadPosition = this.getNextLoadPosition()
      if (nextLoadPosition == Long.MIN_VALUE) {
        return madeProgress
      }

      val loaders = this.delegate as Array<SequenceableLoad>
      madeProgressThisIteration = false
      for (loader in loaders) {
        val loaderPosition = loader.getNextLoadPosition()
        // A loader is advanced when it sits at the overall earliest position, or when it is
        // unfinished and at or before positionUs. For example, with positions 5 and 20 and
        // positionUs 10, only the first loader loads.
        if (loaderPosition == nextLoadPosition || (loaderPosition != Long.MIN_VALUE && loaderPosition <= positionUs)) {
          madeProgressThisIteration = madeProgressThisIteration or loader.continueLoading(positionUs)
        }
      }

      madeProgress = madeProgress or madeProgressThisIteration
    } while (madeProgressThisIteration)

    return madeProgress
  }

  override fun isLoading(): Boolean {
    val loaders = this.delegate as Array<SequenceableLoad>
    for (loader in loaders) {
      if (loader.isLoading()) {
        return true
      }
    }
    return false
  }

  /**
   * Uses the same minimum rule as the next load position, applied to buffered positions, with
   * MIN_VALUE meaning that no loader has anything buffered.
   */
  override fun getBufferedPosition(): Long {
    val loaders = this.delegate as Array<SequenceableLoad>
    var leastRetrieved = Long.MAX_VALUE
    for (loader in loaders) {
      val position = loader.getBufferedPosition()
      if (position != Long.MIN_VALUE) {
        leastRetrieved = Math.min(leastRetrieved, position)
      }
    }
    return if (leastRetrieved == Long.MAX_VALUE) Long.MIN_VALUE else leastRetrieved
  }

  override fun reevaluateBuffer(positionUs: Long) {
    val loaders = this.delegate as Array<SequenceableLoad>
    for (loader in loaders) {
      loader.reevaluateBuffer(positionUs)
    }
  }


// copy of androidx.webkit.internal.WebMessageListenerAdapter (supported features, onPostMessage) with the ads JavaScriptSessionService listener inlined
  override fun getSupportedFeatures(): Array<String> {
    // These are the feature names reported to the WebView boundary for this listener.
    return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
  }

  override fun onPostMessage(
    view: WebView,
    message: InvocationHandler,
    sourceOrigin: Uri,
    isMainFrame: Boolean,
    replyProxy: InvocationHandler
  ) {
    // The raw invocation handlers are wrapped in boundary proxies before use. Each port of the
    // message gets its own PortWrapper holding its proxy.
    val safeWebMsg = BoundaryProxies.create(
      WebMessageBoundaryInterface::class.java,
      message
    ) as WebMessageBoundaryInterface
    val ports = safeWebMsg.ports
    val messagePorts = arrayOfNulls<PortWrapper>(ports.size)

    for (i in ports.indices) {
      val port = ports[i]
      val wrapper = PortWrapper(false, 13.toByte())
      wrapper.boundary = BoundaryProxies.create(
        WebMessagePortBoundaryInterface::class.java,
        port
      ) as WebMessagePortBoundaryInterface
      messagePorts[i] = wrapper
    }

    // With array-buffer support, payload type 0 is read as a string and type 1 as an array buffer,
    // and any other type leaves data null, which skips all handling. Without that support, the
    // plain data string is used.
    val data: MessageData?

    if (WebViewFeatureFlags.WEB_MESSAGE_ARRAY_BUFFER.isSupported()) {
      val webMessagePayload = BoundaryProxies.create(
        WebMessagePayloadBoundaryInterface::class.java,
        safeWebMsg.messagePayload
      ) as WebMessagePayloadBoundaryInterface
      val type = webMessagePayload.type
      if (type != 0) {
        if (type != 1) {
          data = null
        } else {
          data = MessageData(webMessagePayload.asArrayBuffer)
        }
      } else {
        data = MessageData(webMessagePayload.asString)
      }
    } else {
      data = MessageData(safeWebMsg.data)
    }

    if (data != null) {
      val boundaryInterface: IsomorphicObjectBoundaryInterface =
        BoundaryProxies.create(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
      val reply = boundaryInterface.getOrCreatePeer(PeerFactory(boundaryInterface, 6.toByte())) as JsReplyHandle
      val sessionService = (this.delegate as SessionServiceHolder).service as JavaScriptSessionService

      val sessions = sessionService.sessions as HashMap<String, Any?>

      // Only text payloads are handled. An array-buffer payload throws IllegalStateException
      // before any JSON parsing.
      val isArrayBuffer = data.isArrayBuffer
      if (isArrayBuffer) {
        val description = "Wrong data accessor type detected. " +
          (if (isArrayBuffer) (if (!isArrayBuffer) "Unknown" else "ArrayBuffer") else "String") +
          " expected, but got String"
        throw IllegalStateException(description)
      }
      val msg = data.text

      try {
        // The message must carry a "method" and a "data.adSessionId". If either is missing, or the
        // JSON is malformed, the JSONException is logged and the message is dropped. For example,
        // finishSession with adSessionId "a" finishes and removes session "a" only if it exists.
        // Other methods do nothing.
        val json = JSONObject(msg)
        val method = json.getString("method")
        val adSessionId = json.getJSONObject("data").getString("adSessionId")
        if (method == "startSession") {
          JavaScriptSessionService.startSession(sessionService, adSessionId)
          return
        }
        if (method == "finishSession") {
          val oldSession = sessions[adSessionId] as AdSession?
          if (oldSession != null) {
            oldSession.finish()
            sessions.remove(adSessionId)
            return
          }
        }
      } catch (e: JSONException) {
        Logs.error("Error parsing JS message in JavaScriptSessionService.", e)
        return
      }
    }
  }


// copy of Firebase Crashlytics CrashlyticsCore startup send-cached-reports continuation
  override fun onSettings(settings: Any?): Task<*> {
    // Null settings only log a warning and return a completed task, leaving the controller alone.
    // Otherwise the controller is prepared before cached reports are sent on its serial executor,
    // and then pendingReports is completed.
    val appSettings = settings as AppSettings?
    val startup = this.delegate as CrashReportStartup
    if (appSettings == null) {
      Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
      return CompletedTasks.of(null)
    }
    val controller = startup.controller as CrashReportController
    controller.prepare()
    controller.reportManager.sendReports(null, controller.workers.executor as SerialExecutor)
    controller.pendingReports.complete(null)
    return CompletedTasks.of(null)
  }


// copy of com.bumptech.glide.load.data.mediastore.ThumbFetcher.VideoThumbnailQuery (and its projection)
    @JvmField
    val DATA_PROJECTION = arrayOf("_data")
  override fun queryThumbnail(uri: Uri): Cursor? {
    // The video id is the Uri's last path segment. It is matched against the video thumbnails
    // table with kind fixed to 1, and only the _data column is returned.
    val selectionArgs = arrayOf(uri.lastPathSegment)
    return (this.delegate as ContentResolver).query(
      MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
      DATA_PROJECTION,
      "kind = 1 AND video_id = ?",
      selectionArgs,
      null
    )
  }
