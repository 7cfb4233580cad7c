/*
 * Parses a string into an object, given an int and a parameter map.
 */
package unnamed;

import java.text.ParseException;
import java.util.LinkedHashMap;

public interface ParamParser {
	Object parse(int i, LinkedHashMap paramMap, String str) throws ParseException, ConfigurationException;
}
