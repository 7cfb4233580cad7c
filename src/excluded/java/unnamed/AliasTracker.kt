/*
 * Keeps an alias as none, set or cleared and mirrors each change into a registered service's store
 * under the tag "aaid". Without a service, changes only update local state and the latest error is
 * held. register then logs that error and replays the current state, so nothing set earlier is
 * lost.
 */
package unnamed

abstract class AliasTracker {

  private var pendingError: Throwable? = null

  private var service: AliasService? = null

  val tag: String = "aaid"

  /**
   * Starts as NONE, the one state that register does not push; CLEARED sends a removal instead.
   */
  private var identityState: AliasState = AliasStatus.NONE

  val identity: String?
    get() = when (val current = identityState) {
      is AliasSet -> current.alias
      else -> null
    }

  fun hasIdentity(): Boolean = identityState is AliasSet

  fun register(service: AliasService?) {
    this.service = service
    if (service == null) {
      return
    }

    val error = pendingError
    if (error != null) {
      (service as DefaultAliasService).logger.error("Error in alias provider '" + tag, error)
      pendingError = null
    }

    val current = identityState
    if (current is AliasSet) {
      (service as DefaultAliasService).store.update(AliasValue(current.alias), tag, null, null)
      return
    }
    if (current == AliasStatus.CLEARED) {
      (service as DefaultAliasService).store.update(AliasRemoval.value, tag, null, null)
    }
  }

  fun setAlias(alias: String) {
    identityState = AliasSet(alias)
    val svc = service
    if (svc != null) {
      (svc as DefaultAliasService).store.update(AliasValue(alias), tag, null, null)
    }
  }

  fun clearAlias() {
    identityState = AliasStatus.CLEARED
    val svc = service
    if (svc != null) {
      (svc as DefaultAliasService).store.update(AliasRemoval.value, tag, null, null)
    }
  }

  fun reportError(error: Throwable) {
    val svc = service
    // Only the latest error is held: a second call before register replaces the first.
    if (svc == null) {
      pendingError = error
    } else {
      (svc as DefaultAliasService).logger.error("Error in alias provider '" + tag, error)
    }
  }
}
