/*
 * Single-method interface for anything that supplies a DataResult.
 */
package unnamed;

public interface CacheEntry {
   DataResult getResult();
}
