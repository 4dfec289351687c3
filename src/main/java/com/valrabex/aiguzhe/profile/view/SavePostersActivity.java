/*
 * Builds a poster by drawing a picked photo beneath a downloaded background, saving the result as
 * a PNG and uploading it, then saving a record that links the poster id to the uploaded image.
 * initView loads the background into bgBitmap and sets the picker's crop size. A tap on the image
 * opens the picker, and onActivityResult composes and uploads. onUploadSuccess keeps the returned
 * id in image, the save menu posts it, and showContentView then opens the poster list. mParams is
 * shared by the upload and save requests, and onDestroy resets the sizes on the picker obtained
 * through getInstance.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.ImageVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.FileUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.UUID;

public class SavePostersActivity extends MvpActivity<MvpBasePresenter> {

    @Bind(R.id.iv_bg)
    ImageView ivBg;
    private ArrayMap<String, Serializable> mParams;

    /**
     * Background location from the img extra, passed to Glide.
     */
    private String imageBg;
    /**
     * Id of the uploaded composite; stays empty until an upload succeeds, and saveClick refuses to
     * send while it is empty.
     */
    private String image;
    /** 应用私有目录下的图片文件夹名 */
    private static final String IN_PATH = "/dskqxt/pic/";
    private ImagePicker imagePicker;
    /**
     * Set only when Glide delivers the background; while null, picking a photo composes nothing.
     */
    private Bitmap bgBitmap;

    @Override
    public int getViewLayout() {
        return R.layout.activity_save_posters;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle("海报制作");
        menuView.setText("保存");
        imageBg = intent.getStringExtra("img");
        Glide.with(this)
                .load(imageBg)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // Relies on the resource being a bitmap drawable so its Bitmap can be kept
                        // for later composition.
                        GlideBitmapDrawable bd = (GlideBitmapDrawable) resource;
                        bgBitmap = bd.getBitmap();
                        ivBg.setImageBitmap(bgBitmap);
                    }
                });
        mParams = new ArrayMap<>();
        imagePicker = ImagePicker.getInstance();
        // A crop and output size of 750 by 1200 matches the 750 by 1200 canvas in synthesisIv.
        imagePicker.setFocusWidth(750);
        imagePicker.setFocusHeight(1200);
        imagePicker.setOutPutX(750);
        imagePicker.setOutPutY(1200);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // There is no URL check: every content response opens the poster list and closes this
        // screen.
        startActivity(new Intent(this, MyPostersActivity.class));
        finish();
    }

    @Override
    public void onUploadSuccess(String url, BaseVo dataVo) {
        // Exact equality, so the URL must be exactly the upload path for the id to be kept.
        if (url.equals("api/common/uploadImage")) {
            ImageVo imageVo = (ImageVo) dataVo;
            if (imageVo != null) {
                image = imageVo.getId();
            }
        }
    }

    @OnClick(R.id.iv_bg)
    void onClick() {
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 10001);
    }

    @OnClick(R.id.menuView)
    void saveClick() {
        if (TextUtils.isEmpty(image)) {
            ToastUtil.showShort("请选择图片");
            return;
        }
        // Clearing drops the type and source entries left from the upload, so only posterId and
        // attachmentId are sent.
        mParams.clear();
        // posterId falls back to 0 when the id extra is missing.
        mParams.put("posterId", getIntent().getIntExtra("id",0));
        mParams.put("attachmentId", image);
        presenter.postData("api/member_poster/savePoster", mParams, BaseVo.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than the picker's item result code are ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 10001) {
                final ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images.size() > 0) {
                    // Posted with a 200 ms delay onto the decor view's queue, so decoding, drawing
                    // and saving all run on the main thread.
                    getWindow().getDecorView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Bitmap bitmap = BitmapFactory.decodeFile(images.get(0).path);
                            // Returns silently if the background has not loaded yet or the picked
                            // file could not be decoded.
                            if (bgBitmap == null || bitmap == null) {
                                return;
                            }
                            synthesisIv(bgBitmap, bitmap);
                        }
                    }, 200);
                }
            } else {
                Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The canvas is 750 by 1200 in the photo's config. The photo is drawn at the top left, then
     * the background on top with an identity matrix, so the photo shows only through the
     * background's transparent areas. Anything beyond 750 by 1200 is clipped.
     */
    private void synthesisIv(Bitmap firstBitmap, Bitmap secondBitmap) {
        Bitmap bitmap = Bitmap.createBitmap(750, 1200, secondBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(secondBitmap, 0, 0, null);
        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        ivBg.setImageBitmap(bitmap);


        // A null path means writing failed, and no upload is started.
        String path = saveBitmap(SavePostersActivity.this, bitmap);
        if (path == null) {
            return;
        }
        // Sent with type=source and the PNG file; the returned ImageVo id arrives through
        // onUploadSuccess.
        mParams.put("type", "source");
        mParams.put("source", new File(path));
        presenter.upload("api/common/uploadImage", mParams, ImageVo.class);
    }

    /**
     * 获取图片的名称
     */
    private static String generateFileName() {
        return UUID.randomUUID().toString();
    }

    /**
     * 保存bitmap图片
     */
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        String savePath;
        File filePic;
        // Uses the download directory when external storage is available, otherwise IN_PATH under
        // the app's files directory.
        if (FileUtils.isSDCardAvailable()) {
            savePath = FileUtils.getDownloadDir();
        } else {
            savePath = context.getApplicationContext().getFilesDir().getAbsolutePath() + IN_PATH;
        }
        try {
            // A random UUID name makes each save create a new file instead of overwriting an
            // earlier one.
            filePic = new File(savePath + generateFileName() + ".png");
            if (!filePic.exists()) {
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            // finally closes the stream even when compress or flush throws.
            try {
                mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            // Any IO failure is logged and turned into a null return, which the caller treats as
            // no upload.
            e.printStackTrace();
            return null;
        }
        return filePic.getAbsolutePath();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the picker to an 800 by 800 focus and a 450 by 450 output, so later picker users
        // do not keep this screen's poster size.
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(450);
        imagePicker.setOutPutY(450);
    }
}
