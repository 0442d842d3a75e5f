package com.garrolia.library.utils;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Jackson helpers.
 */
public class JsonUtils {

    /** The type of collectionClass holding elementClasses, e.g. ArrayList of NewHotTopicEntry. */
    public static JavaType getCollectionType(ObjectMapper mapper, Class<?> collectionClass, Class<?>... elementClasses) {
        return mapper.getTypeFactory().constructParametricType(collectionClass, elementClasses);
    }
}
