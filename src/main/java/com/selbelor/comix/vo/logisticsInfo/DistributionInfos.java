/*
 * Describes one step in a delivery trail: who acted, when, what happened, and the courier's
 * number, name and mobile. The logistics MsgBody keeps a list of these for one delivery order.
 */
package com.selbelor.comix.vo.logisticsInfo;

import java.util.Date;

public class DistributionInfos {

    private String operator;

    /**
     * opTime is a mutable java.util.Date and the getter returns the same instance, so a caller
     * that changes the returned Date also changes this record.
     */
    private Date opTime;

    private String content;

    private String distrNo;

    private String distrName;

    private String distrMobile;

    public void setOperator(String operator){
        this.operator = operator;
    }

    public String getOperator(){
        return this.operator;
    }

    public void setOpTime(Date opTime){
        this.opTime = opTime;
    }

    public Date getOpTime(){
        return this.opTime;
    }

    public void setContent(String content){
        this.content = content;
    }

    public String getContent(){
        return this.content;
    }

    public void setDistrNo(String distrNo){
        this.distrNo = distrNo;
    }

    public String getDistrNo(){
        return this.distrNo;
    }

    public void setDistrName(String distrName){
        this.distrName = distrName;
    }

    public String getDistrName(){
        return this.distrName;
    }

    public void setDistrMobile(String distrMobile){
        this.distrMobile = distrMobile;
    }

    public String getDistrMobile(){
        return this.distrMobile;
    }
}
