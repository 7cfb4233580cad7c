/*
 * A SAXException subclass carrying a message, optionally with the underlying exception as its
 * cause.
 */
package unnamed;

import org.xml.sax.SAXException;

public final class XmlParseException extends SAXException {
   public XmlParseException(String message) {
      super(message);
   }

   public XmlParseException(String message, Exception cause) {
      super(message, cause);
   }
}
