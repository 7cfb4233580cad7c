/*
 * Pairs a tablet and a phone advert unit as one value, compared field by field.
 */
package unnamed;

public final class AdvertUnits {
   public final TabletAdvertUnit tablet;
   public final PhoneAdvertUnit phone;

   public AdvertUnits(TabletAdvertUnit tablet, PhoneAdvertUnit phone) {
      this.tablet = tablet;
      this.phone = phone;
   }

   @Override
   public final boolean equals(Object that) {
      if (this != that) {
         if (that instanceof AdvertUnits) {
            AdvertUnits other = (AdvertUnits) that;
            // Both units must be equal under their own equals; a null unit would throw here.
            if (this.tablet.equals(other.tablet) && this.phone.equals(other.phone)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash uses only the unitId values, so units that are equal under equals must also have
      // equal unitIds; hash = tabletHash * 31 + phoneHash.
      return this.tablet.unitId.hashCode() * 31 + this.phone.unitId.hashCode();
   }

   @Override
   public final String toString() {
      return "AdvertUnits(tablet=" + this.tablet + ", phone=" + this.phone + ")";
   }
}
