package unnamed

/** A failure of the Welredor SDK client, handed to its error sink (WelredorSdk.reportError). */
class SdkFailure(@JvmField val cause: Throwable)
