package com.lorvirel.sf.esb;

import java.util.ServiceLoader;

public class EsbContext {

    /**
     * The first implementation of the interface registered in META-INF/services, or null when none is.
     */
    public static <T> T getEsbService(Class<T> clazz) {
        return ServiceLoader.load(clazz, clazz.getClassLoader()).findFirst().orElse(null);
    }
}
