/*
 * Converts between UrlsConfig and a JSON object that must hold the keys tabs, info and store,
 * handing each value to the adapter Moshi supplies for its type. fromJson reads the object once,
 * keeping the last value seen for each key, and builds UrlsConfig only after the closing brace.
 * toJson writes the three keys in a fixed order.
 */
package uk.co.quarator.android.sportdatamodule.dataitems.models

import com.squareup.moshi.internal.Util as JsonUtil

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UrlsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<UrlsConfig>() {
  /**
   * The key order here sets the indexes selectName returns: tabs is 0, info 1 and store 2, and any
   * other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tabs",
      "info", "store")

  private val tabUrlsConfigAdapter: JsonAdapter<TabUrlsConfig> =
      moshi.adapter(TabUrlsConfig::class.java, emptySet<Annotation>(),
      "tabs")

  private val infoUrlsConfigAdapter: JsonAdapter<InfoUrlsConfig> =
      moshi.adapter(InfoUrlsConfig::class.java, emptySet<Annotation>(),
      "info")

  private val appStoreConfigSetAdapter: JsonAdapter<AppStoreConfigSet> =
      moshi.adapter(AppStoreConfigSet::class.java, emptySet<Annotation>(),
      "store")

  /**
   * An explicit JSON null under any key throws at once. A key never seen throws only after
   * endObject. A repeated key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): UrlsConfig {
    var tabs: TabUrlsConfig? = null
    var info: InfoUrlsConfig? = null
    var store: AppStoreConfigSet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tabs = tabUrlsConfigAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("tabs",
              "tabs", reader)
        }
        1 -> {
          info = infoUrlsConfigAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("info",
              "info", reader)
        }
        2 -> {
          store = appStoreConfigSetAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("store",
              "store", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so the name and its whole value, however
          // nested, are both skipped to keep the reader aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UrlsConfig(
        tabs = tabs ?: throw JsonUtil.missingProperty("tabs", "tabs", reader),
        info = info ?: throw JsonUtil.missingProperty("info", "info", reader),
        store = store ?: throw JsonUtil.missingProperty("store", "store", reader)
    )
  }

  /**
   * Null is rejected rather than written as JSON null; callers that need null output wrap this
   * adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: UrlsConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tabs")
    tabUrlsConfigAdapter.toJson(writer, value_.tabs)
    writer.name("info")
    infoUrlsConfigAdapter.toJson(writer, value_.info)
    writer.name("store")
    appStoreConfigSetAdapter.toJson(writer, value_.store)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UrlsConfig").append(')')
  }
}
