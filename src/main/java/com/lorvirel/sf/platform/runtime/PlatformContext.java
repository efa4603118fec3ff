/*
 * Static factory for platform helpers; each call returns a new instance, so callers share no
 * state.
 */
package com.lorvirel.sf.platform.runtime;

import com.lorvirel.sf.attatch.IMFileService;
import com.lorvirel.sf.rpc.EsbContext;

public class PlatformContext {

    public static EsbContext getEsbContext() {
        return new EsbContext();
    }

    public static IMFileService getIMFileService(){
        return new IMFileService();
    }

}
