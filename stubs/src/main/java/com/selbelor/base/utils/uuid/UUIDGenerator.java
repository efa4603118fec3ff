package com.selbelor.base.utils.uuid;

import java.util.UUID;

/**
 * Stand-in for the base framework's id generator: 32 hex characters.
 */
public final class UUIDGenerator {

    private UUIDGenerator() {
    }

    public static String generateUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
