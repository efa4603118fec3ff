package com.selbelor.sinolifesdk.util;

import com.selbelor.sinolifesdk.config.AppConfig;

public abstract class SpringContextHelper {

    /**
     * The bean of that name from the context that AppConfig captures.
     */
    public static Object getBean(String name) {
        return AppConfig.getContext().getBean(name);
    }
}
