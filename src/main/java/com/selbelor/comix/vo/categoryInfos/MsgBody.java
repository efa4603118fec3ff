/*
 * Carries the list of returned category entries together with the signData string that comes with
 * them; both are held by reference as given, with no copy or check.
 */
package com.selbelor.comix.vo.categoryInfos;

import java.util.List;

public class MsgBody {

    private List<CategoryInfos> categoryInfos;

    private String signData;

    public void setCategoryInfos(List<CategoryInfos> categoryInfos){
        this.categoryInfos = categoryInfos;
    }

    public List<CategoryInfos> getCategoryInfos(){
        return this.categoryInfos;
    }

    public void setSignData(String signData){
        this.signData = signData;
    }

    public String getSignData(){
        return this.signData;
    }
}
