/*
 * Carries a list of bank options, each with an integer id, a name and an icon string, all in
 * public fields.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class BankOptionsVo extends BaseVo implements Serializable{
    public List<BankOptionsBean> list;
    public static class BankOptionsBean{
        public int id;
        public String name;
        public String icon;
    }
}
