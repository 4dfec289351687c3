package com.valrabex.mvp.model;

import java.io.Serializable;
import java.util.List;

/**
 * Base of every reply's value object: the reply's "data" object is parsed into the subclass.
 * Serializable so that a Vo can travel in an Intent or Bundle.
 */
public class BaseVo implements Serializable {

    /**
     * The class of the elements when "data" is a JSON array; null where the Vo takes no array.
     */
    public Class<?> elementType() {
        return null;
    }

    /**
     * Receives "data" parsed as a list of {@link #elementType()}.
     */
    public void setDataList(List<?> list) {
    }
}
