/*
 * Callback with two outcomes, each receiving the same BaseVo-derived response type.
 */
package com.valrabex.mvp.network;

import com.valrabex.mvp.model.BaseVo;

public interface ResponseListener<M extends BaseVo>{
    void onSuccess(M vo);
    void onError(M vo);
}
