/*
 * Number stepper: a LinearLayout that inflates a text field between plus and minus buttons and
 * keeps the count in num. Each click re-reads the field and moves num by the step num2, within
 * limits set by setMaxNumber and setChangeNumber. It then writes the value back and reports it to
 * an optional MyEditTextInterFace callback. Setters that touch mEditText need the view inflated
 * first.
 */
package com.valrabex.aiguzhe.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valrabex.aiguzhe.R;
import com.valrabex.mvp.utils.NumberUtils;
import com.valrabex.mvp.utils.ToastUtil;

public class MyEditText extends LinearLayout {

    @Bind(R.id.edit_text)
    public EditText mEditText;

    @Bind(R.id.btnjia)
    ImageView mBtnJia;

    @Bind(R.id.btnjian)
    ImageView mBtnJian;

    public int num = 1;
    private int IncreaseNumber;
    private int userTime;
    private int mType;
    private MyEditTextInterFace myEditTextInterface;//回调接口
    public int num2 = 1;

    public void isFocusables(boolean s) {
        mEditText.setFocusable(s);
    }

    public MyEditText(Context ctxt, AttributeSet attrs) {
        super(ctxt, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflation must come before bind, because the bound fields are found among the inflated
        // children. Bind must come before addListener, because the listeners are set on those
        // fields.
        LayoutInflater.from(getContext()).inflate(R.layout.myedittext, this);

        ButterKnife.bind(this);

        getStocNum();
        addListener();

    }

    public String getNuber() {
        return String.valueOf(num);
    }
    public String getThisText(){
        return mEditText.getText().toString();
    }
    public EditText getThisEditText(){//获取edittext
        return mEditText;
    }

    /**
     * Sets the step, the limit compared with num when the type is 3, and that type; they take
     * effect on the next click.
     */
    public void setChangeNumber(int Increases, int remain_free_time, int mGaibian) {
        num2 = Increases;
        userTime = remain_free_time;
        mType = mGaibian;
    }

    public void setDefaultNumber(int numto) {
        num = numto;
        mEditText.setText(Integer.toString(numto));
    }

    private int stockNum = 10;//缺省值

    public void setMaxNumber(int maxNumber) {
        stockNum = maxNumber;
    }
    public void setThisNum(int thisNum){
        this.num = thisNum;
    }

    public void getStocNum() {

    }

    public void addListener() {
        mBtnJia.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnJian.setClickable(true);
                // The text is re-read on every click so manual edits count. Empty or non-numeric
                // text keeps the previous num.
                num = NumberUtils.parseInt(mEditText.getText(), num);
                // With type 3, plus does nothing when userTime is 0 or less, or when num has
                // already reached it.
                if ((userTime <= 0 && mType == 3) || (num == userTime && mType == 3)) {

                } else {
                    // Clamped rather than rejected: with stockNum 10, num 8 and step 3, the total
                    // of 11 exceeds the limit, so a toast shows and num becomes 10.
                    if (num + num2 > stockNum) {
                        ToastUtil.showShort("超出剩余库存");
                        num = stockNum;
                    } else {
                        num = num + num2;
                    }
                    if (myEditTextInterface != null)
                        myEditTextInterface.addoRreduce(num);

                    mEditText.setText(Integer.toString(num));
                }
            }
        });

        mBtnJian.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnJia.setClickable(true);
                num = NumberUtils.parseInt(mEditText.getText(), num);
                // At or below one step, minus is switched off instead of going lower: num 2 with
                // step 2 stays 2, while num 5 becomes 3. Plus re-enables minus on its next click.
                if (num == num2 || num < num2) {
                    mBtnJian.setClickable(false);
                } else {
                    num = num - num2;
                    mEditText.setText(Integer.toString(num));
                    if (myEditTextInterface != null)
                        myEditTextInterface.addoRreduce(num);
                }
            }
        });

    }

    public void setMyEditTextInterface(MyEditTextInterFace myEditTextInterface) {
        this.myEditTextInterface = myEditTextInterface;
    }

    public interface MyEditTextInterFace {
        void addoRreduce(int number);


    }
}
