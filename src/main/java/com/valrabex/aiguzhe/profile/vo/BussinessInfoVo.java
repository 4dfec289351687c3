/*
 * Adds nothing to BaseVo except the Serializable marker.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;

public class BussinessInfoVo extends BaseVo implements Serializable{
}
