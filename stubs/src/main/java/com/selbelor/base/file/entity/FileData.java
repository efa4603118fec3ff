package com.selbelor.base.file.entity;

import java.util.Date;

import lombok.Data;

/**
 * Stand-in for the base framework's stored-file record.
 */
@Data
public class FileData {

    private String id;
    private String projectId;
    private String userId;
    private String fileName;
    private String fileSuffix;
    private String filePath;
    private String isEncrypt;
    private Date expiryDay;
    private Date createTime;
}
