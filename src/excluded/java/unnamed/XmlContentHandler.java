/*
 * SAX handler that forwards parse events to an laa: startDocument to D, startElement to E, text
 * chunks to F and endElement to c; endDocument does nothing.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlContentHandler extends DefaultHandler2 {
    public final laa target;

    public XmlContentHandler(laa parser) {
        this.target = parser;
    }

    @Override
    public final void characters(char[] ch, int start, int length) throws XmlParseException {
        // Only the slice from start of length characters belongs to this call; SAX may reuse the
        // array and split text across calls.
        String text = new String(ch, start, length);
        this.target.F(text);
    }

    @Override
    public final void endDocument() {
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        this.target.c(uri, localName, qName);
    }

    @Override
    public final void processingInstruction(String target, String data) {
        // Inside this method target names the String parameter, which shadows the field, and y is
        // static, so the data goes to laa.y directly.
        laa.y(new TextBuffer(data));
        target.equals("xml-stylesheet");
    }

    @Override
    public final void startDocument() {
        this.target.D();
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes atts) throws XmlParseException {
        this.target.E(uri, localName, qName, atts);
    }
}
