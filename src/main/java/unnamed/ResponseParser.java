package unnamed;

import org.json.JSONException;

/** One step of a ResponseParserChain: turns the previous step's output (first the raw bytes) into its own. */
public interface ResponseParser {
    Object parse(byte[] input) throws JSONException;
}
