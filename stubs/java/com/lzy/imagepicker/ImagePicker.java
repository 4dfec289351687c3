// Stand-in for ImagePicker (com.lzy.imagepicker): the shared picker settings. This picker returns one image;
// multi-select, camera and crop-shape options are accepted and ignored, cropping is a centred cut to the focus ratio.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final ImagePicker INSTANCE = new ImagePicker();
    public ImageLoader imageLoader;
    public boolean crop = true;
    public int focusWidth = 800, focusHeight = 800, outPutX = 800, outPutY;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    public void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    public void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    public void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    public void setShowCamera(boolean showCamera) {
    }

    public void setSelectLimit(int selectLimit) {
    }

    public void setMultiMode(boolean multiMode) {
    }

    public void setSaveRectangle(boolean saveRectangle) {
    }

    public void setStyle(CropImageView.Style style) {
    }
}
