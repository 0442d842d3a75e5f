package com.garrolia.library.api;

import java.io.Serializable;

/**
 * Base of the beans gson fills from responses; Serializable so they can travel in intents.
 */
public class BaseEntity implements Serializable {
}
