package com.selbelor.comix.vo.ordercheck;

import java.util.List;

import lombok.Data;

/**
 * Reply body of the order check: the orders of the date range.
 */
@Data
public class MsgBody {

    private List<Orders> orders;
}
