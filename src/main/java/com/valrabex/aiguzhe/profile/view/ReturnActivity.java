/*
 * Reuses the sales-return form of ApplySlaesReturnActivity and changes only what happens after a
 * reply.
 */
package com.valrabex.aiguzhe.profile.view;

import com.valrabex.aiguzhe.profile.event.ReturnEvent;
import com.valrabex.aiguzhe.store.view.ApplySlaesReturnActivity;
import com.valrabex.mvp.model.BaseVo;

import org.greenrobot.eventbus.EventBus;

/**
 * 配送单（及网页订单）的申请售后：同 ApplySlaesReturnActivity，提交成功后发 ReturnEvent 让订单页刷新并关闭本页
 */
public class ReturnActivity extends ApplySlaesReturnActivity {

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Only the sales/barter/apply reply is intercepted; any other url falls through to the
        // parent's handling.
        if ("sales/barter/apply".equals(url)) {
            EventBus.getDefault().post(new ReturnEvent());
            finish();
        } else {
            super.showContentView(url, dataVo);
        }
    }
}
