/*
 * A HashMap of string keys to any values, adding no behaviour.
 */
package com.garrolia.library.api;

import java.util.HashMap;

public class RequestParam extends HashMap<String,Object> {
}
