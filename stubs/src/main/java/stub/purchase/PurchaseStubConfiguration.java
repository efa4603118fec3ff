package stub.purchase;

import com.selbelor.jd.entity.JingdongGoodsEntityInfo;
import com.selbelor.jd.service.JdPurchaseProductInventoryService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Stand-in for the purchasing module of the larger program, which keeps the purchase product inventory
 * that the JD goods sync updates (JdPurchaseProductInventoryService). It keeps the latest goods row it
 * was given per sku, in memory.
 */
@Configuration
public class PurchaseStubConfiguration {

    @Bean
    @ConditionalOnMissingBean
    public JdPurchaseProductInventoryService jdPurchaseProductInventoryService() {
        return new JdPurchaseProductInventory();
    }

    public static class JdPurchaseProductInventory implements JdPurchaseProductInventoryService {

        private final Map<String, JingdongGoodsEntityInfo> inventory = new ConcurrentHashMap<>();

        @Override
        public void updatePurchaseProductInventory(JingdongGoodsEntityInfo jingdongGoodsEntityInfo) {
            inventory.put(jingdongGoodsEntityInfo.getSku(), jingdongGoodsEntityInfo);
        }

        public JingdongGoodsEntityInfo getInventory(String sku) {
            return inventory.get(sku);
        }
    }
}
