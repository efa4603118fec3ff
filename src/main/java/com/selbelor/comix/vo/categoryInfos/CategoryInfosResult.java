/*
 * Wraps a category sync reply as a header from the shared vo package plus a body that holds the
 * category list and its signature; it only stores and returns these two parts.
 */
package com.selbelor.comix.vo.categoryInfos;

import com.selbelor.comix.vo.MsgHeader;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CategoryInfosResult {

    private MsgHeader MsgHeader;

    /**
     * The fully qualified name pins the body to the categoryInfos type; reusing the type name as
     * the field name is legal because Java tells types and variables apart by context.
     */
    private com.selbelor.comix.vo.categoryInfos.MsgBody MsgBody;

    public void setMsgHeader(MsgHeader MsgHeader){
        this.MsgHeader = MsgHeader;
    }

    public MsgHeader getMsgHeader(){
        return this.MsgHeader;
    }

    public void setMsgBody(com.selbelor.comix.vo.categoryInfos.MsgBody MsgBody){
        this.MsgBody = MsgBody;
    }

    public com.selbelor.comix.vo.categoryInfos.MsgBody getMsgBody(){
        return this.MsgBody;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
