// Roles of unnamed.Logger5 not joined in the build, set aside from it until they are joined; not built.
// Nothing in the build calls them, and their library or app origin no file shows; each block says what it lacks.
// The class keeps its variant and the query-value role; its library copies are in Logger5.library.kt.
package unnamed

import android.util.Base64
import java.io.ByteArrayInputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// the consent constructor (variant 8): a state of consent scopes kept from a repository's updates; needs ConsentRepository, JobFactory, DispatcherRegistry, ScopeFactory, SchedulerDispatchers, ConsentUpdateAction, CommonOps.stateIn, CombinedFlow, SharingStrategies; nothing in the tree makes it
    // The consent variant's kept state; null in every other variant.
    @JvmField
    var consentState: StateFlow<*>? = null

    constructor(repository: ConsentRepository) {
        variant = 8
        val job = JobFactory.newSupervisorJob()
        val defaultDispatcher = DispatcherRegistry.DEFAULT
        val scope = ScopeFactory.create(job + SchedulerDispatchers.INSTANCE.io)
        val consentFlow = MutableStateFlow(defaultConsentState().scopes)
        val updates = repository.consentUpdates()
        val action = ConsentUpdateAction(1.toByte(), null, this)
        // Seeded with the default state, so a value exists before the repository first emits.
        consentState = CommonOps.stateIn(CombinedFlow(consentFlow, updates, action), scope, SharingStrategies.DEFAULT, defaultConsentState())
    }

// copyRange: needs RangeCopier
    /**
     * Copies source[offset, offset + length). For example, offset 2 and length 3 take bytes 2 to
     * 4. Out-of-range bounds throw.
     */
    override fun copyRange(offset: Int, source: ByteArray, length: Int): ByteArray {
        val copyOf = ByteArray(length)
        System.arraycopy(source, offset, copyOf, 0, length)
        return copyOf
    }

// getSampleFactor: needs FactorProvider
    override fun getSampleFactor(): Float {
        return 1.2f
    }

// getType: needs TypeProvider and ValueType
    /**
     * Always throws.
     */
    override fun getType(): ValueType {
        throw IllegalStateException("This method should not be called")
    }

// now: needs TimeSource with now(): TimePoint (the build's TimeSource has none), TimePoint, TimePoints
    override fun now(): TimePoint {
        val defaultTime = TimePoint.DEFAULT
        return TimePoints.fromMillis(System.currentTimeMillis())
    }

// clearList: needs ListResetter
    override fun clearList(list: Any) {
        (list as MutableList<*>).clear()
    }

// decodeImageDataUrl: needs Errors.report (no file declares it)
        @JvmStatic
        fun decodeImageDataUrl(url: String): ByteArrayInputStream? {
            // Needs a header ending in ";base64" before the first comma. For example,
            // "data:image/png;base64,AAAA" decodes "AAAA". Every other shape is reported and
            // returns null.
            if (url.startsWith("data:image")) {
                var index = url.indexOf(',')
                if (index != -1) {
                    if (url.substring(0, index).endsWith(";base64")) {
                        index++
                        val bytes = Base64.decode(url.substring(index), 0)
                        return ByteArrayInputStream(bytes)
                    }
                    Errors.report("Not a base64 image data URL.")
                    return null
                }
                Errors.report("Missing comma in data URL.")
                return null
            }
            Errors.report("Not a valid image data URL.")
            return null
        }

// defaultConsentState: needs ConsentState, ConsentScope, ConsentOrigin (no file declares them)
        @JvmStatic
        fun defaultConsentState(): ConsentState {
            // Only ALL starts granted, and every narrower scope starts denied.
            val list = listOf(
                Pair(ConsentScope.ALL, true),
                Pair(ConsentScope.EVENTS, false),
                Pair(ConsentScope.IDENTITY, false),
                Pair(ConsentScope.TARGETING, false),
                Pair(ConsentScope.COHORTS, false)
            )
            return ConsentState(list, ConsentOrigin.DEFAULT)
        }
