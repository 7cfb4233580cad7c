package unnamed

/**
 * The Gama feature as the navigation view model holds it (NavigationViewModel.clock, MappingContext's
 * gamaFeature): where its settings come from ([configSource], a ConfigSource whose holder gives the
 * remote config's Gama settings) and what starts it on an activity ([launcher], a GamaLauncher). The
 * content root's set-up (ScreenSetupAction kind 0) reads both and starts the feature when the settings
 * are there and enabled. Typed as the callers read them: they cast.
 */
class MultiHolder2(@JvmField val configSource: Any?, @JvmField val launcher: Any?)
