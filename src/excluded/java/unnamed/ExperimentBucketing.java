/*
 * Pairs a user id with per-experiment bucket assignments and converts them to nested maps for
 * output, with value-based equality over both fields.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ExperimentBucketing {
   public final String userId;
   public final HashMap bucketMap;

   public ExperimentBucketing(String userId, HashMap bucketMap) {
      this.userId = userId;
      this.bucketMap = bucketMap;
   }

   /**
    * Builds {"user_id": id, "experiment_bucket_map": {key: {"variation_id": v}}}; for example, one
    * entry "exp1" with variation "b" gives {"exp1": {"variation_id": "b"}}. An empty bucket map
    * yields an empty inner map.
    */
   public final HashMap toMap() {
      HashMap result = new HashMap(2);
      result.put("user_id", this.userId);
      HashMap bucketMap = this.bucketMap;
      HashMap buckets = new HashMap(bucketMap.size());

      for (Map.Entry entry : (Set<Map.Entry>) bucketMap.entrySet()) {
         Object key = entry.getKey();
         BucketAssignment value = (BucketAssignment) entry.getValue();
         HashMap variation = new HashMap(1);
         variation.put("variation_id", value.variationId);
         buckets.put(key, variation);
      }

      result.put("experiment_bucket_map", buckets);
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      // Requires the exact same class; userId must be non-null here, or equals throws.
      if (other != null && ExperimentBucketing.class == other.getClass()) {
         ExperimentBucketing that = (ExperimentBucketing) other;
         if (this.userId.equals(that.userId)) {
            return this.bucketMap.equals(that.bucketMap);
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes as 31 * userId hash + map hash, matching the fields equals
      // compares.
      int userHash = this.userId.hashCode() * 31;
      return this.bucketMap.hashCode() + userHash;
   }
}
