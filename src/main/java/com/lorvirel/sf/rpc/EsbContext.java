package com.lorvirel.sf.rpc;

public class EsbContext {

    /**
     * Always returns null, whatever class is asked for.
     */
    public <T> T getEsbService(Class<T> clazz) {
        return null;
    }
}
