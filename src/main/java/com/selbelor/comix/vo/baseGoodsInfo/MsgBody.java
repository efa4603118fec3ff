/*
 * Groups three lists into one message body: base goods info, price updates and change entries,
 * each read and written through a getter and setter pair. Lombok derives toString, equals and
 * hashCode from the three lists, so equality depends on list contents and their order.
 */
package com.selbelor.comix.vo.baseGoodsInfo;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class MsgBody {

    private List<BasicGoodsInfos> basicGoodsInfos;
    private List<UpdateGoodsPricesVO> updateGoodsPrices;
    private List<GoodsChangeInfo> goodsChangeInfo;

    public List<BasicGoodsInfos> getBasicGoodsInfos() {
        return basicGoodsInfos;
    }

    public List<UpdateGoodsPricesVO> getUpdateGoodsPrices() {
        return updateGoodsPrices;
    }

    public List<GoodsChangeInfo> getGoodsChangeInfo() {
        return goodsChangeInfo;
    }

    /**
     * Setters keep the given list reference, so later changes to that list show through the
     * getters; a list never set reads as null.
     */
    public void setBasicGoodsInfos(List<BasicGoodsInfos> basicGoodsInfos) {
        this.basicGoodsInfos = basicGoodsInfos;
    }

    public void setUpdateGoodsPrices(List<UpdateGoodsPricesVO> updateGoodsPrices) {
        this.updateGoodsPrices = updateGoodsPrices;
    }

    public void setGoodsChangeInfo(List<GoodsChangeInfo> goodsChangeInfo) {
        this.goodsChangeInfo = goodsChangeInfo;
    }
}
