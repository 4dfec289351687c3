/*
 * Holds a list of BankVo entries, each an id and a newField string, and prints the whole list
 * through its toString.
 */
package com.valrabex.aiguzhe.profile.vo;

import com.valrabex.mvp.model.BaseVo;

import java.io.Serializable;
import java.util.List;

public class BankPickerVo extends BaseVo implements Serializable {

    public List<BankVo> list;

    /**
     * BankVo is an inner class, not static, so each instance is tied to an enclosing BankPickerVo.
     */
    public class BankVo{
        public String id;
        public String newField;

        @Override
        public String toString() {
            return "BankVo{" +
                    "id='" + id + '\'' +
                    ", newField='" + newField + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "BankPickerVo{" +
                "list=" + list +
                '}';
    }
}
