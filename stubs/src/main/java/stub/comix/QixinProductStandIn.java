package stub.comix;

import com.selbelor.comix.entity.QixinBaseGoodsInfo;
import com.selbelor.comix.service.QixinProductService;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the product module of the larger program (QixinProductService): it keeps in memory the
 * product numbers it is told have been pushed to the product catalogue and answers from them.
 */
public class QixinProductStandIn implements QixinProductService {

    private final Set<String> pushedProductNos = ConcurrentHashMap.newKeySet();

    public void push(String productNo) {
        pushedProductNos.add(productNo);
    }

    @Override
    public boolean isToProduct(QixinBaseGoodsInfo goodsInfo) {
        return pushedProductNos.contains(goodsInfo.getProductNo());
    }
}
