/*
 * A java.io.File whose path string is built from an SFFilePath when the object is constructed. The
 * SFFilePath is kept for getFilePath and toString, and the stream methods open the file at the
 * path fixed at construction.
 */
package com.lorvirel.sf.store;

import java.io.Externalizable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class SFFile extends File implements Externalizable {

    private static final long serialVersionUID = 1L;

    private SFFilePath filePath;

    private RpcAttach rpcAttach;

    /**
     * Uses a fresh TEMP path under the system's temporary folder, with a random 32-character file
     * name.
     */
    public SFFile() {
        this(SFFilePath.newTempFilePath());
    }

    public SFFile(SFFilePath path) {
        // The File path is fixed at this point. Later setters on the same SFFilePath change
        // toString and getFilePath().getPath(), but not where the streams read or write.
        super(path.getPath());
        this.filePath = path;
    }

    public void writeExternal(ObjectOutput out) throws IOException {

    }

    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {

    }

    public String toString() {
        return this.filePath.getPath();
    }

    public RpcAttach getRpcAttach() {
        return rpcAttach;
    }

    public void setRpcAttach(RpcAttach rpcAttach) {

    }

    public SFFilePath getFilePath() {
        return filePath;
    }

    public FileInputStream openInputStream() throws FileNotFoundException {
        return new FileInputStream(this);
    }


    /**
     * FileOutputStream creates or truncates the file, and throws FileNotFoundException when its
     * parent folder does not exist.
     */
    public FileOutputStream openOutputStream() throws FileNotFoundException {
        return new FileOutputStream(this);
    }
}
