package unnamed

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistryOwner

/*
 * The parts the older profile screen (ProfileFragment2) makes. Its set-up (its InjectionRequest, kind 3)
 * would build the presenter from them; the application has no kind-3 wiring and the tree no body for it.
 */

/** InjectingApplication.inject under the name the fragment calls. */
fun InjectingApplication.a(request: InjectionRequest) = inject(request)

/** A screen that hands out its saved-state owner ([d]). */
interface SavedStateOwnerHost {
    fun d(): FragmentStateOwner
}

/** The fragment's saved state and lifecycle, as the owner its view-model provider takes. */
class FragmentStateOwner(fragment: Fragment) : SavedStateRegistryOwner by fragment

/** The screen's view-model provider: the saved-state owner and the factory that makes its model. */
@Suppress("UNUSED_PARAMETER")
class ProfileViewModelProvider(owner: SavedStateRegistryOwner, factory: ProfileModelFactory)

/** The screen's model factory (kind 20 of the first commit's merged lambda, on its fragment). */
@Suppress("UNUSED_PARAMETER")
class ProfileModelFactory(fragment: ProfileFragment2, kind: Byte)

/** The screen's presenter: [h] is the view it draws on, dropped with the fragment's view. */
class ProfilePresenter {
    @JvmField
    var h: Any? = null
}
