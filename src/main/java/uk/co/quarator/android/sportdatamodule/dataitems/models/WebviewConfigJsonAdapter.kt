/*
 * Converts WebviewConfig to and from a JSON object with three boolean flags and one string URL.
 * fromJson records in a bitmask which keys appeared. When all four keys were present, it calls the
 * constructor directly. Otherwise it uses reflection to call the constructor variant that takes
 * the mask, so the class can apply its parameter defaults for the missing keys. That constructor
 * is looked up once and cached in constructorRef. toJson always writes all four keys in the same
 * order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util as JsonUtil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

class WebviewConfigJsonAdapter(moshi: Moshi) : JsonAdapter<WebviewConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showErrorOnMissingWebView",
      "webViewStoreUrl", "showErrorOnRendererCrash", "showErrorOnRendererTerminated")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet<Annotation>(), "showErrorOnMissingWebView")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet<Annotation>(), "webViewStoreUrl")

  /**
   * The field is volatile so that a constructor cached by one thread is visible to other threads.
   * If two threads race, each may look the constructor up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<WebviewConfig>? = null

  override fun fromJson(reader: JsonReader): WebviewConfig {
    // The booleans start as false rather than null because reflection cannot pass null into a
    // primitive boolean parameter. When a key is absent, its mask bit stays set and this starting
    // value is ignored.
    var showErrorOnMissingWebView: Boolean? = false
    var webViewStoreUrl: String? = null
    var showErrorOnRendererCrash: Boolean? = false
    var showErrorOnRendererTerminated: Boolean? = false
    // The mask starts with every bit set. Bits 0 to 3 are cleared as showErrorOnMissingWebView,
    // webViewStoreUrl, showErrorOnRendererCrash and showErrorOnRendererTerminated are read, in
    // that order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          showErrorOnMissingWebView = booleanAdapter.fromJson(reader)
          if (showErrorOnMissingWebView == null) {
            throw JsonUtil.unexpectedNull("showErrorOnMissingWebView", "showErrorOnMissingWebView", reader)
          } else {
            mask0 = mask0 and 0x00000001.inv()
          }
        }
        1 -> {
          webViewStoreUrl = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("webViewStoreUrl",
              "webViewStoreUrl", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          showErrorOnRendererCrash = booleanAdapter.fromJson(reader)
          if (showErrorOnRendererCrash == null) {
            throw JsonUtil.unexpectedNull("showErrorOnRendererCrash", "showErrorOnRendererCrash", reader)
          } else {
            mask0 = mask0 and 0x00000004.inv()
          }
        }
        3 -> {
          showErrorOnRendererTerminated = booleanAdapter.fromJson(reader)
          if (showErrorOnRendererTerminated == null) {
            throw JsonUtil.unexpectedNull("showErrorOnRendererTerminated", "showErrorOnRendererTerminated", reader)
          } else {
            mask0 = mask0 and 0x00000008.inv()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When all four low bits are cleared, every field was read, so the casts below cannot fail.
    // For example, input holding only webViewStoreUrl leaves the mask at 0xfffffffd. That misses
    // this test, and the reflective path runs with bits 0, 2 and 3 still set.
    if (mask0 == 0xfffffff0.toInt()) {
      // We initialized all parameters so we can call the constructor directly
      return WebviewConfig(
          showErrorOnMissingWebView = showErrorOnMissingWebView as Boolean,
          webViewStoreUrl = webViewStoreUrl as String,
          showErrorOnRendererCrash = showErrorOnRendererCrash as Boolean,
          showErrorOnRendererTerminated = showErrorOnRendererTerminated as Boolean
      )
    }
    // Reflectively invoke the synthetic defaults constructor impl
    var localConstructor: Constructor<WebviewConfig>? = this.constructorRef
    if (localConstructor == null) {
      // The parameter types must match the constructor variant exactly: the four fields in
      // declared order, then an int mask, then the marker type.
      localConstructor = WebviewConfig::class.java.getDeclaredConstructor(
          java.lang.Boolean::class.javaPrimitiveType, String::class.java,
          java.lang.Boolean::class.javaPrimitiveType, java.lang.Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
    }
    // The marker argument is null, and the set bits of mask0 decide which arguments are replaced
    // by defaults.
    return localConstructor.newInstance(
        showErrorOnMissingWebView,
        webViewStoreUrl,
        showErrorOnRendererCrash,
        showErrorOnRendererTerminated,
        mask0,
        null // DefaultConstructorMarker
    )
  }

  override fun toJson(writer: JsonWriter, value_: WebviewConfig?) {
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

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("WebviewConfig").append(')')
  }
}
