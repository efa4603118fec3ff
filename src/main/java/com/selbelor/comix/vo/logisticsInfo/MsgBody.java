/*
 * Body of the logistics reply: the delivery order id and the list of distribution steps recorded
 * for it, kept in list order.
 */
package com.selbelor.comix.vo.logisticsInfo;

import java.util.List;

public class MsgBody {

    private String deliveryOrderId;

    /**
     * The list is stored by reference as given, so callers should expect null if it was never set
     * and see later changes made through the original list.
     */
    private List<DistributionInfos> distributionInfos;

    public void setDeliveryOrderId(String deliveryOrderId){
        this.deliveryOrderId = deliveryOrderId;
    }

    public String getDeliveryOrderId(){
        return this.deliveryOrderId;
    }

    public void setDistributionInfos(List<DistributionInfos> distributionInfos){
        this.distributionInfos = distributionInfos;
    }

    public List<DistributionInfos> getDistributionInfos(){
        return this.distributionInfos;
    }

}
