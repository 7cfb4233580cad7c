package com.welredor.android.internal.errorreporting.db.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/** The app an SDK error was reported from: its name and version (stored as JSON in the errors table). */
data class HostApp(val appName: String?, val appVersion: String?)

/** Moshi adapter of [HostApp]: `{"appName":..,"appVersion":..}`. */
class HostAppJsonAdapter : JsonAdapter<HostApp>() {
    override fun fromJson(reader: JsonReader): HostApp? {
        val values = reader.readJsonValue() as Map<*, *>? ?: return null
        return HostApp(values["appName"] as String?, values["appVersion"] as String?)
    }

    override fun toJson(writer: JsonWriter, value: HostApp?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject().name("appName").value(value.appName).name("appVersion").value(value.appVersion).endObject()
    }
}
