/*
 * Integration tests of SFFileUtils and SFFile. The first test writes a uniquely named file and
 * checks that the id SFFileUtils gives is the MD5 hex digest of its bytes, that the URL ends in
 * that id, and that reading the URL returns the same bytes; the second checks where a new SFFile's
 * path lies.
 */
package com.selbelor.sinolifesdk;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorvirel.AbstractIntegrationTest;
import com.lorvirel.sf.store.SFFile;
import com.selbelor.base.utils.uuid.UUIDGenerator;
import com.selbelor.sinolifesdk.util.SFFileUtils;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.springframework.util.DigestUtils;

class SFFileUtilsTest extends AbstractIntegrationTest {

    @Test
    void storesAFileGivenByABareNameAndAnswersItsIdAndUrl() throws Exception {
        String uuid = UUIDGenerator.generateUUID();
        // A bare relative name resolves against the working directory of the test run, and the
        // UUID keeps repeated runs apart.
        File file = new File("sffile-" + uuid + ".txt");
        file.deleteOnExit();
        // Non-ASCII text, encoded as UTF-8, checks that the stored bytes come back unchanged.
        byte[] content = ("内容 " + uuid).getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);

        String id = SFFileUtils.getSFFileId(file);
        assertEquals(DigestUtils.md5DigestAsHex(content), id);

        String url = SFFileUtils.getSFFileUrl(file);
        // The id is taken as everything after the last slash, so a URL ending in /abc123 must give
        // abc123.
        assertEquals(id, url.substring(url.lastIndexOf('/') + 1));
        try (InputStream stored = new URL(url).openStream()) {
            assertArrayEquals(content, stored.readAllBytes());
        }
    }

    @Test
    void aNewTemporaryFileLivesUnderTheTemporaryFolder() {
        // A plain string-prefix check, so the path must start with the temporary-folder property
        // exactly as that property is written.
        assertTrue(new SFFile().getPath().startsWith(System.getProperty("java.io.tmpdir")));
    }
}
