/*
 * Adds no behaviour of its own: the constructor hands context, list and callback to orderAdapter
 * together with a fixed true flag.
 */
package com.valrabex.aiguzhe.wholesale.adpter;

import android.content.Context;

import com.valrabex.aiguzhe.gooddetails.adpter.orderAdapter;
import com.valrabex.aiguzhe.gooddetails.entity.EnterVo;

import java.util.List;

/**
 * 确认配送单的商品：按卖家分组，每组末尾的留言经回调送回，同批发下单页的 orderAdapter
 */
public class ConfirmWholesaleOrderAdpter extends orderAdapter {

    /**
     * Declares no members, so any implementation is simply an orderAdapterCallback.
     */
    public interface ConfirmWholesaleOrderAdpterCallback extends orderAdapterCallback {
    }

    public ConfirmWholesaleOrderAdpter(Context context, List<EnterVo.ProductListBean> list, ConfirmWholesaleOrderAdpterCallback callback) {
        super(context, list, callback, true);
    }
}
