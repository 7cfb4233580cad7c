/*
 * Multi-valued query parameters kept in insertion order, where each key maps to a list of values.
 * put and both putAll methods replace a key's whole list rather than append to it, and
 * getKeyValuePairs flattens the map into one pair per value, with keys in first-insertion order.
 */
package uk.co.quarator.mediaselector.request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MediaSelectorRequestParameters {
   private LinkedHashMap<String, List<String>> mParameters;

   public MediaSelectorRequestParameters() {
      mParameters = new LinkedHashMap<String, List<String>>();
   }

   public boolean containsKey(String key) {
      return mParameters.containsKey(key);
   }

   @Override
   public boolean equals(Object object) {
      if(!(object instanceof MediaSelectorRequestParameters)) {
         // Anything that is not this type falls back to identity comparison and so compares
         // unequal.
         return super.equals(object);
      } else {
         MediaSelectorRequestParameters other = (MediaSelectorRequestParameters) object;

         return  mParameters.equals(other.mParameters);
      }
   }

   @Override
   public int hashCode() {
      return mParameters.hashCode();
   }

   public List<KeyValuePair> getKeyValuePairs() {
      List<KeyValuePair> tempList = new ArrayList<KeyValuePair>();

      // A key with an empty list yields no pairs; for example {a:[1,2], b:[]} gives (a,1) and
      // (a,2).
      for (Map.Entry<String, List<String>> entry : mParameters.entrySet()) {
         String key = entry.getKey();
         for(String value : entry.getValue()) {
            tempList.add(new KeyValuePair(key, value));
         }
      }

      return tempList;
   }

   public void put(String key, String value) {
      List<String> listValue = new ArrayList<String>();
      listValue.add(value);
      mParameters.put(key, listValue);
   }

   public void putAll(String key, List<String> value) {
      // null is stored as an empty list, so the key still counts for containsKey but yields no
      // pairs.
      if(value == null) {
         value = new ArrayList<String>();
      }

      // The caller's list is stored as is, so later changes to it show in these parameters.
      mParameters.put(key, value);
   }

   public void putAll(MediaSelectorRequestParameters parameters) {
      // The other instance's lists are shared, not copied, and its keys replace matching ones
      // here.
      mParameters.putAll(parameters.mParameters);
   }

   public static class KeyValuePair {

      private String key;
      private String value;

      public KeyValuePair(String key, String value) {
         this.key = key;
         this.value = value;
      }

      public String getKey() {
         return key;
      }

      public String getValue() {
         return value;
      }
   }
}
