package com.selbelor.base.file.service;

import com.selbelor.base.file.entity.FileData;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the base framework's file store.
 */
public interface FileManager {

    OutputStream createOutputStream(FileData fileData) throws IOException;
}
