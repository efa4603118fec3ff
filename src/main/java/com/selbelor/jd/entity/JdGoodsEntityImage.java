/*
 * Holds one image record of a SKU, with its path, isPrimary and orderSort values; Lombok @Data
 * generates the accessors.
 */
package com.selbelor.jd.entity;

import lombok.Data;
import java.io.Serializable;

/**
 * 京东商品图片
 */
@Data
public class JdGoodsEntityImage implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private Long imageId;
    private String skuId;
    private String path;
    private Integer isPrimary;
    private Integer orderSort;
}
