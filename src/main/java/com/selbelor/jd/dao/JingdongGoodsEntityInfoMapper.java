/*
 * Mapper for JingdongGoodsEntityInfo rows that has the usual criteria and primary-key operations
 * plus separate WithBLOBs select and update variants. It also adds four custom update methods,
 * three of which take whole lists. These custom updates return void, so callers get no count of
 * affected rows.
 */
package com.selbelor.jd.dao;

import com.selbelor.jd.entity.JingdongGoodsEntityInfo;
import com.selbelor.jd.entity.JingdongGoodsEntityInfoExample;
import com.selbelor.jd.vo.SkuSaleStateVo;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface JingdongGoodsEntityInfoMapper {
    int countByExample(JingdongGoodsEntityInfoExample example);

    int deleteByExample(JingdongGoodsEntityInfoExample example);

    int deleteByPrimaryKey(String id);

    int insert(JingdongGoodsEntityInfo record);

    int insertSelective(JingdongGoodsEntityInfo record);

    List<JingdongGoodsEntityInfo> selectByExampleWithBLOBs(JingdongGoodsEntityInfoExample example);

    List<JingdongGoodsEntityInfo> selectByExample(JingdongGoodsEntityInfoExample example);

    JingdongGoodsEntityInfo selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") JingdongGoodsEntityInfo record, @Param("example") JingdongGoodsEntityInfoExample example);

    int updateByExampleWithBLOBs(@Param("record") JingdongGoodsEntityInfo record, @Param("example") JingdongGoodsEntityInfoExample example);

    int updateByExample(@Param("record") JingdongGoodsEntityInfo record, @Param("example") JingdongGoodsEntityInfoExample example);

    int updateByPrimaryKeySelective(JingdongGoodsEntityInfo record);

    int updateByPrimaryKeyWithBLOBs(JingdongGoodsEntityInfo record);

    int updateByPrimaryKey(JingdongGoodsEntityInfo record);

    int insertBatch(List<JingdongGoodsEntityInfo> list);

    List<JingdongGoodsEntityInfo> selectByExampleByPage(JingdongGoodsEntityInfoExample jingdongGoodsEntityInfoExample);

    /**
     * Takes the whole list in one call, and with no return value a caller cannot tell how many
     * rows were changed.
     */
    void updateBySkuIdState(List<JingdongGoodsEntityInfo> newGoodsEntityInfos);

    void updateIsToProduct(JingdongGoodsEntityInfo jingdongGoodsEntityInfo);

    void updateJdPrice(List<JingdongGoodsEntityInfo> resultList);

    /**
     * Unlike the other list-based methods here, its elements are SkuSaleStateVo objects rather
     * than JingdongGoodsEntityInfo entities.
     */
    void modifyByCheckBatch(List<SkuSaleStateVo> saleStates);
}
