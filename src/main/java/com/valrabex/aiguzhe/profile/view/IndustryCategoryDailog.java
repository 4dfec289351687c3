/*
 * Pop-up dialog with a search box, an optional back link, a close icon and a list backed by
 * IndustryCategoryAdapter. onCreate sets the layout, sizes the window, blocks cancelling by an
 * outside touch and then looks up the views. Until the dialog has been created, the view fields
 * and the adapter are therefore null. Text entered with the keyboard's search action goes to the
 * OnSearchListener, and getAdapter exposes the list adapter for filling.
 */
package com.valrabex.aiguzhe.profile.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.IndustryCategoryAdapter;
import com.valrabex.aiguzhe.profile.adapter.RecycleDivider;
import com.valrabex.mvp.utils.ToastUtil;

public class IndustryCategoryDailog extends Dialog {
    EditText et_search;
    TextView tv_back;

    IndustryCategoryAdapter mIndustryCategoryAdapter;

    OnSearchListener listener;
    /**
     * Read only once, in initView, so setOnBackListener must be called before the dialog is first
     * shown to take effect.
     */
    View.OnClickListener onClickListener;

    Context context;

    public IndustryCategoryDailog(@NonNull Context context) {
        // Defaults to the app's DialogTheme style.
        this(context, R.style.DialogTheme);
    }

    public IndustryCategoryDailog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);

        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_industry_category);

        initWindowParams();

        // Tapping outside does not dismiss the dialog; the close icon still does.
        setCanceledOnTouchOutside(false);

        initView();
    }

    private void initView() {
        et_search = (EditText) findViewById(R.id.et_search);
        tv_back = (TextView) findViewById(R.id.tv_back);
        tv_back.setOnClickListener(onClickListener);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only when a listener exists and the text is non-empty. Otherwise a
                // search action shows a toast asking for input and returns false, and any other
                // action falls through to false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listener != null && !TextUtils.isEmpty(et_search.getText().toString())) {
                        listener.onSearch(et_search.getText().toString());
                        return true;
                    }else
                        ToastUtil.showShort("请输入搜索内容");
                }
                return false;
            }
        });

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.addItemDecoration(new RecycleDivider(context, LinearLayoutManager.VERTICAL));
        mIndustryCategoryAdapter = new IndustryCategoryAdapter();
        mIndustryCategoryAdapter.setEmptyView(getEmptyView(R.layout.item_empty_search, mRecyclerView));
        mRecyclerView.setAdapter(mIndustryCategoryAdapter);
    }

    private void initWindowParams() {
        Window dialogWindow = this.getWindow();
        // 获取屏幕宽、高用
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window is 90% of the display width by 60% of its height; a 1080×1920 display gives a
        // 972×1152 window, centred both ways.
        lp.width = (int) (display.getWidth() * 0.9); // 宽度
        lp.height = (int) (display.getHeight() * 0.6); // 高度
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        dialogWindow.setAttributes(lp);
    }

    private View getEmptyView(int id, RecyclerView parent) {
        // Inflated against the RecyclerView's parent only to get layout params; attachToRoot false
        // leaves attaching it to the adapter.
        return getLayoutInflater().inflate(id, ((ViewGroup) parent.getParent()), false);
    }

    /**
     * Null until onCreate has run.
     */
    public IndustryCategoryAdapter getAdapter(){
        return mIndustryCategoryAdapter;
    }

    /**
     * Needs tv_back, which is only looked up in onCreate, so call this after show(); null or empty
     * text hides the back link.
     */
    public void setBackText(String str){
        if (TextUtils.isEmpty(str))
            tv_back.setVisibility(View.GONE);
        else {
            tv_back.setVisibility(View.VISIBLE);
            tv_back.setText(str);
        }
    }

    /**
     * Unlike the back listener, this one is read at each search, so it can be set at any time; it
     * returns this for chaining.
     */
    public IndustryCategoryDailog setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
        return this;
    }

    public IndustryCategoryDailog setOnBackListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public interface OnSearchListener {
        void onSearch(String content);
    }
}
