package com.lorvirel.sf.attatch;

import com.lorvirel.sf.store.SFFile;
import com.lorvirel.sf.store.SFFilePath;

public class IMFileService {

        public String putFile(SFFile sfFile, SFFilePath path) {
            return "";
        }

        public String getFileURL(String md5, UrlSignature signature, boolean append) {
            return "";
        }

}
