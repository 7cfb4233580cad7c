/*
 * Reads and writes WebviewConfig JSON in which every key is optional. fromJson clears one bit of
 * an int mask for each key it reads. If all four keys were seen it calls the primary constructor.
 * Otherwise it calls, through reflection, the Kotlin default-argument constructor, which fills
 * each property whose bit is still set from the defaults in WebviewConfig. toJson always writes
 * all four keys.
 */
package uk.co.quarator.android.sportdatamodule.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonReaderErrors
import java.lang.reflect.Constructor

class WebviewConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WebviewConfig>() {
  /**
   * Order sets the selectName index, and the key at index i owns mask bit i.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("showErrorOnMissingWebView", "webViewStoreUrl",
      "showErrorOnRendererCrash", "showErrorOnRendererTerminated")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showErrorOnMissingWebView")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "webViewStoreUrl")

  /**
   * Looked up lazily on the first input that lacks a key, then reused; concurrent first calls may
   * each look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WebviewConfig>? = null

  override fun fromJson(reader: JsonReader): WebviewConfig {
    // These are placeholders only: a value whose key was absent is ignored by the default
    // constructor because its mask bit stays set.
    var showErrorOnMissingWebView: Boolean? = false
    var webViewStoreUrl: String? = null
    var showErrorOnRendererCrash: Boolean? = false
    var showErrorOnRendererTerminated: Boolean? = false
    // All 32 bits start set, meaning every parameter takes its default until its key is read.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          showErrorOnMissingWebView = booleanAdapter.fromJson(reader)
          if (showErrorOnMissingWebView == null) {
            throw JsonReaderErrors.unexpectedNull("showErrorOnMissingWebView",
                "showErrorOnMissingWebView", reader)
          }
          // Clears bit 0, so -1 becomes 0xfffffffe.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          webViewStoreUrl = stringAdapter.fromJson(reader)
          if (webViewStoreUrl == null) {
            throw JsonReaderErrors.unexpectedNull("webViewStoreUrl", "webViewStoreUrl", reader)
          }
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          showErrorOnRendererCrash = booleanAdapter.fromJson(reader)
          if (showErrorOnRendererCrash == null) {
            throw JsonReaderErrors.unexpectedNull("showErrorOnRendererCrash",
                "showErrorOnRendererCrash", reader)
          }
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          showErrorOnRendererTerminated = booleanAdapter.fromJson(reader)
          if (showErrorOnRendererTerminated == null) {
            throw JsonReaderErrors.unexpectedNull("showErrorOnRendererTerminated",
                "showErrorOnRendererTerminated", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, i.e. all four keys were present. With only
    // webViewStoreUrl given, mask is 0xfffffffd, so both crash flags default to true and the
    // terminated flag to false.
    return if (mask == 0xfffffff0.toInt()) {
      WebviewConfig(
          showErrorOnMissingWebView = showErrorOnMissingWebView!!,
          webViewStoreUrl = webViewStoreUrl as String,
          showErrorOnRendererCrash = showErrorOnRendererCrash!!,
          showErrorOnRendererTerminated = showErrorOnRendererTerminated!!
      )
    } else {
      val localConstructor: Constructor<WebviewConfig> = this.constructorRef ?:
          WebviewConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, JsonReaderErrors.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the marker parameter, which only tells this constructor apart from
      // the primary one.
      localConstructor.newInstance(
          showErrorOnMissingWebView,
          webViewStoreUrl,
          showErrorOnRendererCrash,
          showErrorOnRendererTerminated,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WebviewConfig?) {
    // Null is refused; nullSafe() must wrap this adapter to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showErrorOnMissingWebView")
    booleanAdapter.toJson(writer, value_.showErrorOnMissingWebView)
    writer.name("webViewStoreUrl")
    stringAdapter.toJson(writer, value_.webViewStoreUrl)
    writer.name("showErrorOnRendererCrash")
    booleanAdapter.toJson(writer, value_.showErrorOnRendererCrash)
    writer.name("showErrorOnRendererTerminated")
    booleanAdapter.toJson(writer, value_.showErrorOnRendererTerminated)
    writer.endObject()
  }

  /**
   * 21 + 13 + 1 = 35 characters, the exact length of the result.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("WebviewConfig").append(')')
  }
}
