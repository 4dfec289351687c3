/*
 * Event that holds one GoodsindexVo, stored by reference as given. After construction the getter
 * reads it and the setter replaces it.
 */
package com.valrabex.aiguzhe.profile.event;

import com.valrabex.aiguzhe.category.entity.GoodsindexVo;

public class GoodPaiEvent {

    private GoodsindexVo goodsindexVo;

    public GoodPaiEvent(GoodsindexVo goodsindexVo) {
        this.goodsindexVo = goodsindexVo;
    }

    public GoodsindexVo getGoodsindexVo() {
        return goodsindexVo;
    }

    public void setGoodsindexVo(GoodsindexVo goodsindexVo) {
        this.goodsindexVo = goodsindexVo;
    }
}
