/*
 * Wraps one shared Jackson ObjectMapper behind two static calls: fromJson turns text into an
 * instance of a given class, and toJson turns any bean back into text. Both use the same settings,
 * so text written by toJson reads back with fromJson into the same class. The exception is null
 * properties, which are left out on writing and stay at their default on reading.
 */
package sg.com.brabera.mcdonalds.util;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;

/**
 * Converts objects to and from JSON text with Jackson, for the JSON the app keeps or exchanges
 * outside the WOS REST client: saved screen state, preferences, APA address messages and
 * third-party payment answers. Objects are mapped as Java beans (getters, setters and Jackson
 * annotations); null properties are left out and unknown properties are ignored, so a newer
 * answer with extra fields still reads.
 */
public final class JsonUtils {

    /**
     * One mapper for the whole app. A configured ObjectMapper is thread-safe for reading and
     * writing.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
            .setSerializationInclusion(JsonInclude.Include.NON_NULL)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    /**
     * Private, so the class is used only through its static methods.
     */
    private JsonUtils() {
    }

    /**
     * Reads JSON text as the given type. A null text (for example an HTTP 304 answer without a
     * body) gives null.
     *
     * @throws JsonParseException   when the text is not JSON
     * @throws JsonMappingException when the JSON does not fit the type
     */
    public static <T> T fromJson(String json, Class<T> type)
            throws JsonParseException, JsonMappingException, IOException {
        // Only null is answered here; every other text goes to Jackson, which throws if it is not
        // JSON of the requested shape.
        if (json == null) {
            return null;
        }
        return MAPPER.readValue(json, type);
    }

    /**
     * Writes the object as JSON text; null gives the text "null".
     */
    public static String toJson(Object value) throws JsonProcessingException {
        // With FAIL_ON_EMPTY_BEANS off, an object with no readable properties, such as
        // PromoGroupMessageInfo, is written as {} instead of failing.
        return MAPPER.writeValueAsString(value);
    }
}
