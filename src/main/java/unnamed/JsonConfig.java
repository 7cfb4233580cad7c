package unnamed;

import com.optimizely.ab.config.parser.ConfigParser;
import com.optimizely.ab.config.parser.DefaultConfigParser;
import com.optimizely.ab.config.parser.JsonParseException;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Simple container to hold the dictionary that is provided or created from a JSON string.
public final class JsonConfig {

    public static final Logger LOGGER = LoggerFactory.getLogger(JsonConfig.class);
    public ConfigParser parser;
    public Map dictionary;
    public String json;

    /**
     * Builds an instance that holds the given dictionary.
     */
    public JsonConfig(Map dictionary) {
        ConfigParser parser = DefaultConfigParser.getInstance();

        this.parser = parser;
        this.dictionary = dictionary;
    }

    // Sets the parser so a JSON string assigned later can be parsed.
    public JsonConfig() {
        this.parser = DefaultConfigParser.getInstance();
    }

    // Parses the JSON string lazily when no dictionary is held yet.
    public final Map getDictionary() {
        if (this.dictionary == null && this.json != null) {
            try {
                // Any failure is logged and leaves the dictionary null, so the next call tries to
                // parse again.
                this.dictionary = this.parser.fromJson(this.json, Map.class);
            } catch (Exception ex) {
                LOGGER.error("Provided string could not be converted to a dictionary ({})", ex.toString());
            }
        }

        return this.dictionary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || JsonConfig.class != obj.getClass()) {
            return false;
        } else if (obj == this) {
            return true;
        } else if(this.getDictionary() == null) {
            return false;
        }

        // Both sides may parse lazily here, so comparing can trigger JSON parsing.
        return this.getDictionary().equals(((JsonConfig)obj).getDictionary());
    }

    @Override
    public final int hashCode() {
        // The hash follows the dictionary, so equal configs hash alike. Unparseable ones hash to
        // 0.
        if (this.getDictionary() != null) {
            return this.getDictionary().hashCode();
        }

        return 0;
    }

    @Override
    public final String toString() {
        // Serializes once and caches the string. Later changes to the dictionary are not
        // reflected.
        if (this.json == null && this.dictionary != null) {
            try {
                this.json = this.parser.toJson(this.dictionary);
            } catch(JsonParseException ex) {
                LOGGER.error("Provided map could not be converted to a string ({})", ex.toString());
            }
        }

        // Empty string when neither form exists or serialization failed.
        return this.json != null ? this.json : "";
    }
}
