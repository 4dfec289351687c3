/*
 * Runs an Alipay payment for an order string on a background task, then posts a PayEvent with the
 * outcome. Building the object starts the payment at once.
 */
package com.valrabex.mvp.payment.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.valrabex.mvp.payment.PayEvent;
import com.valrabex.mvp.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class AliPayUtil {
   private final Context context;


   /**
    * The context must be an Activity, because the background task casts it to one for PayTask.
    */
   public  AliPayUtil(Context context, String  sing){
       this.context = context;
       DoPaymentTask paymentTask = new DoPaymentTask();
       paymentTask.execute(sing);
   }



   private class DoPaymentTask extends AsyncTask<String, Void, String> {
       @Override
       protected String doInBackground(String... params) {
            PayTask alipay = new PayTask((Activity) context);
           String result = alipay.pay(params[0]);
           // Reduces the raw SDK result string to the bare status code before it reaches the main
           // thread.
           return AliPayUtil.parseStatus(result);

       }

       @Override
       protected void onPostExecute(String status) {
           LogUtils.e("bj===============支付宝返回码" + status);
           PayEvent event = new PayEvent(PayEvent.TYPE_ALI_PAY);
           // Only status "9000" counts as success; any other text, including an unparsed raw
           // result, posts TYPE_ERROR.
           if (status.equals("9000")) {
               event.payResult= PayEvent.TYPE_SUCCESS;
           } else {
               event.payResult = PayEvent.TYPE_ERROR;
           }
           EventBus.getDefault().post(event);
       }
   }

    /**
     * Extracts the text between "resultStatus={" and "};memo". For example,
     * "resultStatus={9000};memo={}" gives "9000". If substring throws, the exception is printed
     * and src is returned unchanged.
     */
    public static String parseStatus(String src) {
        String code="resultStatus={";
        String memo="};memo";

        String result = src;
        int begin = src.indexOf(code);
        int nextBegin = begin + code.length();
        try {
            int end;
            if (memo != null) {
                end = src.indexOf(memo);
                result = src.substring(nextBegin, end);
            } else {
                result = src.substring(nextBegin);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
