/*
 * Integration tests that drive the bill, product, image and token endpoints through MockMvc and a
 * few injected services, reading every JSON reply with JsonPath. The helpers build on each other:
 * call posts a JSON body to a path under the root, findByPage wraps one property/operator/value
 * condition into the paging body, and message turns a reply into null on success or its message
 * text otherwise. The import tests fill a copy of the downloaded bill template, so the upload
 * parses the same header row the download produces. Keys come from UUIDs or the nanosecond clock
 * so runs don't clash, and the CRUD and import tests delete the rows they create.
 */
package com.selbelor.jd;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import cn.afterturn.easypoi.excel.annotation.Excel;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.lorvirel.AbstractIntegrationTest;
import com.selbelor.base.core.exception.CommonException;
import com.selbelor.jd.entity.JdGoodsEntityImage;
import com.selbelor.jd.entity.JingdongAccessToken;
import com.selbelor.jd.entity.JingdongBillInfo;
import com.selbelor.jd.entity.JingdongGoodsEntityInfoExample;
import com.selbelor.jd.service.JdGoodsEntityImageService;
import com.selbelor.jd.service.JingdongAccessTokenService;
import com.selbelor.jd.service.JingdongGoodsEntityInfoService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;

class JdDataJobsTest extends AbstractIntegrationTest {

    @Resource
    private JingdongAccessTokenService jingdongAccessTokenService;
    @Resource
    private JdGoodsEntityImageService jdGoodsEntityImageService;
    @Resource
    private JingdongGoodsEntityInfoService jingdongGoodsEntityInfoService;

    /**
     * Each CSV pair names a URL base and one string property that base accepts, so the same
     * create, edit, paged find and delete sequence runs against all eight bases.
     */
    @ParameterizedTest
    @CsvSource({"jdProductPool,pageNum", "jdProductPoolSku,skuId", "jingdongAccessToken,accessToken",
            "jingdongCategoryInfo,cid", "jingdongGoodsBookInfo,sku", "jingdongGoodsVideoInfo,sku",
            "jingdongGoodsEntityInfo,sku", "jingdongInvoice,markId"})
    void createsEditsFindsAndDeletesRows(String base, String property) throws Exception {
        // The random value keeps runs apart and is later edited to value + "-edited", so the find
        // can prove the edit was stored rather than the original.
        String value = UUID.randomUUID().toString();
        String id;
        if ("jingdongAccessToken".equals(base)) {
            // its create endpoint fetches a token from JD, so the row is stored through the service
            JingdongAccessToken token = new JingdongAccessToken();
            token.setAccessToken(value);
            jingdongAccessTokenService.addObj(token);
            // The id is read back from the entity after addObj, and the not-blank assertion below
            // checks that it was set.
            id = token.getId();
        } else {
            // The create reply carries the new row's id in $.data.
            id = call(base + "/service/create", "{\"" + property + "\":\"" + value + "\"}").read("$.data");
        }
        assertThat(id).isNotBlank();
        // An edit body without an id must be refused; because message returns null on success,
        // matching the text also proves success was false.
        assertThat(message(call(base + "/service/edit", "{\"" + property + "\":\"x\"}"))).isEqualTo("id 为空，保存失败");
        assertThat(call(base + "/service/edit", "{\"id\":\"" + id + "\",\"" + property + "\":\"" + value + "-edited\"}")
                .read("$.success", Boolean.class)).isTrue();

        // Finding by id must give exactly one row whose property holds the edited value.
        DocumentContext page = findByPage(base, "id", id);
        assertThat(page.read("$.data.totalCount", Integer.class)).isEqualTo(1);
        assertThat(page.read("$.data.queryResult[0]." + property, String.class)).isEqualTo(value + "-edited");

        // deleteByIds takes a JSON array of ids; its reply is not checked, the follow-up find with
        // a zero count is the proof.
        call(base + "/service/deleteByIds", "[\"" + id + "\"]");
        assertThat(findByPage(base, "id", id).read("$.data.totalCount", Integer.class)).isZero();
    }

    @Test
    void downloadsTheBillTemplateWithTheHeadersTheImportReads() throws Exception {
        try (Workbook template = new XSSFWorkbook(new ByteArrayInputStream(downloadTemplate()))) {
            List<String> headers = new ArrayList<>();
            // Row 0 of the first sheet is the header row; each cell's text is collected in column
            // order.
            template.getSheetAt(0).getRow(0).forEach(cell -> headers.add(cell.getStringCellValue()));
            // The header names must equal the names of the @Excel fields of JingdongBillInfo, in
            // the order getDeclaredFields returns them.
            assertThat(headers).isEqualTo(Arrays.stream(JingdongBillInfo.class.getDeclaredFields())
                    .filter(f -> f.isAnnotationPresent(Excel.class))
                    .map(f -> f.getAnnotation(Excel.class).name()).collect(Collectors.toList()));
        }
    }

    @Test
    void importsAFilledBillTemplateAndSkipsStoredOrderNumbers() throws Exception {
        String first = UUID.randomUUID().toString();
        String second = UUID.randomUUID().toString();
        // The first import stores `first`; the second repeats `first` with another name plus a new
        // `second`, and must still succeed.
        assertThat(message(importBills(new String[] {first, "纸巾"}))).isNull();
        assertThat(message(importBills(new String[] {first, "再次导入"}, new String[] {second, "笔"}))).isNull();

        // With operator "in" and a list of both order numbers, a count of 2 shows the repeated
        // order did not add a second row.
        DocumentContext page = findByPage("jingdongBillInfo", "orderNo", Arrays.asList(first, second), "in");
        assertThat(page.read("$.data.totalCount", Integer.class)).isEqualTo(2);
        DocumentContext stored = findByPage("jingdongBillInfo", "orderNo", first);
        // The stored name is still the first one, so the repeat was skipped, not written over it.
        assertThat(stored.read("$.data.queryResult[0].skuName", String.class)).isEqualTo("纸巾");
        // num 2 comes from the value importBills writes in cell 4; billStatus and createUserName
        // are not written by importBills, so these checks cover what the import itself fills in.
        assertThat(stored.read("$.data.queryResult[0].num", Integer.class)).isEqualTo(2);
        assertThat(stored.read("$.data.queryResult[0].billStatus", Integer.class)).isZero();
        assertThat(stored.read("$.data.queryResult[0].createUserName", String.class)).isEqualTo("system");

        // The ids of both stored bills are serialised back into a JSON array for deleteByIds.
        List<String> ids = page.read("$.data.queryResult[*].id");
        call("jingdongBillInfo/service/deleteByIds", JsonPath.parse(ids).jsonString());
        assertThat(findByPage("jingdongBillInfo", "orderNo", Arrays.asList(first, second), "in")
                .read("$.data.totalCount", Integer.class)).isZero();
    }

    @Test
    void refusesAnEmptyBillFile() throws Exception {
        // A zero-byte file with no content type, under the same part name and file name the import
        // tests use.
        MockMultipartFile empty = new MockMultipartFile("file", "jdbill.xlsx", null, new byte[0]);
        assertThat(message(perform(multipart("/jingdongBillInfo/service/excel/importBillInfo").file(empty))))
                .isEqualTo("文件不能为空！");
    }

    @Test
    void findsTheStoredImagesOfASku() throws Exception {
        // The nanosecond clock gives a fresh sku each run, since these image rows are not deleted
        // afterwards.
        String sku = String.valueOf(System.nanoTime());
        jdGoodsEntityImageService.addAll(Arrays.asList(image(sku, "a.jpg"), image(sku, "b.jpg")));
        DocumentContext reply = call("jingdongGoodsEntityInfo/service/findImageBySku", "{\"sku\":\"" + sku + "\"}");
        assertThat(reply.read("$.data.sku", String.class)).isEqualTo(sku);
        // Matched in any order, because the reply's image order is not fixed by the test.
        assertThat(reply.read("$.data.images[*].path", List.class)).containsExactlyInAnyOrder("a.jpg", "b.jpg");
    }

    @Test
    void refusesADeleteWithoutCriteria() {
        // An example with no criteria would match every row, so the service must throw instead of
        // deleting.
        assertThatThrownBy(() -> jingdongGoodsEntityInfoService.deleteByExample(new JingdongGoodsEntityInfoExample()))
                .isInstanceOf(CommonException.class).hasMessage("批量删除不能全表删除");
    }

    private JdGoodsEntityImage image(String sku, String path) {
        JdGoodsEntityImage image = new JdGoodsEntityImage();
        image.setSkuId(sku);
        image.setPath(path);
        return image;
    }

    /**
     * The raw bytes of the xlsx template returned by the download endpoint.
     */
    private byte[] downloadTemplate() throws Exception {
        return mockMvc.perform(get("/jingdongBillInfo/service/download")).andReturn().getResponse().getContentAsByteArray();
    }

    /** Fills a copy of the downloaded template, one row per {orderNo, skuName}. */
    private DocumentContext importBills(String[]... rows) throws Exception {
        try (Workbook workbook = new XSSFWorkbook(new ByteArrayInputStream(downloadTemplate()));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.getSheetAt(0);
            for (String[] values : rows) {
                // Each bill is appended after the current last row so the header stays; with the
                // header as row 0 the first bill goes to row 1 and the next to row 2.
                Row row = sheet.createRow(sheet.getLastRowNum() + 1);
                row.createCell(0).setCellValue(values[0]);
                // Every column but the order number and name gets the same fixed value in each
                // row.
                row.createCell(1).setCellValue("2026-01-02 03:04:05");
                row.createCell(2).setCellValue("100012");
                row.createCell(3).setCellValue(values[1]);
                row.createCell(4).setCellValue(2);
                row.createCell(5).setCellValue(1.5);
                row.createCell(6).setCellValue(3);
            }
            workbook.write(out);
            // The filled workbook is posted back under part name "file", the name the empty-file
            // test also uses.
            return perform(multipart("/jingdongBillInfo/service/excel/importBillInfo")
                    .file(new MockMultipartFile("file", "jdbill.xlsx", null, out.toByteArray())));
        }
    }

    private DocumentContext findByPage(String base, String property, Object value) throws Exception {
        // The single-condition form defaults to the "eq" operator.
        return findByPage(base, property, value, "eq");
    }

    private DocumentContext findByPage(String base, String property, Object value, String operator) throws Exception {
        // Serialising a map lets a List value become a JSON array, which the "in" operator needs;
        // Map.of rejects null values, so value must not be null.
        String condition = JsonPath.parse(Map.of("property", property, "operator", operator, "value", value)).jsonString();
        // Always the first page of ten, enough for the at most two rows any test expects.
        return call(base + "/service/findByPage?pageNo=1&pageSize=10", "{\"params\":[" + condition + "]}");
    }

    private DocumentContext call(String path, String body) throws Exception {
        // Paths are passed without a leading slash and every request is a JSON POST.
        return perform(post("/" + path).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    private static String message(DocumentContext reply) {
        // Null means success; otherwise the reply's message text is returned for comparison.
        return reply.read("$.success", Boolean.class) ? null : reply.read("$.message", String.class);
    }
}
