/*
 * Holds one record pairing a pageNum value with a skuId, under its own id; Lombok @Data generates
 * the accessors.
 */
package com.selbelor.jd.entity;

import lombok.Data;
import java.io.Serializable;

/**
 * 京东商品池商品编码
 */
@Data
public class JdProductPoolSku implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String pageNum;
    private String skuId;
}
