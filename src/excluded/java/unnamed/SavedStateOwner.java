/*
 * A lifecycle owner that also exposes a saved-state registry through CacheHolder.
 */
package unnamed;

public interface SavedStateOwner extends LifecycleOwner {
   CacheHolder getSavedStateRegistry();
}
