/*
 * An empty class that implements Serializable, so instances can go where serialized objects are
 * required.
 */
package com.garrolia.library.entries.supplyanddemand;

import java.io.Serializable;

public class SupplyOrderEntry implements Serializable {
}
