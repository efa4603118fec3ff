package com.selbelor.base.core.utils;

import com.selbelor.base.core.exception.CommonException;

import java.util.Collection;

import org.apache.commons.lang.StringUtils;

/**
 * Stand-in for the base framework's checks; each failure throws CommonException with the message.
 */
public final class Assert {

    private Assert() {
    }

    public static void isNotNull(Object object, String message) {
        if (object == null) {
            throw new CommonException(message);
        }
    }

    public static void isNotBlank(String text, String message) {
        if (StringUtils.isBlank(text)) {
            throw new CommonException(message);
        }
    }

    public static void isNotEmpty(Collection<?> collection, String message) {
        if (collection == null || collection.isEmpty()) {
            throw new CommonException(message);
        }
    }
}
