// Stand-in for imagepicker's ImageItem (com.lzy.imagepicker): one picked image, returned in the result Intent.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
