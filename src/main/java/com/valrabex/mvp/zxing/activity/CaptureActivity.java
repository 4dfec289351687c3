package com.valrabex.mvp.zxing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.view.BaseActivity;

/**
 * 扫码页的替身（不接相机）：输入二维码内容，以 extra "content" 送回 extra "className" 所指页面的 onNewIntent
 */
public class CaptureActivity extends BaseActivity {

    @Override
    public int getViewLayout() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView(Bundle savedInstanceState, final Intent intent) {
        setTitle(getString(R.string.scan_qr_code));
        final EditText editContent = (EditText) findViewById(R.id.editContent);
        findViewById(R.id.btnConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent().setClassName(CaptureActivity.this, intent.getStringExtra("className"))
                        .putExtra("content", editContent.getText().toString())
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
    }
}
