/*
 * A serializable interface that exposes a shared companion instance as Companion.
 */
package unnamed;

@Serializable2
public interface CompanionHolder {
   CompanionHolderCompanion Companion = CompanionHolderCompanion.INSTANCE;
}
