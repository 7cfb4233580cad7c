/*
 * Registers itself as the only listener of a LoaderState and sets that loader's flags from
 * lifecycle calls. onStart marks the loader active, clears ready and needsReload, drains the
 * permits and then notifies. onStop only clears active. deliverPending forwards the stored data
 * and result only when both are set, and reset clears that pair.
 */
package unnamed;

public final class LoaderInfo extends Context2 {
  public final LoaderState loader;

  public CacheVerifier pendingData;

  public LoadedResult pendingResult;

  public LoaderInfo(LoaderState loader) {
    this.loader = loader;

    // Creating a second LoaderInfo for the same loader fails, because the loader's listener slot
    // must be empty.
    if (loader.listener != null) {
      Preconditions2.fail("There is already a listener registered");
      throw null;
    } else {
      loader.listener = this;
    }
  }

  @Override
  public final void onStart() {
    LoaderState loader = this.loader;
    loader.active = true;
    loader.ready = false;
    loader.needsReload = false;
    loader.permits.drainPermits();

    loader.notifyLoaded();
  }

  @Override
  public final void onStop() {
    this.loader.active = false;
  }

  @Override
  public final void reset(Config2 data) {
    super.reset(data);

    pendingData = null;
    pendingResult = null;
  }

  public final void deliverPending() {
    CacheVerifier pendingData = this.pendingData;
    LoadedResult result = pendingResult;

    if (pendingData != null && result != null) {
      super.reset(result);
      deliver(pendingData, result);
    }
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder(64).append("LoaderInfo{")
        .append(Integer.toHexString(System.identityHashCode(this)))
        .append(" #0 : ");
    Class<?> clazz = loader.getClass();

    return sb.append(clazz.getSimpleName())
        .append("{")
        .append(Integer.toHexString(System.identityHashCode(clazz)))
        .append("}}")
        .toString();
  }
}
