/*
 * Wraps one ProductStockIndexVo.ListBean in the public field mList, which the constructor sets
 * once.
 */
package com.valrabex.aiguzhe.eventbus;

import com.valrabex.aiguzhe.wholesale.entity.ProductStockIndexVo;

public class AddOrderItemEvent {

    public ProductStockIndexVo.ListBean mList;

    public AddOrderItemEvent(ProductStockIndexVo.ListBean mProductStockIndexVo) {
        mList = mProductStockIndexVo;
    }
}
