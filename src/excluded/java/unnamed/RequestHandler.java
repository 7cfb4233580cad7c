/*
 * Contract for handlers that handle requests, dispatch typed byte data and close.
 */
package unnamed;

public interface RequestHandler {
    void close();

    void dispatch(int type, ParsableByteArray data) throws DataParseException;

    void handle(HandlerContext request, ExtractorOutput2 output, IdGenerator idGenerator);
}
