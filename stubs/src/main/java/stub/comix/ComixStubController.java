/*
 * Answers supplier calls from seed JSON files and from orders held in memory, not from a real
 * supplier: goods, areas and prices never change, and orders vanish when the application stops.
 */
package stub.comix;

import cn.hutool.core.date.DateUtil;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.server.ResponseStatusException;

/**
 * Stand-in for the Qixin (Comix) supplier API: POST /stub/comix/system/orders/{service} with the envelope
 * {"MsgHeader":{systemId, systemName, supCode, tokenStr}, "MsgBody":{...}}. It checks systemId and tokenStr
 * against the settings comix.id / comix.token, answers areas, categories, goods, goods changes and prices
 * from the seed data in stub-data/comix/, and keeps orders in memory (submit, confirm, status, logistics,
 * delivery notice, withdrawal, e-invoice, order check by date range, return goods). retCode "Y" = success.
 */
@RestController
@RequestMapping("/stub/comix/system/orders")
public class ComixStubController {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private static final List<String> ORDER_SERVICES = List.of("confirmPreOrderSrv_2_0", "InquiryOrderStatusSrv_2_0",
            "inquiryLogisticsInfoSrv_2_0", "submitDeliverGoodsNoticeSrv_2_0", "withDrawOrderSrv_2_0", "InquiryOrderInvoiceSrv_2_0",
            "applyReturnGoodsSrv_2_0");

    @Value("${comix.id}")
    private String systemId;

    @Value("${comix.token}")
    private String token;

    private final List<Map<String, Object>> areas = seed("areas");
    private final List<Map<String, Object>> categories = seed("categories");
    private final List<Map<String, Object>> goods = seed("goods");
    private final List<Map<String, Object>> goodsChanges = new CopyOnWriteArrayList<>(seed("goods-changes"));
    private final Map<String, Order> orders = new ConcurrentHashMap<>();
    private final AtomicInteger sequence = new AtomicInteger();

    @SuppressWarnings("unchecked")
    @PostMapping("/{service}")
    public Map<String, Object> handle(@PathVariable String service, @RequestBody Map<String, Object> request) {
        Map<String, Object> header = (Map<String, Object>) request.getOrDefault("MsgHeader", Map.of());
        Map<String, Object> body = (Map<String, Object>) request.getOrDefault("MsgBody", Map.of());
        if (!Objects.equals(systemId, header.get("systemId")) || !Objects.equals(token, header.get("tokenStr"))) {
            return fail("身份校验失败");
        }
        switch (service) {
            case "InquiryCategoryInfosSrv_2_1":
                return ok(Map.of("categoryInfos", filter(categories, body, "depth", "categoryCode")));
            case "InquiryGoodsInfoSrv_2_0":
                return ok(Map.of("basicGoodsInfos", goodsInfos(body)));
            case "InquiryGoodsChangeInfoSrc_2_0":
                return ok(Map.of("goodsChangeInfo", goodsChanges.stream()
                        .filter(change -> matches(body.get("sku"), change.get("changeSku")) && matches(body.get("type"), change.get("type")))
                        .collect(Collectors.toList())));
            case "DeleteGoodsChangeMassageSrv_2_0":
                return goodsChanges.removeIf(change -> Objects.equals(change.get("changeID"), body.get("ChangeId")))
                        ? ok(Map.of()) : fail("变更消息不存在：" + body.get("ChangeId"));
            case "inquirySkuUpdateGoodsPriceSrv_2_0":
                return ok(Map.of("updateGoodsPrices", prices(String.valueOf(body.get("Sku")))));
            case "InquiryAreaInfoSrv_2_0":
                return ok(Map.of("areaInfos", filter(areas, body, "AreaType", "ParentAreaCode")));
            case "submitOrderSrv_2_2":
                return submit(body);
            default:
                return orderService(service, body);
        }
    }

    private Map<String, Object> orderService(String service, Map<String, Object> body) {
        if ("InquiryOrderCheckr".equals(service)) {
            Date from = DateUtil.parse(String.valueOf(body.get("bdate")), TIME);
            Date to = DateUtil.parse(String.valueOf(body.get("edate")), TIME);
            // The date range is checked against the time this class created each order, with both
            // bounds included.
            return ok(Map.of("orders", orders.values().stream()
                    .filter(order -> !order.created.before(from) && !order.created.after(to))
                    .map(Order::checkRow).collect(Collectors.toList())));
        }
        if (!ORDER_SERVICES.contains(service)) {
            throw new ResponseStatusException(HttpStatus.NOT_FOUND, service);
        }
        String pxOrderId = String.valueOf(body.getOrDefault("pxOrderId", body.get("deliveryOrderId")));
        Order order = orders.get(pxOrderId);
        if (order == null) {
            return fail("订单不存在：" + pxOrderId);
        }
        synchronized (order) {
            switch (service) {
                case "confirmPreOrderSrv_2_0":
                    return order.move(0, 1, "订单已确认") ? ok(Map.of()) : fail("订单当前状态不能确认");
                case "InquiryOrderStatusSrv_2_0":
                    return ok(Map.of("pxOrderId", pxOrderId, "Status", order.status));
                case "inquiryLogisticsInfoSrv_2_0":
                    return ok(Map.of("deliveryOrderId", pxOrderId, "distributionInfos", order.tracking));
                case "submitDeliverGoodsNoticeSrv_2_0":
                    if (order.status < 1 || order.status > 3) {
                        return fail("订单当前状态不能签收");
                    }
                    order.completed = DateUtil.parse(String.valueOf(body.get("receiveTime")), TIME);
                    order.move(order.status, 4, "已签收" + (body.get("recipients") == null ? "" : "，签收人：" + body.get("recipients")));
                    return ok(Map.of());
                case "withDrawOrderSrv_2_0":
                    return order.move(0, -1, "订单已撤回") || order.move(1, -1, "订单已撤回") ? ok(Map.of()) : fail("订单当前状态不能撤回");
                case "InquiryOrderInvoiceSrv_2_0":
                    return ok(Map.of("eInvoiceList", order.status == 4
                            ? List.of(Map.of("pxOrderId", pxOrderId, "einvoiceUrl", "/einvoice/" + order.orderId + ".pdf")) : List.of()));
                default:
                    return returnGoods(order, body);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> returnGoods(Order order, Map<String, Object> body) {
        List<Object> lines = order.products.stream().map(line -> line.get("productNo")).collect(Collectors.toList());
        List<Map<String, Object>> returned = (List<Map<String, Object>>) body.getOrDefault("orderProducts", List.of());
        if (returned.isEmpty() || !returned.stream().allMatch(line -> lines.contains(line.get("productNo")))) {
            return fail("退货商品不在订单中");
        }
        if (!order.move(4, 10, "已申请退货")) {
            return fail("订单未完成，不能退货");
        }
        Map<String, Object> reply = ok(Map.of());
        ((Map<String, Object>) reply.get("MsgHeader")).put("applyNo", "RG" + String.format("%06d", sequence.incrementAndGet()));
        return reply;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> submit(Map<String, Object> body) {
        String pxOrderId = (String) body.get("pxOrderId");
        List<Map<String, Object>> products = (List<Map<String, Object>>) body.getOrDefault("orderProducts", List.of());
        if (StringUtils.isBlank(pxOrderId) || products.isEmpty()) {
            return fail("采购平台订单号和订单行不能为空");
        }
        BigDecimal total = BigDecimal.ZERO;
        for (Map<String, Object> line : products) {
            Map<String, Object> item = goods.stream().filter(g -> g.get("productNo").equals(line.get("productNo"))).findFirst().orElse(null);
            if (item == null) {
                return fail("商品不存在：" + line.get("productNo"));
            }
            String lineTotal = (String) line.get("totalPrice");
            // A line's total is its totalPrice when given; otherwise it is unitPrice times
            // productNum, e.g. 12.50 × 3 = 37.50.
            total = total.add(StringUtils.isNotBlank(lineTotal) ? new BigDecimal(lineTotal)
                    : new BigDecimal(String.valueOf(item.get("unitPrice"))).multiply(new BigDecimal(String.valueOf(line.get("productNum")))));
        }
        // The counter is shared with return apply numbers and restarts at 1 on each run, so the
        // fourth call overall gives the suffix 0004.
        Order order = new Order(pxOrderId, "QX" + DateUtil.format(new Date(), "yyyyMMdd") + String.format("%04d", sequence.incrementAndGet()),
                products, total);
        // A repeated pxOrderId is refused, but the counter has already advanced.
        if (orders.putIfAbsent(pxOrderId, order) != null) {
            return fail("订单已存在：" + pxOrderId);
        }
        return ok(Map.of());
    }

    private List<Map<String, Object>> goodsInfos(Map<String, Object> body) {
        Date from = body.get("fromTime") == null ? null : DateUtil.parse((String) body.get("fromTime"), "yyyyMMddHHmmss");
        Date to = body.get("endTime") == null ? null : DateUtil.parse((String) body.get("endTime"), "yyyyMMddHHmmss");
        return goods.stream().filter(item -> matches(body.get("categoryCode"), item.get("category"))
                && matches(body.get("Sku"), item.get("productNo"))).filter(item -> {
                    Date updated = DateUtil.parse((String) item.get("updateTime"), TIME);
                    return (from == null || !updated.before(from)) && (to == null || !updated.after(to));
                }).collect(Collectors.toList());
    }

    private List<Map<String, Object>> prices(String skus) {
        List<String> wanted = Arrays.asList(skus.split(","));
        return goods.stream().filter(item -> wanted.contains(item.get("productNo"))).map(item -> {
            Map<String, Object> price = new LinkedHashMap<>();
            for (String key : List.of("supCode", "productNo", "mktPrice", "unitPrice", "nakedPrice", "taxPrice", "pxPrice", "taxRate", "updateTime")) {
                price.put(key, item.get(key));
            }
            return price;
        }).collect(Collectors.toList());
    }

    /** Rows whose values equal each given filter key of the request; an absent or empty key does not filter. */
    private static List<Map<String, Object>> filter(List<Map<String, Object>> rows, Map<String, Object> body, String... keys) {
        return rows.stream().filter(row -> Arrays.stream(keys).allMatch(key -> matches(body.get(key), row.get(key))))
                .collect(Collectors.toList());
    }

    private static boolean matches(Object wanted, Object value) {
        return wanted == null || "".equals(wanted) || String.valueOf(wanted).equals(String.valueOf(value));
    }

    private static Map<String, Object> ok(Map<String, Object> body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("MsgHeader", new LinkedHashMap<>(Map.of("retCode", "Y", "retMessage", "成功", "retErrCode", "0000")));
        reply.put("MsgBody", body);
        return reply;
    }

    private static Map<String, Object> fail(String message) {
        return Map.of("MsgHeader", Map.of("retCode", "N", "retMessage", message, "retErrCode", "9999"));
    }

    private static List<Map<String, Object>> seed(String name) {
        try (InputStream in = ComixStubController.class.getResourceAsStream("/stub-data/comix/" + name + ".json")) {
            return new ObjectMapper().readValue(in, new TypeReference<List<Map<String, Object>>>() { });
        } catch (IOException e) {
            throw new IllegalStateException("stub-data/comix/" + name + ".json", e);
        }
    }

    /** An order as the supplier keeps it; status codes as the status query reports them. */
    private static final class Order {
        private final String pxOrderId;
        private final String orderId;
        private final List<Map<String, Object>> products;
        private final BigDecimal totalPrice;
        private final Date created = new Date();
        private final List<Map<String, Object>> tracking = new ArrayList<>();
        private Date completed;
        private int status = -2;

        Order(String pxOrderId, String orderId, List<Map<String, Object>> products, BigDecimal totalPrice) {
            this.pxOrderId = pxOrderId;
            this.orderId = orderId;
            this.products = products;
            this.totalPrice = totalPrice;
            move(-2, 0, "订单已提交");
        }

        /**
         * Status only moves from the expected value: -2 to 0 on submit, 0 to 1 on confirm, 0 or 1
         * to -1 on withdrawal, 1 to 3 to 4 on signing, and 4 to 10 on return; each move adds a
         * tracking line.
         */
        boolean move(int from, int to, String content) {
            if (status != from) {
                return false;
            }
            status = to;
            tracking.add(Map.of("operator", "齐心", "opTime", DateUtil.format(new Date(), TIME), "content", content));
            return true;
        }

        Map<String, Object> checkRow() {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("order_id", orderId);
            // The check row folds statuses into fewer codes: 4 gives 1, 10 gives 4, -1 stays -1,
            // and all others give 0.
            row.put("state", status == 4 ? 1 : status == 10 ? 4 : status == -1 ? -1 : 0);
            row.put("total_price", totalPrice);
            row.put("invoice_state", status == 4 || status == 10 ? 1 : 0);
            row.put("pxOrderId", pxOrderId);
            row.put("Completion_time", completed == null ? null : DateUtil.format(completed, TIME));
            return row;
        }
    }
}
