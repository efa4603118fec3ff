package com.selbelor.comix.vo.submitOrder;

import java.util.LinkedHashMap;

/**
 * 订货人信息 of an order. No code reads its members: it only passes from the request body to the supplier,
 * so it keeps every key the caller sends, as sent.
 */
public class RecipientsInfo extends LinkedHashMap<String, Object> {

    private static final long serialVersionUID = 1L;
}
