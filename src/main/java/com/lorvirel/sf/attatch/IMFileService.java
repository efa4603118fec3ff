package com.lorvirel.sf.attatch;

import com.lorvirel.sf.store.SFFile;
import com.lorvirel.sf.store.SFFilePath;
import com.selbelor.base.utils.SpringContextHolder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.springframework.core.env.Environment;
import org.springframework.util.DigestUtils;

public class IMFileService {

        /**
         * Stores a copy of the file's bytes in the folder of the setting lorvirel.file-store.dir, named by
         * their MD5, which is the id returned.
         */
        public String putFile(SFFile sfFile, SFFilePath path) {
            try {
                byte[] bytes = Files.readAllBytes(sfFile.toPath());
                String md5 = DigestUtils.md5DigestAsHex(bytes);
                Path stored = Paths.get(getSetting("lorvirel.file-store.dir"), md5);
                Files.createDirectories(stored.getParent());
                Files.write(stored, bytes);
                return md5;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /**
         * The URL of a stored id under the setting lorvirel.file-store.url.
         */
        public String getFileURL(String md5, UrlSignature signature, boolean append) {
            return getSetting("lorvirel.file-store.url") + "/" + md5;
        }

        private static String getSetting(String key) {
            return SpringContextHolder.getOneBean(Environment.class).getProperty(key);
        }

}
