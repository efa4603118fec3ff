package com.selbelor.jd.service;

import com.selbelor.jd.entity.JdProductPool;
import com.selbelor.jd.entity.JdProductPoolSku;
import com.selbelor.jd.entity.JingdongAccessToken;
import com.selbelor.jd.entity.JingdongCategoryInfo;
import com.selbelor.jd.entity.JingdongGoodsBookInfo;
import com.selbelor.jd.entity.JingdongGoodsVideoInfo;
import com.selbelor.jd.entity.JingdongInvoice;
import com.selbelor.jd.vo.ComponentExport;
import com.selbelor.jd.vo.JdGoodsBookResultVO;
import com.selbelor.jd.vo.JdGoodsEntityResultVO;
import com.selbelor.jd.vo.JdGoodsVideoResultVO;
import com.selbelor.jd.vo.JdNewStockById;
import com.selbelor.jd.vo.JdOrderQueryResultVO;
import com.selbelor.jd.vo.JdOrderSubmitVO;
import com.selbelor.jd.vo.JdSellPriceResultVO;
import com.selbelor.jd.vo.SkuSaleStateVo;
import com.selbelor.jd.vo.area.CheckAreaEntity;
import com.selbelor.jd.vo.area.CheckAreaResponse;
import com.selbelor.jd.vo.order.response.OrderTrackResponse;
import com.selbelor.jd.vo.order.response.Result;
import com.selbelor.jd.vo.order.response.SkuImageResponse;

import java.util.List;
import java.util.Map;

/**
 * 京东接口
 */
public interface JdApiService {

    /** 获取京东access_token并保存 */
    JingdongAccessToken getJdToken();

    /** 一级地址（省）：名称 → 编码 */
    Map<String, Integer> getProvince();

    /** 二级地址（市）：名称 → 编码 */
    Map<String, Integer> getCity(String provinceId);

    /** 三级地址（县）：名称 → 编码 */
    Map<String, Integer> getCounty(String cityId);

    /** 四级地址（镇）：名称 → 编码，没有时为空 */
    Map<String, Integer> getOneSyncTown(String countyId);

    /** 验证四级地址是否有效 */
    CheckAreaResponse checkArea(CheckAreaEntity checkAreaEntity);

    /** 获取并保存商品池 */
    List<JdProductPool> getJDProductPool();

    /** 处理商品池添加、删除消息 */
    void getJdApiMessagePageNum();

    /** 获取并保存商品池内商品编码 */
    List<JdProductPoolSku> getJDProductPoolSKU(String pageNum);

    /** 获取商品池内商品编码（不保存） */
    List<JdProductPoolSku> getOneClickSyncJDProductPoolSKU(String pageNum);

    /** 获取商品池内商品编码 */
    List<JdProductPoolSku> getJDProductPoolSKU2(String pageNum);

    /** 处理商品池内商品添加、删除消息 */
    void getJdApiMessageSkuPageNum();

    /** 处理商品上下架消息 */
    void getJdApiMessage();

    /** 查询分类信息 */
    JingdongCategoryInfo getJDCategoryInfo(String cid);

    /** 查询图书详情 */
    JdGoodsBookResultVO getJDGoodsBook(JingdongGoodsBookInfo jingdongGoodsBookInfo);

    /** 查询音像详情 */
    JdGoodsVideoResultVO getJDGoodsVideo(JingdongGoodsVideoInfo jingdongGoodsVideoInfo);

    /** 查询实物商品详情 */
    JdGoodsEntityResultVO getJDGoodsEntity(String sku);

    /** 查询商品售卖价 */
    JdSellPriceResultVO getProductSellPrice(String sku);

    /** 查询商品上下架状态 */
    int getSkuState(String sku);

    /** 查询同类商品 */
    String getSimilarSku(String sku);

    /** 查询同类商品（一键同步） */
    String getOnySyncSimilarSku(String sku);

    /** 商品可售验证 */
    SkuSaleStateVo getProductCheck(String sku);

    /** 查询商品图片 */
    List<SkuImageResponse> getSkuImage(String sku);

    /** 批量更新商品价格 */
    void updateJDSellPrice();

    /** 查询商品库存 */
    List<JdNewStockById> getNewStockById(String skuNums, String area);

    /** 查询商品区域购买限制 */
    void getJdProductCheckAreaLimit(String skuIds, String province, String city, String county, String town);

    /** 查询京东订单信息 */
    JdOrderQueryResultVO queryJdOrderStatus(String jdOrderId);

    /** 提交订单到京东 */
    Result submitOrderToJd(JdOrderSubmitVO jdOrderSubmitVO);

    /** 查询订单商品可售后数量 */
    Integer getAvailableNumberComp(String jdOrderId, String skuId);

    /** 查询商品售后服务类型 */
    List<ComponentExport> getCustomerExpectComp(String jdOrderId, String skuId);

    /** 查询商品返回京东方式 */
    List<ComponentExport> getWareReturnJdComp(String jdOrderId, String skuId);

    /** 查询订单配送信息 */
    OrderTrackResponse getJdOrderTrack(String jdOrderId);

    /** 申请开票，返回 success、resultCode、resultMessage */
    Map<String, Object> applyInvoice(JingdongInvoice jingdongInvoice);

    /** 查询开票申请，返回 success、resultCode、resultMessage */
    Map<String, Object> searchApplyInvoice(String markId);
}
