/*
 * Empty value object that only carries what BaseVo already declares.
 */
package com.valrabex.aiguzhe.cart.entity;

import com.valrabex.mvp.model.BaseVo;

public class GeneralVo extends BaseVo {
}
