/*
 * Builds a GamaConfig2 from a JSON object by reading each section by hand and enforcing which
 * sections are required. The root flagpole and the dfp section, with rootAdUnit and both
 * topLevelAdUnit strings, must be present, or a JsonParseException is thrown. The consents,
 * grapeshot and welredor sections, and dfp's preRollUrlTemplate, become null when they are
 * malformed. The getString, getInteger and getBoolean helpers turn wrongly typed values into null
 * or false instead of failing, and parseFlagpole and parseTestMode build the nested parts shared
 * by several sections.
 */
package com.quarator.gnl.gama.config

import java.lang.reflect.Type
import java.net.URL
import java.util.HashMap

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import unnamed.extractPrimitiveValues

class GamaConfigDeserializer : JsonDeserializer<GamaConfig2> {

    /**
     * A null json makes jsonObject null, so parseFlagpole returns null and the call ends in
     * JsonParseException.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): GamaConfig2 {
        val jsonObject = json?.getAsJsonObject()
        val config = GamaConfig2()
        config.consoleLogging = getBoolean(jsonObject, "consoleLogging")
        val flagpole = parseFlagpole(jsonObject) ?: throw JsonParseException("gama flagpole was null")
        config.flagpole = flagpole

        // Every key under features is kept: {"a": true, "b": "yes"} gives a=true and b=false,
        // since only JSON booleans are read as booleans.
        val features = HashMap<String, Boolean>()
        (jsonObject?.get("features") as? JsonObject)?.let { fo ->
            fo.entrySet().forEach { entry ->
                if ((entry.value as? JsonPrimitive)?.isBoolean() == true) {
                    features[entry.key] = entry.value.getAsBoolean()
                } else {
                    features[entry.key] = false
                }
            }
        }
        config.features = features

        // dfp is mandatory. If it is absent, not an object, or lacks rootAdUnit, topLevelAdUnit,
        // tablet or phone, a JsonParseException is thrown. consents, grapeshot and welredor
        // instead become null.
        jsonObject?.get("dfp")?.let { element ->
            if (element !is JsonObject) {
                throw JsonParseException("dfp value was not an object")
            }
            element.getAsJsonObject()
        }?.let { dfpObject ->
            val dfp = GamaConfig2.DfpConfig()
            dfp.rootAdUnit = getString(dfpObject, "rootAdUnit") ?: throw JsonParseException("rootAdUnit was null")
            dfp.topLevelAdUnit = dfpObject.get("topLevelAdUnit")?.let { element ->
                if (element !is JsonObject) {
                    throw JsonParseException("topLevelAdUnit value was not an object")
                }
                element.getAsJsonObject()
            }?.let { tlAdUnit ->
                val topLevelAdUnit = GamaConfig2.DfpConfig.TopLevelAdUnit()
                topLevelAdUnit.tablet = getString(tlAdUnit, "tablet") ?: throw JsonParseException("topLevelAdUnit:tablet was null")
                topLevelAdUnit.phone = getString(tlAdUnit, "phone") ?: throw JsonParseException("topLevelAdUnit:phone was null")
                topLevelAdUnit
            } ?: throw JsonParseException("topLevelAdUnit was null")
            dfp.consoleLogging = getBoolean(dfpObject, "consoleLogging")
            dfp.preRollUrlTemplate = dfpObject.get("preRollUrlTemplate")?.let { el ->
                if (el !is JsonObject) {
                    null
                } else {
                    el.getAsJsonObject()
                }
            }?.let { obj ->
                val template = GamaConfig2.DfpConfig.PreRollUrlTemplate()
                // A missing or non-string rootPath leaves the whole template null and skips the
                // other keys. A rootPath that is not a well-formed URL makes URL() throw
                // MalformedURLException, which is not caught here.
                getString(obj, "rootPath")?.let { URL(it) }?.let { rootPath ->
                    template.rootPath = rootPath
                    template.adUnitKey = getString(obj, "adUnitKey")
                    template.referrerUrlKey = getString(obj, "referrerUrlKey")
                    template.descriptionUrlKey = getString(obj, "descriptionUrlKey")
                    template.correlatorKey = getString(obj, "correlatorKey")
                    template.customTargetingKey = getString(obj, "customTargetingKey")
                    // getAsJsonObject casts the staticParams member, so a non-object value there
                    // throws instead of being ignored like the template's string keys.
                    template.staticParams = obj.getAsJsonObject("staticParams").extractPrimitiveValues().singleValues
                    // When customTargeting is present it must be an object, because
                    // JsonElement.getAsJsonObject throws IllegalStateException for other element
                    // types.
                    template.customTargeting = obj.get("customTargeting")?.getAsJsonObject().extractPrimitiveValues()
                    template
                }
            }
            // The dfpTestCustomTargeting object is read from inside dfpTestMode, not from dfp
            // itself.
            dfp.dfpTestMode = parseTestMode(dfpObject, "dfpTestMode", "dfpTestCustomTargeting")
            config.dfp = dfp
        } ?: throw JsonParseException("dfp was null")

        // Consents exist only when their own flagpole parses; otherwise config.consents is null.
        config.consents = jsonObject?.get("consents")?.let { element ->
            if (element !is JsonObject) {
                null
            } else {
                element.getAsJsonObject()
            }
        }?.let { consentsJso ->
            val flagpole = parseFlagpole(consentsJso)
            if (flagpole != null) {
                val consents = GamaConfig2.Consents()
                consents.flagpole = flagpole
                consents
            } else {
                null
            }
        }

        config.grapeshot = jsonObject?.get("grapeshot")?.let { j ->
            if (j !is JsonObject) {
                null
            } else {
                j.getAsJsonObject()
            }
        }?.let { obj ->
            val isl = GamaConfig2.Grapeshot()
            // return@let null leaves the lambda with null, so any missing or wrongly typed
            // required field makes config.grapeshot null rather than throwing.
            val flagpole = parseFlagpole(obj) ?: return@let null
            isl.flagpole = flagpole
            isl.requestUrl = getString(obj, "requestUrl")?.let { URL(it) } ?: return@let null
            // getInteger also accepts numeric strings, so "250" becomes 250.
            getInteger(obj, "requestTimeoutThresholdMs")?.let { v ->
                isl.requestTimeoutThresholdMs = v
            } ?: return@let null
            isl.dfpCustomTargetingKey = getString(obj, "dfpCustomTargetingKey") ?: return@let null
            // Grapeshot is only usable with a positive timeout and a non-blank targeting key
            if (isl.requestTimeoutThresholdMs <= 0 || isl.dfpCustomTargetingKey.isBlank()) {
                return@let null
            }
            isl.consoleLogging = getBoolean(obj, "consoleLogging")
            isl.grapeshotTestMode = parseTestMode(obj, "grapeshotTestMode", "grapeshotTestCustomTargeting")
            isl
        }
        config.welredor = jsonObject?.get("welredor")?.let { element ->
            if (element !is JsonObject) {
                null
            } else {
                element.getAsJsonObject()
            }
        }?.let { welredorObj ->
            val welredor = GamaConfig2.Welredor2()
            // Welredor likewise needs its own valid flagpole; without one it is null.
            val flagpole = parseFlagpole(welredorObj) ?: return@let null
            welredor.flagpole = flagpole
            // workspaceId and apiKey must both be strings, or welredor is null.
            welredor.workspaceId = getString(welredorObj, "workspaceId") ?: return@let null
            welredor.apiKey = getString(welredorObj, "apiKey") ?: return@let null
            welredor
        }
        return config
    }

    /**
     * Only string primitives count: a number such as 42, a boolean, or a missing key yields null.
     */
    private fun getString(jsonObject: JsonObject, key: String): String? {
        jsonObject.get(key)?.let { el ->
            try {
                if (el is JsonPrimitive && el.getAsJsonPrimitive().isString()) {
                    return el.getAsString()
                }
            } catch (e: Exception) {
                e.message
            }
        }
        return null
    }

    /**
     * Numbers are read with getAsInt, and string primitives are parsed with toInt. "abc" or true
     * throws NumberFormatException, which the catch turns into null, as it does for non-primitive
     * values.
     */
    private fun getInteger(jsonObject: JsonObject, key: String): Int? {
        (jsonObject.get(key) as? JsonPrimitive)?.let { el ->
            try {
                return if (el.getAsJsonPrimitive().isNumber()) {
                    el.getAsInt()
                } else {
                    el.getAsString().toInt()
                }
            } catch (e: Exception) {
                e.message
            }
        }
        return null
    }

    /**
     * A missing key, a null jsonObject or a non-primitive value gives false. For primitives,
     * getAsBoolean reads JSON booleans directly and otherwise parses the text, so "true" in any
     * letter case gives true while 1 gives false.
     */
    private fun getBoolean(jsonObject: JsonObject?, key: String): Boolean {
        jsonObject?.get(key)?.let { el ->
            if (el is JsonPrimitive) {
                try {
                    return el.getAsBoolean()
                } catch (e: Exception) {
                    e.message
                }
            }
        }
        return false
    }

    /**
     * The return null statements inside the inline let return from parseFlagpole itself, so a
     * flagpole missing key, href or ttl yields null. An href that is not a valid URL throws
     * MalformedURLException out of this method.
     */
    private fun parseFlagpole(jsonObject: JsonObject?): GamaConfig2.Flagpole? {
        jsonObject?.get("flagpole")?.let { element ->
            if (element !is JsonObject) {
                null
            } else {
                element.getAsJsonObject()
            }
        }?.let { fpObject ->
            val flagpole = GamaConfig2.Flagpole()
            flagpole.key = getString(fpObject, "key") ?: return null
            flagpole.href = getString(fpObject, "href")?.let { URL(it) } ?: return null
            // ttl may be a number or a numeric string: -5 ends as 600 after the next step, while
            // "30" stays 30.
            flagpole.ttl = getInteger(fpObject, "ttl") ?: return null
            // A non-positive TTL falls back to 600
            flagpole.ttl = if (flagpole.ttl <= 0) 600 else flagpole.ttl
            return flagpole
        }
        return null
    }

    /**
     * Returns a TestMode even when tmKey is absent or not an object, leaving it disabled with its
     * default customTargeting. The ctKey object is read only when enabled is true, so targeting
     * under a disabled test mode is ignored.
     */
    private fun parseTestMode(jsonObject: JsonObject, tmKey: String, ctKey: String): GamaConfig2.TestMode {
        val testMode = GamaConfig2.TestMode()
        jsonObject.get(tmKey)?.let { el ->
            if (el !is JsonObject) {
                null
            } else el.getAsJsonObject()
        }?.let { tmJso ->
            testMode.enabled = getBoolean(tmJso, "enabled")
            if (testMode.enabled) {
                tmJso.get(ctKey)
                    ?.let { el ->
                        if (el !is JsonObject) {
                            null
                        } else el.getAsJsonObject()
                    }
                    ?.apply {
                        testMode.customTargeting = this.extractPrimitiveValues()
                    }
            }
        }
        return testMode
    }

}
