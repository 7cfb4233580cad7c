/*
 * Holds the advertising and consent settings that GamaConfigDeserializer builds from JSON: a
 * global console flag, a flagpole and a dfp section, optional consents, grapeshot and welredor
 * sections, and a map of feature switches. Flagpole is reused by the root and by the consents,
 * grapeshot and welredor sections, and TestMode is shared by dfp and grapeshot. Nested fields
 * carry @Transient, and their values are set by the deserializer's explicit reads.
 */
package com.quarator.gnl.gama.config

import java.net.URL
import java.util.HashMap
import kotlin.properties.Delegates

import unnamed.ConfigMap
import com.google.gson.annotations.SerializedName

class GamaConfig2 {
    @SerializedName("consoleLogging")
    @Transient
    var consoleLogging: Boolean = false

    @SerializedName("flagpole")
    var flagpole: Flagpole? = null

    @SerializedName("dfp")
    var dfp: DfpConfig? = null

    @SerializedName("consents")
    var consents: Consents? = null

    @SerializedName("grapeshot")
    var grapeshot: Grapeshot? = null

    @SerializedName("welredor")
    var welredor: Welredor2? = null

    /**
     * Feature switches by name; the deserializer stores false for any entry whose JSON value is
     * not a boolean.
     */
    @SerializedName("features")
    var features: HashMap<String, Boolean> = HashMap()

    /**
     * A Flagpole built by the deserializer has key and href set and a positive ttl, because a ttl
     * of zero or below is replaced by 600.
     */
    class Flagpole {
        @SerializedName("key")
        @Transient
        var key: String? = null

        @SerializedName("ttl")
        @Transient
        var ttl = 0

        @SerializedName("href")
        @Transient
        var href: URL? = null
    }

    /**
     * Starts disabled, with customTargeting built on an empty HashMap; the deserializer replaces
     * customTargeting only when enabled is true.
     */
    open class TestMode {
        @SerializedName("enabled")
        @Transient
        var enabled = false

        @Transient
        var customTargeting = ConfigMap(HashMap())
    }

    class DfpConfig {
        @SerializedName("consoleLogging")
        @Transient
        var consoleLogging = false

        @SerializedName("rootAdUnit")
        @Transient
        var rootAdUnit: String? = null

        /**
         * Reading this before assignment throws UninitializedPropertyAccessException; the
         * deserializer either assigns it or throws JsonParseException.
         */
        @SerializedName("topLevelAdUnit")
        @Transient
        lateinit var topLevelAdUnit: TopLevelAdUnit

        /**
         * Null when the JSON template is missing, is not an object, or has no string rootPath.
         */
        @SerializedName("preRollUrlTemplate")
        @Transient
        var preRollUrlTemplate: PreRollUrlTemplate? = null

        @SerializedName("dfpTestMode")
        @Transient
        var dfpTestMode = TestMode()

        class TopLevelAdUnit {
            @SerializedName("tablet")
            @Transient
            var tablet: String? = null

            @SerializedName("phone")
            @Transient
            var phone: String? = null
        }

        class PreRollUrlTemplate {
            @SerializedName("rootPath")
            @Transient
            var rootPath: URL? = null

            @SerializedName("adUnitKey")
            @Transient
            var adUnitKey: String? = null

            @SerializedName("referrerUrlKey")
            @Transient
            var referrerUrlKey: String? = null

            @SerializedName("descriptionUrlKey")
            @Transient
            var descriptionUrlKey: String? = null

            @SerializedName("correlatorKey")
            @Transient
            var correlatorKey: String? = null

            @SerializedName("customTargetingKey")
            @Transient
            var customTargetingKey: String? = null

            @SerializedName("staticParams")
            @Transient
            var staticParams: HashMap<String, String> = HashMap()

            @SerializedName("customTargeting")
            @Transient
            var customTargeting: ConfigMap = ConfigMap(HashMap())
        }
    }

    class Consents {
        @SerializedName("flagpole")
        @Transient
        var flagpole: Flagpole? = null
    }

    class Grapeshot {

        @SerializedName("consoleLogging")
        @Transient
        var consoleLogging = false

        @SerializedName("flagpole")
        @Transient
        var flagpole: Flagpole? = null

        @SerializedName("requestUrl")
        @Transient
        var requestUrl: URL? = null

        /**
         * Reading this before assignment throws; a Grapeshot returned by the deserializer has it
         * set to a non-blank string.
         */
        @SerializedName("dfpCustomTargetingKey")
        @Transient
        lateinit var dfpCustomTargetingKey: String

        /**
         * Reading this before assignment throws IllegalStateException; the deserializer only keeps
         * a Grapeshot whose value was set and is above zero.
         */
        var requestTimeoutThresholdMs: Int by Delegates.notNull()

        @SerializedName("grapeshotTestMode")
        @Transient
        var grapeshotTestMode: TestMode = TestMode()
    }

    class Welredor2 {

        @SerializedName("flagpole")
        @Transient
        var flagpole: Flagpole? = null

        @SerializedName("workspaceId")
        @Transient
        var workspaceId: String? = null

        @SerializedName("apiKey")
        @Transient
        var apiKey: String? = null
    }


}
