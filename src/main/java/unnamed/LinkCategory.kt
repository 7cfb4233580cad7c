package unnamed

/**
 * Why a page shows the native error page instead of its content: a generic failure, no network,
 * or a feature that is gone. The error page gets it by name (ERROR_MODE_KEY); SwitchedAction and
 * ErrorPageFragment name it PageErrorMode and StreamingContentHolder.
 */
enum class LinkCategory {
    GENERIC,
    NO_NETWORK,
    FEATURE_GONE
}
