package unnamed;

/** The outcome of bringing the security provider up to date through Play services (ComposeUtilsKt.checkProviderStatus). */
public enum ProviderStatus {
    PROVIDER_INSTALLED,
    PROVIDER_RECOVERABLE_ERROR,
    PROVIDER_ERROR
}
