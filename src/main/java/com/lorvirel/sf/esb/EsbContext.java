package com.lorvirel.sf.esb;

public class EsbContext {

    public static <T> T getEsbService(Class<T> clazz) {
        return null;
    }
}
