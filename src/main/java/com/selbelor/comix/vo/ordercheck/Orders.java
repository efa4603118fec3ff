/*
 * One order record of an order check: order number, state code, amount, invoice state,
 * purchase-platform order id and completion time.
 */
package com.selbelor.comix.vo.ordercheck;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel("订单")
public class Orders {
    @ApiModelProperty("订单编号")
    private String order_id;

    /**
     * State is a primitive int, so an unset value reads as 0, which is also the documented code
     * for a new order.
     */
    @ApiModelProperty("状态：0 是新建；1是妥投完成；-1是拒收；4是退换货中")
    private int state;

    /**
     * total_price is a double, so a value such as 0.1 is held as a binary approximation and sums
     * over many orders can differ from the exact decimal total by tiny fractions.
     */
    @ApiModelProperty("订单金额")
    private double total_price;

    /**
     * As with state, an unset invoice_state reads as 0, the code for not yet invoiced.
     */
    @ApiModelProperty("开发票状态：0 为未开；1 为已开")
    private int invoice_state;

    @ApiModelProperty("预订单号")
    private String pxOrderId;

    @ApiModelProperty("订单完成时间")
    private Date Completion_time;

    public void setOrder_id(String order_id){
        this.order_id = order_id;
    }

    public String getOrder_id(){
        return this.order_id;
    }

    public void setState(int state){
        this.state = state;
    }

    public int getState(){
        return this.state;
    }

    public void setTotal_price(double total_price){
        this.total_price = total_price;
    }

    public double getTotal_price(){
        return this.total_price;
    }

    public void setInvoice_state(int invoice_state){
        this.invoice_state = invoice_state;
    }

    public int getInvoice_state(){
        return this.invoice_state;
    }

    public String getPxOrderId() {
        return pxOrderId;
    }

    public void setPxOrderId(String pxOrderId) {
        this.pxOrderId = pxOrderId;
    }

    public Date getCompletion_time() {
        return Completion_time;
    }

    /**
     * The parameter is spelled with a lower-case c, so the bare name on the left refers to the
     * field and no this qualifier is needed.
     */
    public void setCompletion_time(Date completion_time) {
        Completion_time = completion_time;
    }
}
