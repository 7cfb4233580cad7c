package com.welredor.android;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.Regex;
import unnamed.EventPropertiesHelper;

/**
 * The properties of one tracked event: names (letters, digits, underscore) to values (booleans,
 * numbers, strings, dates, lists and nested properties). The marker values below ask the
 * collector to fill the property in from its own data (the visitor's place, ISP, address hash, or
 * the page's text analysis). EventPropertiesHelper holds the factory functions (the companion).
 */
public final class EventProperties {
    public static final EventPropertiesHelper Companion = new EventPropertiesHelper();

    public static final Regex PROPERTY_NAME_FORMAT = new Regex("[A-Za-z0-9_]+");

    public static final String GEO_INFO = "$ip_geo_info";
    public static final String ISP_INFO = "$ip_isp_info";
    public static final String IP_ADDRESS_HASH = "$ip_address_hash";
    public static final String ALCHEMY_CONCEPTS = "$alchemy_concepts";
    public static final String ALCHEMY_ENTITIES = "$alchemy_entities";
    public static final String ALCHEMY_KEYWORDS = "$alchemy_keywords";
    public static final String ALCHEMY_TAXONOMY = "$alchemy_taxonomy";
    public static final String ALCHEMY_DOCUMENT_EMOTION = "$alchemy_document_emotion";
    public static final String ALCHEMY_DOCUMENT_SENTIMENT = "$alchemy_document_sentiment";
    public static final String ALCHEMY_TAXONOMY_LABELS = "$alchemy_taxonomy_labels";
    public static final String ALCHEMY_ENTITY_NAMES = "$alchemy_entity_names";

    public final Map map;

    public EventProperties(Map map) {
        this.map = map;
    }

    /** A mutable copy of the property names and values (TaggedHolder2.resolveProperties walks its entries). */
    public Map toMutableMap() {
        return new LinkedHashMap(map);
    }

    /** The properties as plain maps, nested properties included. */
    public Map toFlattenedMap$core_productionNormalRelease() {
        LinkedHashMap flat = new LinkedHashMap();
        for (Object entry : map.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            flat.put(e.getKey(), EventPropertiesHelper.toFlattenedValue(e.getValue()));
        }
        return flat;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EventProperties && map.equals(((EventProperties) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return "EventProperties(map=" + map + ')';
    }

    /** Collects properties one by one; each name and value is checked as it is added. */
    public static final class Builder {
        private final LinkedHashMap values = new LinkedHashMap();

        public Builder() {
        }

        public Builder with(String name, Object value) {
            // Like the helper's fromPairs, a null value adds nothing
            if (value == null) {
                return this;
            }
            EventPropertiesHelper.validatePropertyName(name);
            EventPropertiesHelper.validatePropertyValue(value);
            values.put(name, EventPropertiesHelper.toStorableValue(value));
            return this;
        }

        public EventProperties build() {
            return new EventProperties(Collections.unmodifiableMap(new LinkedHashMap(values)));
        }
    }
}
