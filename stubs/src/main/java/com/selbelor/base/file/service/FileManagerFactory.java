package com.selbelor.base.file.service;

import com.selbelor.base.utils.SpringContextHolder;
import com.selbelor.base.utils.uuid.UUIDGenerator;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.springframework.core.env.Environment;

/**
 * Stand-in for the base framework's file store: files go to the folder of the setting base.file.dir,
 * named by a new id and the file's suffix.
 */
public final class FileManagerFactory {

    private FileManagerFactory() {
    }

    public static FileManager getFileManager() {
        return fileData -> {
            String dir = SpringContextHolder.getOneBean(Environment.class).getProperty("base.file.dir", "files");
            fileData.setId(UUIDGenerator.generateUUID());
            Path path = Paths.get(dir, fileData.getId() + "." + fileData.getFileSuffix());
            Files.createDirectories(path.getParent());
            fileData.setFilePath(path.toAbsolutePath().toString());
            return new FileOutputStream(path.toFile());
        };
    }
}
