/*
 * Scans once as soon as the screen opens and again on each tap of btnConfirm. Each scan decodes
 * the picture file named by the system property camera.picture into a Bitmap, passes its pixels to
 * the QRCodeReader of zxing and takes the text out. On success it starts the activity named by the
 * className extra of the launching intent, with the text in content, and finishes. On failure it
 * only sets tvMessage, so the screen stays open.
 */
package com.valrabex.mvp.zxing.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.view.BaseActivity;

/**
 * 扫码页：取一帧，用 zxing 解出二维码，内容以 extra "content" 送回 extra "className" 所指页面的 onNewIntent；
 * 帧里没有二维码则提示并留在本页，可再扫。
 * 相机是设备，这里的替身：一帧即设置 camera.picture（系统属性）所指的图片文件。
 */
public class CaptureActivity extends BaseActivity {

    @Override
    public int getViewLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView(Bundle savedInstanceState, final Intent intent) {
        setTitle(getString(R.string.scan_qr_code));
        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scan(intent);
            }
        });
        scan(intent);
    }

    private void scan(Intent intent) {
        String content = decode(BitmapFactory.decodeFile(System.getProperty("camera.picture", "")));
        if (content == null) {
            ((TextView) findViewById(R.id.tvMessage)).setText(R.string.message_qr_code);
            return;
        }
        // CLEAR_TOP with SINGLE_TOP brings back a running instance of the target, clearing the
        // activities above it, and hands it this intent in onNewIntent rather than creating a new
        // one. setClassName with this context means the target must belong to this app.
        startActivity(new Intent().setClassName(this, intent.getStringExtra("className"))
                .putExtra("content", content)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    /** The text of the QR code in frame, or null when there is no frame or no code in it. */
    private static String decode(Bitmap frame) {
        if (frame == null) {
            return null;
        }
        // getPixels fills the array row by row with a stride of the width. RGBLuminanceSource then
        // turns the pixels into luminance, and HybridBinarizer turns that into black and white for
        // the reader.
        int[] pixels = new int[frame.getWidth() * frame.getHeight()];
        frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(frame.getWidth(), frame.getHeight(), pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
