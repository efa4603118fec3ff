/*
 * Builds folder and file path strings from a base folder, an optional module and sub-folders, a
 * storage type, a file name and the creation time, which names dated folders. getPath, getPathDir
 * and getAbstractPathDir run the same leading steps: getPath adds the file name, and
 * getAbstractPathDir drops both the base and the date folder. The constructor sets the time to the
 * current second, and newTempFilePath and clone fill in the remaining fields.
 */
package com.lorvirel.sf.store;

import java.io.File;
import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.UUID;

public class SFFilePath implements Serializable {

    /**
     * These are the folder names added after the module path for each storage type. StogeType.NULL
     * matches no branch, so it adds no type folder at all.
     */
    static final String TEMP = "TEMP";
    static final String DAY = "DAY";
    static final String WEEK = "WEEK";
    static final String MONTH = "MONTH";
    static final String YEAR = "YEAR";

    private static final long serialVersionUID = 1L;
    //模块名称
    String module;
    //子目录
    String moduleSubPath[];
    //存储类型
    StogeType stogeType = StogeType.TEMP ;
    //文件名
    String fileName;
    //文件类型
    MimeType mimeType;
    //创建时间，毫秒数，精确到秒
    long time ;

    /**
     * Transient, so serialization does not write it and a deserialized path has a null base until
     * setBase is called. clone, however, copies it.
     */
    transient String base;

    /**
     * The constructor formats the current time to whole seconds and parses it back, both in the
     * default time zone, so milliseconds are dropped. For example, ...05.789 seconds is stored as
     * a value ending in 05000.
     */
    public SFFilePath() {
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMMddHHmmss");
        String t = myFmt.format(new Date(System.currentTimeMillis()));
        try {
            Date date = myFmt.parse(t);
            this.time = date.getTime();
        }catch(ParseException e) {
            throw new RuntimeException(e);
        }

    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String[] getModuleSubPath() {
        return moduleSubPath;
    }

    /**
     * Stores the caller's array itself, not a copy, so later edits to its elements change every
     * path built afterwards.
     */
    public void setModuleSubPath(String[] moduleSubPath) {
        this.moduleSubPath = moduleSubPath;
    }

    public StogeType getStogeType() {
        return stogeType;
    }

    public void setStogeType(StogeType stogeType) {
        this.stogeType = stogeType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public MimeType getMimeType() {
        return mimeType;
    }

    public void setMimeType(MimeType mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * The result is base, then module, then the sub-folders, then the type folder, then the date
     * folder, then the file name. For example, base /data, module " im ", sub-paths {"a", " ",
     * null}, MONTH and file f give /data/im/a/MONTH/yyyyMM/f when the separator is /.
     */
    public String getPath() {
        StringBuffer pathBuf = new StringBuffer();

        // The calendar is read only in the WEEK branch, where WEEK_OF_YEAR follows the default
        // locale's rules for the first day of the week.
        Calendar c = GregorianCalendar.getInstance();
        Date date = new Date(this.time);
        c.setTime(date);
        pathBuf.append(this.base) ;

        // A null or blank module, and null or blank sub-folder entries, are skipped, and the parts
        // that are kept are trimmed.
        if(this.module != null && this.module.trim().length() > 0) {
            pathBuf.append(File.separator+this.module.trim()) ;
        }

        if(this.moduleSubPath != null && this.moduleSubPath.length > 0) {
            for(String dir : this.moduleSubPath) {
                if(dir != null && dir.trim().length() > 0) {
                    pathBuf.append(File.separator + dir.trim()) ;
                }
            }
        }

        if(this.stogeType == StogeType.TEMP) {
            pathBuf.append(File.separator+TEMP) ;
        }else if(this.stogeType == StogeType.DAY){
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMMdd");
            pathBuf.append(File.separator+DAY + File.separator+myFmt.format(date)) ;
        }else if(this.stogeType == StogeType.WEEK){
            SimpleDateFormat myFmt = new SimpleDateFormat("YYYY");
            // The week-based year goes with the week number, so a late-December day of week 1 names
            // the next year. The week number is not zero-padded, e.g. YYYYW7 and YYYYW12.
            pathBuf.append(File.separator+WEEK + File.separator+myFmt.format(date)+"W"+c.get(GregorianCalendar.WEEK_OF_YEAR)  ) ;
        }else if(this.stogeType == StogeType.MONTH){
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMM");
            pathBuf.append(File.separator+MONTH + File.separator+myFmt.format(date)  ) ;
        }else if(this.stogeType == StogeType.YEAR){
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyy");
            pathBuf.append(File.separator+YEAR + File.separator+myFmt.format(date)  ) ;
        }

        pathBuf.append(File.separator+this.fileName);

        return pathBuf.toString();
    }

    /**
     * Runs the same steps as getPath up to the date folder, so getPath always equals this result
     * plus the separator and the file name.
     */
    public String getPathDir() {
        StringBuffer pathBuf = new StringBuffer();
        Calendar c = GregorianCalendar.getInstance();
        Date date = new Date(this.time);
        c.setTime(date);
        pathBuf.append(this.base) ;

        if(this.module != null && this.module.trim().length() > 0) {
            pathBuf.append(File.separator+this.module.trim()) ;
        }

        if(this.moduleSubPath != null && this.moduleSubPath.length > 0) {
            for(String dir : this.moduleSubPath) {
                if(dir != null && dir.trim().length() > 0) {
                    pathBuf.append(File.separator + dir.trim()) ;
                }
            }
        }

        if(this.stogeType == StogeType.TEMP) {
            pathBuf.append(File.separator+TEMP) ;
        }else if(this.stogeType == StogeType.DAY){
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMMdd");
            pathBuf.append(File.separator+DAY + File.separator+myFmt.format(date)) ;
        }else if(this.stogeType == StogeType.WEEK){
            SimpleDateFormat myFmt = new SimpleDateFormat("YYYY");
            pathBuf.append(File.separator+WEEK + File.separator+myFmt.format(date)+"W"+c.get(GregorianCalendar.WEEK_OF_YEAR)  ) ;
        }else if(this.stogeType == StogeType.MONTH){
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyyMM");
            pathBuf.append(File.separator+MONTH + File.separator+myFmt.format(date)  ) ;
        }else if(this.stogeType == StogeType.YEAR){
            SimpleDateFormat myFmt = new SimpleDateFormat("yyyy");
            pathBuf.append(File.separator+YEAR + File.separator+myFmt.format(date)  ) ;
        }

        return pathBuf.toString() ;
    }

    /**
     * Leaves out the base and the date folder, so the result starts with the separator whenever
     * any folder is added. With no module or sub-folders it is /TEMP for TEMP and the empty string
     * for NULL.
     */
    public String getAbstractPathDir() {
        StringBuffer pathBuf = new StringBuffer();
        if(this.module != null && this.module.trim().length() > 0) {
            pathBuf.append(File.separator+this.module.trim()) ;
        }

        if(this.moduleSubPath != null && this.moduleSubPath.length > 0) {
            for(String dir : this.moduleSubPath) {
                if(dir != null && dir.trim().length() > 0) {
                    pathBuf.append(File.separator + dir.trim()) ;
                }
            }
        }

        if(this.stogeType == StogeType.TEMP) {
            pathBuf.append(File.separator+TEMP) ;
        }else if(this.stogeType == StogeType.DAY){
            pathBuf.append(File.separator+DAY) ;
        }else if(this.stogeType == StogeType.WEEK){
            pathBuf.append(File.separator+WEEK) ;
        }else if(this.stogeType == StogeType.MONTH){
            pathBuf.append(File.separator+MONTH) ;
        }else if(this.stogeType == StogeType.YEAR){
            pathBuf.append(File.separator+YEAR) ;
        }

        return pathBuf.toString() ;
    }

    /**
     * The default TEMP type and a random UUID with its hyphens removed give tmpdir, then TEMP,
     * then 32 hex characters. Module and sub-folders stay unset.
     */
    public static SFFilePath newTempFilePath() {
        SFFilePath path = new SFFilePath();
        // A temporary file lives under the system's temporary folder.
        path.setBase(System.getProperty("java.io.tmpdir"));
        path.setFileName(UUID.randomUUID().toString().replaceAll("-", ""));
        return path;
    }

    /**
     * Does not call Object.clone; it builds a new instance, and the time set by the constructor is
     * then overwritten. The sub-path array is copied, so edits to either array leave the other
     * alone, while mimeType is shared between both objects.
     */
    public SFFilePath clone() {
        SFFilePath path = new SFFilePath() ;
        path.fileName = this.fileName ;
        path.module = this.module ;
        path.stogeType = this.stogeType ;
        path.mimeType = this.mimeType ;
        path.base = this.base ;
        path.time = this.time ;

        if(this.moduleSubPath != null) {
            path.moduleSubPath = new String[this.moduleSubPath.length];
            System.arraycopy(this.moduleSubPath,0,path.moduleSubPath,0,this.moduleSubPath.length);
        }
        return path ;
    }
}
