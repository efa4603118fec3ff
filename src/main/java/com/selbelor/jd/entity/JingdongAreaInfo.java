/*
 * Holds one area record with its parentId and the names and ids of province, city, county and
 * town, plus an areaType code and its name; Lombok @Data generates accessors.
 */
package com.selbelor.jd.entity;

import lombok.Data;
import java.io.Serializable;

/**
 * 京东地址
 */
@Data
public class JingdongAreaInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String parentId;
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String county;
    private String countyId;
    private String town;
    private String townId;
    private String areaType;
    private String areaTypeName;
}
