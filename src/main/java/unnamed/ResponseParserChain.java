/*
 * Runs a response through a list of parsers in order, each parser's output feeding the next as a
 * byte array, and wraps JSON failures as ConfigParseException. Two chains are equal when their
 * parser lists are equal.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONException;

public final class ResponseParserChain {
   public final ArrayList parsers;

   public ResponseParserChain(ArrayList parsers1) {
      this.parsers = parsers1;
   }

   public final Object parse(byte[] responseBytes) throws ConfigParseException {
      Object result = responseBytes;
      // An empty list returns the input array itself; every parser but the last must return a byte
      // array, or the cast on the next pass fails.
      for (ResponseParser parser : (ArrayList<ResponseParser>) this.parsers) {
         parser.getClass();
         byte[] input = (byte[]) result;
         try {
            result = parser.parse(input);
         } catch (JSONException e) {
            // The first JSONException stops the chain, and later parsers do not run.
            throw new ConfigParseException("Error while parsing IDCTA config response.", e);
         }
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ResponseParserChain.class == other.getClass()) {
         ResponseParserChain chain = (ResponseParserChain)other;
         return this.parsers.equals(chain.parsers);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.parsers.hashCode();
   }
}
