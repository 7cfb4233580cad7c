/*
 * A navigation destination whose target is an Android Intent, built from XML attributes when the
 * destination is inflated. During inflation the intent is created on the first attribute that
 * needs it and then filled with package, component, action and data, while the authority string is
 * stored beside it. Equality and hashing extend the base destination's with the intent's
 * resolution fields and the authority, so intents that differ only in extras still compare equal.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet

class IntentTarget(no: DestinationNavigator) : BaseDestination(no) {
    companion object {
        /**
         * Replaces each literal ${applicationId} with the context's package name; a null input
         * gives null, e.g. "${applicationId}.files" with package com.example becomes
         * "com.example.files".
         */
        fun resolveApplicationId(context: Context, uriString: String?): String? =
                uriString?.replace("\${applicationId}", context.packageName)
    }

    var intent: Intent? = null
    var authority: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other == null || other !is IntentTarget) {
            return false
        }

        if (!super.equals(other)) {
            return false
        }

        // A null intent matches only another null intent; otherwise filterEquals compares the
        // resolution fields and ignores extras.
        val intentsMatch = intent?.filterEquals(other.intent) ?: (other.intent == null)
        if (!intentsMatch) {
            return false
        }

        return authority == other.authority
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // filterHashCode keeps the hash consistent with the filterEquals check in equals.
        result = 31 * result + (intent?.filterHashCode() ?: 0)
        result = 31 * result + (authority?.hashCode() ?: 0)
        return result
    }

    override fun inflateAttributes(context: Context, attrs: AttributeSet) {
        super.inflateAttributes(context, attrs)

        // Attribute indices read here are 0 class name, 1 action, 2 data URI, 3 authority and 4
        // package; the array is recycled only after all reads.
        val array = context.resources.obtainAttributes(attrs, IntentTargetStyleable.attributes)
        val packageName = resolveApplicationId(context, array.getString(4))
        (intent ?: Intent().also { intent = it }).setPackage(packageName)
        array.getString(0)?.let { className ->
            val resolvedClassName = if (className[0] == '.') {
                context.packageName + className
            } else {
                className
            }
            val component = ComponentName(context, resolvedClassName)
            (intent ?: Intent().also { intent = it }).component = component
        }
        // Assigned even when absent, so a missing attribute leaves the action null.
        val action = array.getString(1)
        (intent ?: Intent().also { intent = it }).action = action
        resolveApplicationId(context, array.getString(2))?.let { uriString ->
            val data = Uri.parse(uriString)
            (intent ?: Intent().also { intent = it }).data = data
        }
        authority = resolveApplicationId(context, array.getString(3))
        array.recycle()
    }

    override fun toString(): String {
        val intentComponent = intent?.component
        val builder = StringBuilder(super.toString())
        // A component takes precedence over the action in the description.
        if (intentComponent != null) {
            builder.append(" class=")
            builder.append(intentComponent.className)
        } else {
            val action = intent?.action
            if (action != null) {
                builder.append(" action=")
                builder.append(action)
            }
        }
        return builder.toString()
    }
}
