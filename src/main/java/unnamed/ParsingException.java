/*
 * Checked exception identified by its message: equals and hashCode use only the message, so two
 * instances built from "bad header" are equal and hash alike. The message must be non-null for
 * equals and hashCode to work.
 */
package unnamed;

public final class ParsingException extends Exception {
   public final String message;

   public ParsingException(String message) {
      super(message);
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ParsingException) {
            ParsingException that = (ParsingException)other;
            if (this.message.equals(that.message)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }

   @Override
   public final int hashCode() {
      return this.message.hashCode();
   }

   @Override
   public final String toString() {
      return "ParsingException(message=" + this.message + ")";
   }
}
