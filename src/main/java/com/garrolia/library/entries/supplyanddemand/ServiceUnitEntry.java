/*
 * Holds a plain list of strings in a public field that has no getter.
 */
package com.garrolia.library.entries.supplyanddemand;

import java.util.List;

public class ServiceUnitEntry {
    public List<String> list;
}
