package com.selbelor.sinolifesdk.util;

import com.lorvirel.sf.attatch.UrlSignature;
import com.lorvirel.sf.platform.runtime.PlatformContext;
import com.lorvirel.sf.store.SFFile;
import com.lorvirel.sf.store.SFFilePath;
import com.lorvirel.sf.store.StogeType;

import java.io.File;

public abstract class SFFileUtils {
 
    /**
     * Uploads the file to the IM file service.
     *
     * @param file
     * @return sffileid
     */
    public static String getSFFileId(File file) {
        SFFilePath filePath=new SFFilePath();
        filePath.setBase(file.getAbsoluteFile().getParent());
        filePath.setFileName(file.getName());
        filePath.setStogeType(StogeType.NULL);
        SFFile sfFile=new SFFile(filePath);
        return PlatformContext.getIMFileService().putFile(sfFile, new SFFilePath());
    }
 
    /**
     * Uploads the file and returns its URL from the IM file service.
     *
     * @param file
     * @return file URL
     */
    public static String getSFFileUrl(File file) {
        // Each call uploads the file again before asking for its URL. Use getSFFileId once if the
        // id is needed too.
        return PlatformContext.getIMFileService().getFileURL(getSFFileId(file), new UrlSignature(), true);
    }
}
