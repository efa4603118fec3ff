package stub.jd;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.util.StringUtils;

import stub.jd.JdStubController.Refusal;

/**
 * Stand-in for the order, after-sale and invoice APIs of the JD supplier API: submitted orders and invoice
 * applications are kept in memory. Goods, prices, stock and area limits come from the catalogue seed data
 * of JdStubController. An invoice application is reviewed when it is first queried: rejected (3302) when
 * the receiver's name, phone or address is missing for a special VAT invoice (invoiceType 2), otherwise
 * approved and waiting to be invoiced (3303); the next query finds it invoiced (success).
 */
class JdStubOrders {

    private final JdStubController catalogue;
    private final AtomicLong nextJdOrderId = new AtomicLong(90000000001L);
    private final Map<String, JSONObject> orders = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> invoices = new ConcurrentHashMap<>();

    JdStubOrders(JdStubController catalogue) {
        this.catalogue = catalogue;
    }

    Object call(String path, Map<String, String> p) {
        switch (path) {
            case "order/submitOrder": return submitOrder(p);
            case "order/selectJdOrder": return selectJdOrder(p);
            case "order/orderTrack": return orderTrack(p);
            case "afterSale/getAvailableNumberComp": return orderSku(p).getIntValue("num");
            case "afterSale/getCustomerExpectComp": return afterSale(p, "customerExpect");
            case "afterSale/getWareReturnJdComp": return afterSale(p, "wareReturn");
            case "invoice/submit": return submitInvoice(p);
            case "invoice/queryThrApplyNo": return queryInvoice(p.get("markId"));
            default: throw new Refusal("1003", "接口不存在:" + path);
        }
    }

    private static void required(Map<String, String> p, String... names) {
        for (String name : names) {
            if (!StringUtils.hasText(p.get(name))) {
                throw new Refusal("1001", "参数为空:" + name);
            }
        }
    }

    private Object submitOrder(Map<String, String> p) {
        required(p, "thirdOrder", "sku", "name", "province", "city", "county", "address", "mobile");
        if (!catalogue.isAddress(p.get("province"), p.get("city"), p.get("county"), p.get("town"))) {
            throw new Refusal("3405", "没查询到对应地址");
        }
        JSONArray lines = new JSONArray();
        BigDecimal orderPrice = BigDecimal.ZERO;
        BigDecimal orderNakedPrice = BigDecimal.ZERO;
        BigDecimal orderTaxPrice = BigDecimal.ZERO;
        for (JSONObject wanted : JdStubController.parseArray(p.get("sku"), "sku").toJavaList(JSONObject.class)) {
            JSONObject goods = catalogue.goods(wanted.getString("skuId"));
            int num = wanted.getIntValue("num");
            if (num < 1) {
                throw new Refusal("1003", "商品数量不正确:" + wanted.getString("skuId"));
            }
            if (JdStubController.isRestricted(goods, p.get("province"))) {
                throw new Refusal("3009", "商品在该区域受限:" + goods.getString("sku"));
            }
            if (goods.getIntValue("state") != 1 || goods.getIntValue("stock") < num) {
                throw new Refusal("3008", "库存不足:" + goods.getString("sku"));
            }
            JSONObject price = goods.getJSONObject("price");
            JSONObject tax = price.getJSONObject("exts").getJSONObject("containsTax");
            String[] category = goods.getJSONObject("detail").getString("category").split(";");
            JSONObject line = new JSONObject(true);
            line.put("skuId", goods.getLong("sku"));
            line.put("num", num);
            line.put("category", Integer.valueOf(category[category.length - 1]));
            line.put("price", price.getBigDecimal("price"));
            line.put("name", goods.getJSONObject("detail").getString("name"));
            line.put("tax", tax.getIntValue("tax"));
            line.put("taxPrice", tax.getBigDecimal("taxPrice"));
            line.put("nakedPrice", tax.getBigDecimal("nakedPrice"));
            line.put("type", 0);
            line.put("oid", 0);
            lines.add(line);
            BigDecimal count = BigDecimal.valueOf(num);
            orderPrice = orderPrice.add(price.getBigDecimal("price").multiply(count));
            orderNakedPrice = orderNakedPrice.add(tax.getBigDecimal("nakedPrice").multiply(count));
            orderTaxPrice = orderTaxPrice.add(tax.getBigDecimal("taxPrice").multiply(count));
        }
        JSONObject result = new JSONObject(true);
        result.put("jdOrderId", nextJdOrderId.getAndIncrement());
        result.put("freight", BigDecimal.ZERO);
        result.put("orderPrice", orderPrice);
        result.put("orderNakedPrice", orderNakedPrice);
        result.put("orderTaxPrice", orderTaxPrice);
        result.put("sku", lines);
        JSONObject order = new JSONObject(true);
        order.put("jdOrderId", result.get("jdOrderId"));
        order.put("pOrder", 0);
        order.put("state", 0);
        order.put("submitState", "1".equals(p.get("submitState")) ? 1 : 0);
        order.put("orderState", 1);
        order.put("type", 2);
        order.putAll(result);
        JSONObject exts = new JSONObject(true);
        exts.put("orderType", 1);
        exts.put("jdOrderState", 1);
        exts.put("name", p.get("name"));
        exts.put("address", p.get("address"));
        exts.put("mobile", p.get("mobile"));
        exts.put("poNo", p.get("poNo"));
        exts.put("createOrderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        exts.put("paymentType", p.get("paymentType"));
        exts.put("invoiceType", p.get("invoiceType"));
        order.put("exts", exts);
        orders.put(result.getString("jdOrderId"), order);
        return result;
    }

    private JSONObject order(String jdOrderId) {
        JSONObject order = jdOrderId == null ? null : orders.get(jdOrderId.trim());
        if (order == null) {
            throw new Refusal("3401", "订单不存在:" + jdOrderId);
        }
        return order;
    }

    private Object selectJdOrder(Map<String, String> p) {
        JSONObject order = order(p.get("jdOrderId"));
        JSONObject result = new JSONObject(true);
        result.putAll(order);
        result.remove("exts");
        String queryExts = p.get("queryExts") == null ? "" : "," + p.get("queryExts") + ",";
        order.getJSONObject("exts").forEach((key, value) -> {
            if (queryExts.contains("," + key + ",")) {
                result.put(key, value);
            }
        });
        return result;
    }

    private Object orderTrack(Map<String, String> p) {
        JSONObject order = order(p.get("jdOrderId"));
        JSONObject track = new JSONObject(true);
        track.put("msgTime", order.getJSONObject("exts").getString("createOrderTime"));
        track.put("content", "您提交了订单，请等待系统确认");
        track.put("operator", "客户");
        JSONObject result = new JSONObject(true);
        result.put("jdOrderId", order.getLong("jdOrderId"));
        result.put("orderTrack", new JSONArray(java.util.List.of(track)));
        if ("1".equals(p.get("waybillCode"))) {
            result.put("waybillCode", new JSONArray());
        }
        return result;
    }

    /** The order line of the after-sale query's skuId, from the JSON "param" or flat parameters. */
    private JSONObject orderSku(Map<String, String> p) {
        JSONObject param = p.containsKey("param") ? JSON.parseObject(p.get("param")) : new JSONObject(Map.copyOf(p));
        String skuId = param.getString("skuId");
        return order(param.getString("jdOrderId")).getJSONArray("sku").toJavaList(JSONObject.class).stream()
                .filter(line -> line.getString("skuId").equals(skuId)).findFirst()
                .orElseThrow(() -> new Refusal("1003", "订单中没有该商品:" + skuId));
    }

    private Object afterSale(Map<String, String> p, String kind) {
        return catalogue.goods(orderSku(p).getString("skuId")).getJSONObject("afterSale").getJSONArray(kind);
    }

    private Object submitInvoice(Map<String, String> p) {
        required(p, "markId");
        JSONObject application = new JSONObject(new java.util.HashMap<>(p));
        application.put("stage", "submitted");
        invoices.put(p.get("markId"), application);
        return true;
    }

    private synchronized Object queryInvoice(String markId) {
        JSONObject application = markId == null ? null : invoices.get(markId);
        if (application == null) {
            throw new Refusal("3304", "申请单不存在");
        }
        String stage = application.getString("stage");
        if ("submitted".equals(stage)) {
            boolean complete = !"2".equals(application.getString("invoiceType"))
                    || StringUtils.hasText(application.getString("billToer")) && StringUtils.hasText(application.getString("billToContact"))
                    && StringUtils.hasText(application.getString("billToAddress"));
            stage = complete ? "approved" : "rejected";
        } else if ("approved".equals(stage)) {
            stage = "invoiced";
        }
        application.put("stage", stage);
        if ("rejected".equals(stage)) {
            throw new Refusal("3302", "驳回：专票收票人、联系电话或收票地址为空");
        }
        if ("approved".equals(stage)) {
            throw new Refusal("3303", "通过待开票");
        }
        return true;
    }
}
