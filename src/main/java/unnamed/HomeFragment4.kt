package unnamed

/**
 * The home screen onboarding returns to (OnboardingCallback kinds 0 and 1 resume it). It is handed
 * in as the onboarding host's scope and nothing in the tree makes one: a type with the one member
 * called, which its implementer (a fragment, whose onResume this matches) gives.
 */
interface HomeFragment4 {
    fun onResume()
}
