/*
 * Holds one goods change record as four plain strings with no checks, so each field stays null
 * until its setter runs. Lombok builds toString, equals and hashCode from all four fields, so
 * records with equal strings compare equal.
 */
package com.selbelor.comix.vo.baseGoodsInfo;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 商品信息变更
 */

@ToString
@EqualsAndHashCode
public class GoodsChangeInfoVO {
    /**
     * 变更后的ID
     */
    private String changeID;

    /**
     * 变更后的sku
     */
    private String changeSku;

    /**
     * 变更类型
     */
    private String type;

    /**
     * 变更日期
     */
    private String modifiedDate;


    public String getChangeID() {
        return changeID;
    }

    public String getChangeSku() {
        return changeSku;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the date text exactly as set; nothing here parses or validates it.
     */
    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setChangeID(String changeID) {
        this.changeID = changeID;
    }

    public void setChangeSku(String changeSku) {
        this.changeSku = changeSku;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }
}
