/*
 * Carries one area record (its code, name, type code and type name) and links it to a parent area
 * through parentAreaCode.
 */
package com.selbelor.comix.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 齐心省市县地址 (table qixin_area_info).
 */
@Data
public class QixinAreaInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String areaCode;

    private String areaName;

    private String areaType;

    private String areaTypeName;

    private String parentAreaCode;
}
