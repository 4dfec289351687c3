/*
 * Declares no fields or methods of its own and only inherits BaseVo.
 */
package com.valrabex.aiguzhe.store.vo;

import com.valrabex.mvp.model.BaseVo;

public class StoreSettingVo extends BaseVo{
}
