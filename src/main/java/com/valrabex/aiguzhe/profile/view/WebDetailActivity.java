/*
 * Hosts a web page in a WebView and links it to native screens. initView works out the URL, either
 * from a twpay parameter object or a url extra, and sets up the WebView and its link handler.
 * loadData then copies the HTTP client's cookies for the host into the WebView and loads the URL,
 * or requests an agreement when there is no URL. The link handler sends some URLs to native
 * registration, login, comment, return and payment screens, and payment results come back through
 * showContentView, onActivityResult and event-bus events. Page scripts can start a scan or open a
 * share dialog through the bridge object.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.location.BDLocation;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.eventbus.LoginEvent;
import com.valrabex.aiguzhe.eventbus.WebPaySuccessEvent;
import com.valrabex.aiguzhe.gooddetails.entity.PaySuccessVo;
import com.valrabex.aiguzhe.gooddetails.view.PayActivity;
import com.valrabex.aiguzhe.gooddetails.view.PayResultsActivity;
import com.valrabex.aiguzhe.profile.event.CommentEvent;
import com.valrabex.aiguzhe.profile.event.MainEvent;
import com.valrabex.aiguzhe.profile.vo.AgreementVo;
import com.valrabex.aiguzhe.store.view.AddCommentActivity;
import com.valrabex.aiguzhe.subject.vo.TaiWanPayVo;
import com.valrabex.aiguzhe.utils.BaiDuMapUtil;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ApiConfig;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.share.ShareInfoVo;
import com.valrabex.mvp.share.ShareUtil;
import com.valrabex.mvp.utils.LogUtils;
import com.valrabex.mvp.utils.PackageUtils;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.view.MvpActivity;
import com.valrabex.mvp.zxing.activity.CaptureActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cookie.store.CookieStore;

import java.io.Serializable;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebDetailActivity extends MvpActivity<MvpBasePresenter> implements BaiDuMapUtil.ILocation {

    @Bind(R.id.webView)
    WebView webView;
    /**
     * Current page URL: set in initView and overwritten by each intercepted navigation, new intent
     * and pay result, so onPageFinished and setData test the last URL seen, not always the one
     * that just loaded.
     */
    private String mLoadUrl;
    private String title;
    /**
     * Order id or ids cut from the last pay, comment or return URL; getOrderInfo fills it and
     * setData later reads it to build the payment intent.
     */
    private String paramStr;
    /**
     * Parameters for the order pay request, created in loadData and cleared before each use in
     * getOrderInfo.
     */
    private ArrayMap<String, Serializable> mParams;
    private TaiWanPayVo twPayVo;
    private Intent intent;
    /**
     * Request code that pairs the pay result screen with onActivityResult.
     */
    private final int WEB_PAY_SUCCESS = 1;
    /**
     * Set when a pay result loads a new URL, so the next history update wipes the back stack.
     */
    private boolean needClearHistory;
    private BaiDuMapUtil mapUtil;
    private StringBuilder payString;
    private ShareInfoVo shareInfoVo;
    private MaterialDialog dialog;
    private View shareImg;
    private MaterialDialog updateDialog;

    /**
     * Exposed to page scripts as valrabex_app; the WebView calls these annotated methods on a
     * thread other than the main one, so UI work goes through a started activity or the event bus.
     */
    public class MyJavascript {
        // 扫码
        @JavascriptInterface
        public void scanCode() {
            // Passes this activity's class name to the scan screen under className.
            Intent intent = new Intent(WebDetailActivity.this, CaptureActivity.class);
            intent.putExtra("className", WebDetailActivity.class.getName());
            startActivity(intent);
        }

        // 分享至微信
        @JavascriptInterface
        public void shareToApp(String title, String descript, String imgUrl, String link, String qrCodeUrl) {
            // Keeps the share data in a field for share to read when a dialog button is tapped,
            // then posts the code image URL as a plain String so onEvent(String) opens the dialog
            // on the main thread.
            shareInfoVo = new ShareInfoVo();
            shareInfoVo.setTitle(title);
            shareInfoVo.setContent(descript);
            shareInfoVo.setImgUrl(imgUrl);
            shareInfoVo.setUrl(link);
            EventBus.getDefault().post(qrCodeUrl);
        }

        @JavascriptInterface
        public void rebateToBuy() {

        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // A twpay extra takes priority over a url extra.
        twPayVo = (TaiWanPayVo) intent.getSerializableExtra("twpay");
        if (twPayVo != null) {
            // Builds pay_url followed by a query of the signed fields in this fixed order, each as
            // name=value joined by &, with str_check last and no trailing &.
            payString = new StringBuilder();
            payString.append(twPayVo.getSignParams().getPay_url());
            payString.append("?");
            payString.append("e_orderno=");
            payString.append(twPayVo.getSignParams().getE_orderno() + "&");
            payString.append("e_url=");
            payString.append(twPayVo.getSignParams().getE_url() + "&");
            payString.append("e_backend_url=");
            payString.append(twPayVo.getSignParams().getE_backend_url() + "&");
            payString.append("e_no=");
            payString.append(twPayVo.getSignParams().getE_no() + "&");
            payString.append("e_storename=");
            payString.append(twPayVo.getSignParams().getE_storename() + "&");
            payString.append("e_Lang=");
            payString.append(twPayVo.getSignParams().getE_Lang() + "&");
            payString.append("e_Cur=");
            payString.append(twPayVo.getSignParams().getE_Cur() + "&");
            payString.append("e_money=");
            payString.append(twPayVo.getSignParams().getE_money() + "&");
            payString.append("e_name=");
            payString.append(twPayVo.getSignParams().getE_name() + "&");
            payString.append("e_telm=");
            payString.append(twPayVo.getSignParams().getE_telm() + "&");
            payString.append("e_email=");
            payString.append(twPayVo.getSignParams().getE_email() + "&");
            payString.append("e_info=");
            payString.append(twPayVo.getSignParams().getE_info() + "&");
            payString.append("str_check=");
            payString.append(twPayVo.getSignParams().getStr_check());
            mLoadUrl = payString.toString();
        } else {
            mLoadUrl = intent.getStringExtra("url");
        }

        // With no URL the WebView is left unconfigured, and loadData requests the agreement
        // instead.
        if (!TextUtils.isEmpty(mLoadUrl)) {
            if (!mLoadUrl.startsWith("http")) {
                // A relative path is joined to the host minus its last character; for example, a
                // host ending in a slash plus a path starting with one gives a single slash
                // between them.
                mLoadUrl = ApiConfig.HOST.substring(0, ApiConfig.HOST.length() - 1) + mLoadUrl;
            }
            title = intent.getStringExtra("title");
            // Keeps text at 100 percent so the system font size setting does not rescale page
            // text.
            webView.getSettings().setTextZoom(100);
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            } else {
                // Without a title the toolbar is hidden.
                toolbar.setVisibility(View.GONE);
            }
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setAllowFileAccess(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.setWebChromeClient(new WebChromeClient());
            //设置是否出现缩放工具【true：启动缩放功能】【false：阻止缩放功能】
            webView.getSettings().setBuiltInZoomControls(true);
            //不显示webView缩放按钮【true：显示缩放按钮】【false：屏蔽缩放按钮】
            webView.getSettings().setDisplayZoomControls(false);
            //支持缩放，默认使用true.
            webView.getSettings().setSupportZoom(true);
            // Starts the page at 50 percent scale.
            webView.setInitialScale(50);
            // Registered before any load, so the first page already sees the valrabex_app object.
            webView.addJavascriptInterface(new MyJavascript(), "valrabex_app"); // android与前台 js传值接口
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent intent = null;
                    // Each navigation updates mLoadUrl before routing, including ones that are
                    // then blocked.
                    mLoadUrl = url;
                    LogUtils.d("bj===" + mLoadUrl);
                    // fag is the return value: true stops the WebView from loading the URL and
                    // false lets it load. Branches are tested in order, so a URL containing both
                    // regist and login goes to registration.
                    boolean fag = false;
                    if (url.contains(ApiConfig.API_SPECIAL_ACTIVITY) || url.contains(ApiConfig.API_SPECIAL_CASH_COUPON)) {
                        // Special activity and coupon pages only prepare the location helper here;
                        // onPageFinished starts the lookup.
                        if (mapUtil == null) {
                            mapUtil = new BaiDuMapUtil(WebDetailActivity.this);
                            mapUtil.setiLocation(WebDetailActivity.this);
                        }
                    } else if (url.contains("regist")) {
                        fag = true;
                        intent = new Intent(WebDetailActivity.this, RegisteredActivity.class);
                    } else if (url.contains("login")) {
                        fag = true;
                        intent = new Intent(WebDetailActivity.this, LoginActivity.class);
                    } else if (url.contains("mobile/member_payment/paySuccess")) {
                        // Steps one entry back from the pay success page; fag stays false, so the
                        // URL itself still loads.
                        webView.goBackOrForward(-1);
                    } else if (url.contains("member_order/pay")) {
                        // The order page still loads while the pay request runs; the reply arrives
                        // in showContentView.
                        getOrderInfo(url);
                    } else if (url.contains("member_evaluate")) {
                        fag = true;
                        goComment(url);
                    } else if (url.contains("member_barter/apply")) {
                        fag = true;
                        goReturn(url);
                    } else if(url.contains("member_center")){
                        // Posts a MainEvent with the user centre layout id, then closes this page.
                        EventBus.getDefault().post(new MainEvent(R.id.user_center_layout));
                        finish();
                    } else if (url.equals(ApiConfig.HOST) || url.equals(ApiConfig.HOST+"mobile")) {
                        finish();
                    } else if (url.contains("javascirpt:;")) {
                        fag = true;
                    }
                    // Only registration and login set intent here; the comment and return screens
                    // are started inside their helpers.
                    if (intent != null)
                        startActivity(intent);
                    return fag;
                }

                @Override
                public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                    super.doUpdateVisitedHistory(webView, s, b);
                    // Clearing here runs after the new page has entered history, so only that page
                    // remains in the back stack.
                    if (needClearHistory) {
                        needClearHistory = false;
                        WebDetailActivity.this.webView.clearHistory();
                    }
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Tests mLoadUrl, the last intercepted or initial URL, not the url argument.
                    // From API 23 on it calls showContacts, and below that startLocation; any
                    // location result comes back through setLocation.
                    if (mLoadUrl.contains(ApiConfig.API_SPECIAL_CASH_COUPON) || mLoadUrl.contains(ApiConfig.API_SPECIAL_ACTIVITY)) {
                        if (mapUtil == null) {
                            mapUtil = new BaiDuMapUtil(WebDetailActivity.this);
                            mapUtil.setiLocation(WebDetailActivity.this);
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            mapUtil.showContacts();
                        } else
                            mapUtil.startLocation();
                    }
                }
            });
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_web_detail;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // getOrderInfo depends on this map being created here.
        mParams = new ArrayMap<String, Serializable>();
        if (TextUtils.isEmpty(mLoadUrl)) {
            // No URL: fetch the agreement, which showContentView loads as HTML.
            presenter.postData("api/regist/getAgreement", AgreementVo.class);
        } else {
            // Copies the HTTP client's cookies for the host into the WebView so page requests
            // carry the same session. Session cookies are removed first, and the copy is synced
            // before loadUrl runs.
            CookieStore cookieStore = OkGo.getInstance().getCookieJar().getCookieStore();
            List<Cookie> allCookie = cookieStore.getCookie(HttpUrl.parse(ApiConfig.HOST));
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            for (Cookie cookie : allCookie) {
                // Each cookie is set as name=value only, so its path, expiry and other attributes
                // are not carried over.
                cookieManager.setCookie(ApiConfig.HOST, String.format("%s=%s", cookie.name(), cookie.value()));
            }
            CookieSyncManager.getInstance().sync();
            // Special pages get the location helper ready before loading, as the link handler
            // does.
            if (mLoadUrl.contains(ApiConfig.API_SPECIAL_CASH_COUPON) || mLoadUrl.contains(ApiConfig.API_SPECIAL_ACTIVITY)) {
                mapUtil = new BaiDuMapUtil(WebDetailActivity.this);
                mapUtil.setiLocation(WebDetailActivity.this);
                webView.loadUrl(mLoadUrl);
            } else {
                if (twPayVo != null) {
                    webView.loadUrl(mLoadUrl);
                } else {
                    webView.loadUrl(mLoadUrl);
                }
            }

        }
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Pay replies go to setData; any other reply is treated as an AgreementVo and loaded as
        // HTML.
        if (dataVo instanceof PaySuccessVo) {
            PaySuccessVo vo = (PaySuccessVo) dataVo;
            if (vo != null)
                setData(vo);
        } else {
            AgreementVo vo = (AgreementVo) dataVo;
            if (vo != null) {
                webView.loadDataWithBaseURL(null, vo.getAgreement(), "text/html", "utf-8", null);
            }
        }
    }

    private void getOrderInfo(String url) {
        mParams.clear();
        // Splits at the first = and the first &. For example, pay?orderNos=A,B&t=1 gives orderNos
        // A,B, while pay?orderId=9 gives orderId 9; with no = the index is -1, so text from the
        // start of the URL is taken.
        int index = url.indexOf("=");
        if (url.contains("&")) {
            paramStr = url.substring(index + 1, url.indexOf("&"));
            mParams.put("orderNos", paramStr);
        } else {
            paramStr = url.substring(index + 1, url.length());
            mParams.put("orderId", paramStr);
        }
        presenter.postData("api/order_order/pay", mParams, PaySuccessVo.class);
    }

    private void goComment(String url) {
        // Takes all text after the first =, so member_evaluate?orderId=42 gives 42;
        // Integer.parseInt throws NumberFormatException if that text is not a whole number.
        int index = url.indexOf("=");
        paramStr = url.substring(index + 1, url.length());
        if (!TextUtils.isEmpty(paramStr)) {
            Intent intent = new Intent(this, AddCommentActivity.class);
            intent.putExtra("isWeb", true).putExtra("orderId", Integer.parseInt(paramStr));
            startActivity(intent);
        }
    }

    private void goReturn(String url) {
        // Parsed as in goComment: the text after the first = becomes the int order id.
        int index = url.indexOf("=");
        paramStr = url.substring(index + 1, url.length());
        if (!TextUtils.isEmpty(paramStr)) {
            Intent intent = new Intent(this, ReturnActivity.class);
            intent.putExtra("orderId", Integer.parseInt(paramStr));
            startActivity(intent);
        }
    }

    private void setData(PaySuccessVo vo) {
        // A positive amount still due opens the pay screen. The WebView first steps back two
        // entries when mLoadUrl has an & (several orders) or one entry otherwise, matching the
        // split in getOrderInfo.
        if (vo.getAmount() > 0) {
            intent = new Intent(this, PayActivity.class);
            if (mLoadUrl.contains("&")) {
                intent.putExtra("orderNos", paramStr);
                webView.goBackOrForward(-2);
            } else {
                intent.putExtra("orderId", paramStr);
                webView.goBackOrForward(-1);
            }
            startActivity(intent);
        } else {
            // Nothing is due: show the result screen and wait for its url in onActivityResult.
            intent = new Intent(this, PayResultsActivity.class);
            intent.putExtra("amount", vo.getPayAmount());
            intent.putExtra("actualAmount", vo.getActualAmount());
            intent.putExtra("orderType", vo.getOrderType());
            startActivityForResult(intent, WEB_PAY_SUCCESS);
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // After login the refreshed client cookies are copied again as in loadData, and the page
        // reloads with them.
        CookieStore cookieStore = OkGo.getInstance().getCookieJar().getCookieStore();
        List<Cookie> allCookie = cookieStore.getCookie(HttpUrl.parse(ApiConfig.HOST));
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        for (Cookie cookie : allCookie) {
            cookieManager.setCookie(ApiConfig.HOST, String.format("%s=%s", cookie.name(), cookie.value()));
        }
        CookieSyncManager.getInstance().sync();
        webView.reload();
    }

    @Subscribe
    public void onEvent(WebPaySuccessEvent event) {
        // A WebPaySuccessEvent closes this page.
        if (WebDetailActivity.this != null) {
            WebDetailActivity.this.finish();
        }

    }

    @Subscribe
    public void onEvent(CommentEvent event) {
        webView.reload();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a content string delivered with a new intent to this running instance.
        String url = intent.getStringExtra("content");
        if (!TextUtils.isEmpty(url)) {
            // A regist link opens registration, with everything after the first = passed as
            // refCode.
            if (url.contains("regist")) {
                int mark = url.indexOf("=");
                url = url.substring(mark + 1, url.length());
                this.startActivity(new Intent(this, RegisteredActivity.class).putExtra("refCode", url));
            } else if (!TextUtils.isEmpty(url)) {
                // 61 is the character code of =; other links load here only if they contain = and
                // & and use http or https, otherwise a toast is shown.
                int mark = url.indexOf(61);
                boolean b = url.contains("&");
                if (mark != -1 && b && isWebUrl(url)) {
                    mLoadUrl = url;
                    webView.loadUrl(mLoadUrl);
                } else {
                    ToastUtil.showShort(getString(R.string.message_qr_code));
                }
            }
        }
    }

    private static boolean isWebUrl(String url) {
        // The scheme check ignores case, so HTTPS passes; a URL with no scheme yields null, which
        // equalsIgnoreCase rejects.
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /**
     * webview 回退
     */
    @Override
    public void onBackPressed() {
        // Back moves through the WebView's history first and leaves the activity only when there
        // is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /** The answer to the location permissions that mapUtil asked for goes on to it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mapUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == WEB_PAY_SUCCESS && resultCode == RESULT_OK) {
            // The result screen returns the next URL, and history is flagged so the following
            // update clears earlier pages.
            mLoadUrl = data.getStringExtra("url");
            webView.loadUrl(mLoadUrl);
            needClearHistory = true;
        }
    }

    private void getCity(final double latitude, final double longitude, final String city) {
        // Posting queues the script call on the WebView's own thread, where WebView methods must
        // run; jumpListPage receives longitude before latitude, each quoted as a string.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:jumpListPage('" + longitude + "','" + latitude + "','" + city + "')");
            }
        });
    }

    @Override
    public void setLocation(BDLocation bdLocation) {
        // A null location is ignored, so jumpListPage is not called.
        if (bdLocation != null) {
            getCity(bdLocation.getLatitude(), bdLocation.getLongitude(), bdLocation.getCity());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String qrCodeUrl) {
        // Reached from shareToApp through the main-thread event bus, and also by any other String
        // posted to the default bus; showShareVo must run first because it assigns shareImg.
        showShareVo();
        ImageManager.load(this, qrCodeUrl, shareImg);
    }

    public void showShareVo() {
        // Builds a cancelable dialog with a transparent background that holds a code panel and a
        // share panel. The share text switches panels, the code image and cancel close the dialog,
        // and the two share buttons close it and call share.
        dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.qr_code_dialog, false)
                .cancelable(true)
                .build();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        final RelativeLayout rlQrCode = (RelativeLayout) dialog.findViewById(R.id.rl_qr_code);
        final RelativeLayout rlFenXiang = (RelativeLayout) dialog.findViewById(R.id.rl_fenxiang);

        ButterKnife.findById(dialog, R.id.img_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ButterKnife.findById(dialog, R.id.tv_fenxiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlFenXiang.setVisibility(View.VISIBLE);
                rlQrCode.setVisibility(View.GONE);
            }
        });
        ButterKnife.findById(dialog, R.id.tv_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //朋友圈
        ButterKnife.findById(dialog, R.id.img_ar_code_wachat_friend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(R.id.img_ar_code_wachat_friend, shareInfoVo);
            }
        });
        //微信
        ButterKnife.findById(dialog, R.id.img_ar_code_wachat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                share(R.id.img_ar_code_wachat, shareInfoVo);
            }
        });
        // Assigned before show, so onEvent can load the code image into it.
        shareImg = (ImageView) dialog.findViewById(R.id.img_code_ar);
        dialog.show();
    }

    public void share(int id, ShareInfoVo shareInfoVo) {
        // Sharing stops with a toast unless the package named here is installed.
        boolean wechatInstalled = PackageUtils.getPackageInfo("com.tencent.mm") != null;
        if (!wechatInstalled) {
            ToastUtil.showShort(getString(R.string.message_install_wx));
            return;
        }
        String platformName;
        // The friend button shares to WechatMoments and any other id to Wechat; the platform name
        // is written into the ShareInfoVo before ShareUtil sends it.
        if (id == R.id.img_ar_code_wachat_friend)
            platformName = WechatMoments.NAME;
        else
            platformName = Wechat.NAME;
        shareInfoVo.setPlatformName(platformName);
        ShareUtil.share(shareInfoVo, this);
    }
}
