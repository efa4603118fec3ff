package com.selbelor.comix.vo.logisticsInfo;

import lombok.Data;

/**
 * Reply header of the logistics query.
 */
@Data
public class MsgHeader {

    private String retCode;

    private String retMessage;

    private String retErrCode;
}
