/*
 * Declares a class with no fields or methods, so its instances carry no data.
 */
package com.garrolia.library.entries.supplyanddemand;

public class SupplyCommentEntry {
}
