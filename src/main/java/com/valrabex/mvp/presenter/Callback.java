/*
 * Lets callers receive a network ResponseInfo on success or on error.
 */
package com.valrabex.mvp.presenter;

import com.valrabex.mvp.network.ResponseInfo;

public interface Callback {
    void onSuccess(ResponseInfo result);
    void onError(ResponseInfo result);
}
