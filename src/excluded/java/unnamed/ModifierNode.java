/*
 * Gives listeners a default scheduler: the shared singleton instance.
 */
package unnamed;

public interface ModifierNode extends BaseEventListener {
   default ColorResources getDefaultScheduler() {
      return SharedSingleton2.INSTANCE;
   }
}
