package com.lorvirel.sf.store;

import java.io.Serializable;

/**
 * With NULL, SFFilePath adds no storage-type directory to paths.
 */
public enum StogeType implements Serializable {
    //临时存储
    TEMP,
    //按天存放，存入日期作为目录；
    DAY,
    //按周存放，存入日期所属的周作为目录；
    WEEK,
    //按月存放，存入日期所属的月作为目录；
    MONTH,
    //按年存放，存入日期所属的年作为文件存放目录；
    YEAR,
    //空
    NULL
    ;
}
