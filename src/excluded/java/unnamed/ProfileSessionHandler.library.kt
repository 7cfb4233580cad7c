// Library-copy roles of unnamed.ProfileSessionHandler, set aside from it; not built.
// Library: Compose runtime (androidx.compose.runtime.ProvidedValue). Nothing in the tree creates ProfileSessionHandler
// through this constructor, and nothing calls currentValue() on it. The fields it sets (signOutSource, providedValue,
// allowSelection, profileStore, reporter, showAllProfiles, reported) stay in ProfileSessionHandler, where the app roles use them.

package unnamed

// copy of androidx.compose.runtime.ProvidedValue's constructor (compositionLocal, value, explicitNull, mutationPolicy,
// compute, isDynamic; canOverride starts true)
    constructor(
        signOutSource: d89?,
        providedValue: Any?,
        allowSelection: Boolean,
        profileStore: lbb?,
        reporter: Function1<*, *>?,
        showAllProfiles: Boolean
    ) {
        this.signOutSource = signOutSource
        this.allowSelection = allowSelection
        this.profileStore = profileStore
        this.reporter = reporter
        this.showAllProfiles = showAllProfiles
        this.providedValue = providedValue
        // Instances built this way start reported, so reportUsersOnDevice never sends telemetry
        // for them.
        reported = true
    }

// copy of androidx.compose.runtime.ProvidedValue.getEffectiveValue$runtime_release (explicitNull -> null; the provided
// value; else ComposerKt.composeRuntimeError("Unexpected form of a provided value") (hv1.b) and KotlinNothingValueException (jv2.c))
    fun currentValue(): Any? {
        // Always null when selection is allowed. Otherwise a missing providedValue is reported,
        // then null is returned.
        if (allowSelection) {
            return null
        }
        val value = providedValue
        if (value != null) {
            return value
        }
        hv1.b("Unexpected form of a provided value")
        jv2.c()
        return null
    }
