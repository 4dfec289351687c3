// Stand-in for imagepicker's CropImageView (com.lzy.imagepicker): only the crop-shape names are used.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE
    }
}
