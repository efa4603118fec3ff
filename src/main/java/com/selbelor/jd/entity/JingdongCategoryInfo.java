/*
 * Serializable record of a category, with String keys and two Integer codes; Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.selbelor.jd.entity;

import lombok.Data;
import java.io.Serializable;

/**
 * 京东商品分类
 */
@Data
public class JingdongCategoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String cid;
    private String parentId;
    private String name;
    private Integer catClass;
    private Integer state;
}
