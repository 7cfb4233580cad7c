/*
 * Getter and setter pairs for two nullable Integer values, primary and secondary.
 */
package unnamed;

public interface IntegerPropertyHolder {
   void setPrimary(Integer value);

   Integer getPrimary();

   void setSecondary(Integer value);

   Integer getSecondary();
}
