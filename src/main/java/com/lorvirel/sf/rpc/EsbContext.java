package com.lorvirel.sf.rpc;

public class EsbContext {

    /**
     * Hands out the same service as com.lorvirel.sf.esb.EsbContext.
     */
    public <T> T getEsbService(Class<T> clazz) {
        return com.lorvirel.sf.esb.EsbContext.getEsbService(clazz);
    }
}
