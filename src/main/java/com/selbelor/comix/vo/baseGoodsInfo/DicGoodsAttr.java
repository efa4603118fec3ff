/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.selbelor.comix.vo.baseGoodsInfo;

public class DicGoodsAttr {

}
