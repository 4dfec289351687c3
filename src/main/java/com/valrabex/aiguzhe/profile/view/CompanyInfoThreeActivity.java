/*
 * Collects a merchant's settlement bank account (holder name, card number, account type,
 * legal-person name, bank, branch and a card photo) into a params map handed over through the
 * Intent, then posts the whole map to payment/merchant/save. When opened for audit, initView fills
 * the views and params from a MerchantResultVo. Bank, region and branch come from bottom dialogs
 * whose lists arrive later through showContentView, matched by URL; choosing a bank sets bankid, a
 * city sets cityid and a branch sets bank_no, so the pickers must be used in that order. The photo
 * goes from the picker through onActivityResult, compression and upload, and the static tag tells
 * the upload callbacks which params key to update.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.aiguzhe.MainActivity;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.adapter.BankOptionsAdapter;
import com.valrabex.aiguzhe.profile.adapter.BankPickerAdapter;
import com.valrabex.aiguzhe.profile.adapter.RecycleDivider;
import com.valrabex.aiguzhe.profile.vo.BankOptionsVo;
import com.valrabex.aiguzhe.profile.vo.BankPickerVo;
import com.valrabex.aiguzhe.profile.vo.MerchantResultVo;
import com.valrabex.aiguzhe.profile.vo.SerialzableHashMap;
import com.valrabex.aiguzhe.profile.vo.UploadVo;
import com.valrabex.aiguzhe.widget.NormalCheckView;
import com.valrabex.aiguzhe.widget.NormalEditView;
import com.valrabex.mvp.manager.GlideImageLoader;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.ToastUtil;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class CompanyInfoThreeActivity extends MvpActivity<MvpBasePresenter> implements View.OnClickListener {

    /**
     * Launch intent for a first entry; the map is wrapped in SerialzableHashMap so the bundle can
     * carry it, and initView unwraps it with getMap. No audit extra is set, so initView reads
     * false.
     */
    public static Intent getIntent(Context context, HashMap<String, Serializable> params) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", new SerialzableHashMap(params));
        return new Intent(context, CompanyInfoThreeActivity.class).putExtras(bundle);
    }

    /**
     * Launch intent for re-editing: audit true makes initView copy resultVo's fields into the
     * views and into params.
     */
    public static Intent getIntent(Context context, HashMap<String, Serializable> params, MerchantResultVo resultVo, boolean audit) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", new SerialzableHashMap(params));
        return new Intent(context, CompanyInfoThreeActivity.class).putExtras(bundle).
                putExtra("audit", audit).
                putExtra("resultVo", resultVo);
    }

    @Bind(R.id.nev_business_name)
    NormalEditView nev_business_name;
    @Bind(R.id.nev_business_num)
    NormalEditView nev_business_num;
    @Bind(R.id.nev_faren_name)
    NormalEditView nev_faren_name;

    @Bind(R.id.checkbox1)
    CheckBox checkbox1;
    @Bind(R.id.checkbox2)
    CheckBox checkbox2;

    @Bind(R.id.nev_bank_name)
    NormalEditView nev_bank_name;
    @Bind(R.id.nev_bank_address)
    NormalEditView nev_bank_address;
    @Bind(R.id.nev_bank_details)
    NormalEditView nev_bank_details;

    @Bind(R.id.ncv_bank_picker)
    NormalCheckView ncv_bank_picker;


    /**
     * Holds the most recently created dialog; each show method replaces it, and showContentView
     * fills a list only while it is showing.
     */
    private DialogPlus dialogPlus;
    private MerchantResultVo resultVo;

    /**
     * Both adapters are recreated each time their dialog opens, so a list never carries items over
     * from a previous dialog.
     */
    private BankOptionsAdapter bankOptionsAdapter;
    private BankPickerAdapter bankPickerAdapter;
    /**
     * Shared form state: it starts as the previous screens' map, is changed by initView, the
     * checkbox listeners, the pickers and the upload callbacks, and is copied whole into the save
     * request.
     */
    private HashMap<String, Serializable> params;

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle("银行卡信息");
        setMenuText("提交");
        // The picker's inner views carry no @Bind or @OnClick, so they are routed through onClick
        // into the default branch of click.
        setClick(ncv_bank_picker.iv_picker);
        setClick(ncv_bank_picker.tv_flag);


        // Requires the "params" extra that both getIntent overloads put; the cast expects the
        // SerialzableHashMap wrapper.
        params = ((SerialzableHashMap) intent.getExtras().get("params")).getMap();

        audit = intent.getBooleanExtra("audit", false);

        if (audit) {
            resultVo = (MerchantResultVo) intent.getSerializableExtra("resultVo");

            nev_business_name.setFlagText(resultVo.account_name);
            params.put("account_name",resultVo.account_name);

            nev_business_num.setFlagText(resultVo.account_no);
            params.put("account_no",resultVo.account_no);

            // bank_no is copied without filling the branch view, and onNext's branch check passes
            // on this value alone.
            params.put("bank_no",resultVo.bank_no);

            nev_bank_name.setFlagText(resultVo.bank);
            // Only params gets the bank id here; the bankid field stays null, so tapping the
            // region field still asks for a bank to be chosen first.
            params.put("bank_id",resultVo.bank_id);
            params.put("bank_name",resultVo.bank);

            params.put("account_type",resultVo.account_type);
            // "1" checks the first box and "2" the second; any other value leaves both unchecked.
            // The listeners are attached only after this, so these calls do not run them and
            // nev_faren_name keeps its layout visibility.
            if (!TextUtils.isEmpty(resultVo.account_type)) {
                if (resultVo.account_type.equals("1")) {
                    checkbox1.setChecked(true);

                } else if (resultVo.account_type.equals("2")) {
                    checkbox2.setChecked(true);

                }
            }


            nev_faren_name.setFlagText(resultVo.artif_nm);
            params.put("artif_nm",resultVo.artif_nm);

            //手持银行卡照片
            if (!TextUtils.isEmpty(resultVo.handheld_bank)) {
                // The saved picture is shown from its URL, while params gets its id, the same kind
                // of value onUploadSuccess stores after a new upload.
                Glide.with(this).load(resultVo.handheld_bank).into(ncv_bank_picker.iv_picker);
                params.put("handheld_bank", resultVo.handheld_bank_id);
            }


        }
        // The two boxes act as a radio pair: checking one unchecks the other, and that call
        // re-enters the other listener with isChecked false, which does nothing. Unchecking a box
        // by tapping it again leaves account_type unchanged.
        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkbox2.setChecked(!isChecked);
                    params.put("account_type", "1");
                    // Type 1 shows the legal-person name field, and onNext then requires it; type
                    // 2 hides it and onNext skips it.
                    nev_faren_name.setVisibility(View.VISIBLE);
                }
            }
        });
        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    checkbox1.setChecked(!isChecked);
                    params.put("account_type", "2");
                    nev_faren_name.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * bankid is set only by the bank dialog and gates the region picker; cityid is set by choosing
     * a city, gates the branch picker and is cleared when a different bank is chosen.
     */
    private String bankid;
    private String cityid;
    private boolean audit;

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are matched by a substring of the request URL.
        if (url.contains("api/member_bank/bankOptions")) {
            // A reply that arrives after its dialog was closed is ignored.
            if (dataVo != null && dialogPlus != null && dialogPlus.isShowing()) {
                BankOptionsVo vo = (BankOptionsVo) dataVo;
                bankOptionsAdapter.setData(vo.list);
            }
        } else if (url.contains("api/common/getMerchantSub")) {
            if (dataVo != null && dialogPlus != null && dialogPlus.isShowing() && bankPickerAdapter != null) {
                BankPickerVo vo = (BankPickerVo) dataVo;
                // The level says which request is pending, and the reply sets the next one. The
                // region dialog starts at 0 and asks for provinces, so its reply becomes level 1.
                // A province tap keeps level 1 while cities are fetched, so that reply becomes 2.
                // The branch dialog starts at 2, so its branch reply becomes 3.
                switch (bankPickerAdapter.getLevel()) {
                    case 0://省
                        bankPickerAdapter.setList(vo.list, 1);
                        break;
                    case 1://市
                        bankPickerAdapter.setList(vo.list, 2);
                        break;
                    case 2://支行
                        bankPickerAdapter.setList(vo.list, 3);
                        break;
                }
            }
        } else if (url.contains("payment/merchant/save")) {
            ToastUtil.showShort(this, "提交成功，请等候认证通过");
            jumpMainPage();
        }
    }

    /**
     * Nothing is fetched up front; every request starts from a click.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_company_info_three;
    }

    @Override
    public void onUploadSuccess(String url, BaseVo dataVo) {
        if (url.contains("api/common/uploadImage")) {
            // tag names the key set by upload. Until now that key holds the local file path stored
            // in onActivityResult, which is loaded as the preview before being replaced by the
            // server id.
            String path = (String) params.get(tag);
            UploadVo uploadVo = (UploadVo) dataVo;
            // handheld_bank is the only picture on this screen; any other tag does nothing.
            switch (tag) {
                //手持银行卡照片
                case "handheld_bank":
                    Glide.with(this).load(path).override(200,200).into(ncv_bank_picker.iv_picker);
                    params.put("handheld_bank", uploadVo.id);
                    break;

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // RESULT_CODE_ITEMS and EXTRA_RESULT_ITEMS are the result code and extra the image picker
        // uses for the picked items.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            //添加图片返回

            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            // Only the first item is read; setImagePicker limits the pick to one.
            if (images != null && images.size() > 0) {
                String path = images.get(0).path;
                if (!TextUtils.isEmpty(path)) {
                    // requestCode tells which picture was picked; an unknown code, like an empty
                    // path, falls through to the no-result toast.
                    switch (requestCode) {
                        case SING_BANK:
                            // The local path is stored first so onUploadSuccess can preview it;
                            // onError removes it if the upload fails.
                            params.put("handheld_bank", path);
                            compress("handheld_bank", path);
                            return;

                    }
                }
                Toast.makeText(this, getString(R.string.no_result), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Receives clicks from the views registered through setClick and treats them the same way as
     * the ButterKnife-bound ones.
     */
    @Override
    public void onClick(View v) {
        click(v);
    }

    @OnClick({R.id.menuView, R.id.nev_bank_name, R.id.nev_bank_address, R.id.nev_bank_details})
    protected void click(View view) {
        // Both the ButterKnife listeners and onClick lead here, so every click on the screen is
        // dispatched by view id or view identity.
        switch (view.getId()) {
            case R.id.menuView:
                onNext();
                break;
            case R.id.nev_bank_name:
                showBankOptionsSelectDialog();
                break;
            case R.id.nev_bank_address:
                // The region list depends on the bank, so without bankid the user is told to pick
                // a bank first.
                if (!TextUtils.isEmpty(bankid)) {
                    showBankDetailsSelectDialog(bankid, "province", "", false);
                } else {
                    ToastUtil.showShort(this, "请先选择银行名称");
                }
                break;
            case R.id.nev_bank_details:
                if (!TextUtils.isEmpty(cityid)) {
                    // The branch list needs both values: pb_id is the bank and param is the city
                    // id, and enable true opens the dialog at level 2.
                    showBankDetailsSelectDialog(bankid, "bank", cityid, true);
                } else {
                    ToastUtil.showShort(this, "请先选择开户地区");
                }
                break;
            default:
                //选择照片
                if (view.equals(ncv_bank_picker.iv_picker)) {
                    showImage(false, SING_BANK);
                } else if (view.equals(ncv_bank_picker.tv_flag)) {
                }


                break;
        }
    }

    public void showBankOptionsSelectDialog() {
        View view = UIUtils.inflate(R.layout.dialog_bank_select);

        // Tapping inside this dialog's content dismisses it through the DialogPlus click listener.
        dialogPlus = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(view)).
                setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        dialog.dismiss();
                    }
                }).setGravity(Gravity.BOTTOM).create();
        dialogPlus.show();

        // The adapter is in place before the request goes out, so showContentView can fill it when
        // the list arrives.
        bankOptionsAdapter = new BankOptionsAdapter();

        RecyclerView mRecyclerView = (RecyclerView) dialogPlus.getHolderView().findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleDivider(this, LinearLayout.VERTICAL));
        mRecyclerView.setAdapter(bankOptionsAdapter);

        bankOptionsAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                dialogPlus.dismiss();
                BankOptionsVo.BankOptionsBean item = bankOptionsAdapter.getItem(i);
                nev_bank_name.setFlagText(item.name);
                // String.valueOf on both sides compares the ids whatever their stored type, and a
                // missing bank_id gives "null", which matches no real id. A different bank clears
                // cityid, bank_no and both texts, so region and branch must be chosen again;
                // picking the same bank keeps them.
                if (!String.valueOf(item.id).equals(String.valueOf(params.get(KEY_BANK_ID)))) {
                    cityid = null;
                    params.remove(KEY_BANK_NO);
                    nev_bank_address.setFlagText("");
                    nev_bank_details.setFlagText("");
                }
                bankid = String.valueOf(item.id);

                params.put(KEY_BANK_NAME, item.name);
                params.put(KEY_BANK_ID, bankid);
            }
        });

        // The request is sent only after the dialog is showing, which showContentView checks
        // before filling the list.
        presenter.getData("api/member_bank/bankOptions", BankOptionsVo.class);

    }

    /**
     * pb_id is the bank id, type is the first list to fetch ("province" or "bank"), code is the
     * city id, sent only when enable is true, and enable selects the branch form of the dialog.
     */
    public void showBankDetailsSelectDialog(String pb_id, String type, String code, boolean enable) {
        View view = UIUtils.inflate(R.layout.dialog_bank_select);

        dialogPlus = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(view)).
                setGravity(Gravity.BOTTOM).create();
        dialogPlus.show();

        dialogPlus.getHolderView().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPlus.dismiss();
            }
        });

        TextView textView = (TextView) dialogPlus.getHolderView().findViewById(R.id.tv_name);
        textView.setText(enable ? "选取开户支行" : "选取开户地区");

        RecyclerView mRecyclerView = (RecyclerView) dialogPlus.getHolderView().findViewById(R.id.mRecyclerView);

        bankPickerAdapter = new BankPickerAdapter();
        bankPickerAdapter.setLevel(enable ? 2 : 0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleDivider(this, LinearLayout.VERTICAL));
        mRecyclerView.setAdapter(bankPickerAdapter);
        // Collects the names of the chosen province and city for the region text. It belongs to
        // this dialog only, so reopening the dialog starts it empty. Tapping a province and then a
        // city appends both newField values with nothing between them.
        final StringBuilder builder = new StringBuilder();

        bankPickerAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                int level = bankPickerAdapter.getLevel();

                BankPickerVo.BankVo item = bankPickerAdapter.getItem(i);

                // Level 1 means provinces are listed, 2 cities and 3 branches; a tap at level 0
                // (nothing loaded yet) is ignored.
                switch (level) {
                    case 1://点击省

                        // Asks for the cities of the tapped province under the same bank; the
                        // reply raises the level to 2.
                        ArrayMap<String, Serializable> map = new ArrayMap<>();
                        map.put("pb_id", pb_id);
                        map.put("type", "city");
                        map.put("param", item.id);
                        builder.append(item.newField);

                        presenter.postData("api/common/getMerchantSub", map, BankPickerVo.class);
                        break;
                    case 2://点击市

                        dialogPlus.dismiss();
                        // Choosing a city ends the region dialog and enables the branch picker.
                        cityid = item.id;
                        builder.append(item.newField);
                        nev_bank_address.setFlagText(builder.toString());

                        break;
                    case 3:
                        dialogPlus.dismiss();
                        String id = item.id;
                        String name = item.newField;

                        nev_bank_details.setFlagText(name);

                        // bank_no holds the branch id, which onNext requires before submitting.
                        params.put(KEY_BANK_NO, id);

                        break;
                }
            }
        });

        ArrayMap<String, Serializable> map = new ArrayMap<>();
        map.put("pb_id", pb_id);
        map.put("type", type);
        // Only the branch request filters by city; the province request sends the bank and type
        // alone.
        if (enable) {
            map.put("param", code);

        }

        presenter.postData("api/common/getMerchantSub", map, BankPickerVo.class);

    }


    /**
     * Sends the view's clicks to this activity's onClick.
     */
    private void setClick(View view) {
        view.setOnClickListener(this);
    }

    /**
     * requestCode comes back in onActivityResult to say which picture was picked; isCrop is false
     * for the card photo.
     */
    private void showImage(boolean isCrop, int requestCode) {
        setImagePicker(isCrop);
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, requestCode);
    }

    // 图片选择器配置
    private void setImagePicker(boolean crop) {
        // ImagePicker is a shared instance, so every setting is applied again before each pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());

        imagePicker.setShowCamera(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setCrop(crop);
        imagePicker.setMultiMode(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(450);
    }

    /**
     * The checks run in the order of the form; the first failure shows a toast and returns, and
     * nothing is posted. Each text that passes is written to params as it goes.
     */
    void onNext() {
        String account_name = nev_business_name.getFlagText();
        if (TextUtils.isEmpty(account_name)) {
            ToastUtil.showShort(this, "请输入开户名");
            return;
        }
        params.put(KEY_ACCOUNT_NAME, account_name);
        String account_no = nev_business_num.getFlagText();
        if (TextUtils.isEmpty(account_no)) {
            ToastUtil.showShort(this, "请输入银行卡号");
            return;
        }
        params.put(KEY_ACCOUNT_NO, account_no);
        // account_type is always stored as a String, so the CharSequence cast holds.
        if (params.get("account_type") == null || TextUtils.isEmpty((CharSequence) params.get("account_type"))) {
            ToastUtil.showShort(this, "请选择账户类型");
            return;
        }
        if (params.get("account_type").equals("1")) {
            String name = nev_faren_name.getFlagText();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(this, "请输入法人姓名");
                return;
            } else {
                params.put(KEY_ARTIF_NM, name);
            }
        }
        // Each remaining check requires a non-null value whose text is not empty.
        if (params.get("bank_name") == null || TextUtils.isEmpty(String.valueOf(params.get("bank_name")))) {
            ToastUtil.showShort(this, "请选择银行名称");
            return;
        }

        if (params.get("bank_no") == null || TextUtils.isEmpty(String.valueOf(params.get("bank_no")))) {
            ToastUtil.showShort(this, "请选择分行名称");
            return;
        }

        // handheld_bank holds an uploaded or prefilled id, or a local path while an upload is
        // pending.
        if (params.get("handheld_bank") == null || TextUtils.isEmpty(String.valueOf(params.get("handheld_bank")))) {
            ToastUtil.showShort(this, "请选择银行卡正面照片");
            return;
        }
        submit();
    }

    private void submit() {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        // The form is copied into a new ArrayMap so the request gets its own map, separate from
        // params.
        map.putAll(params);
        presenter.postData("payment/merchant/save", map, BaseVo.class);

    }


    /**
     * Logs the map's size and then each key with its value.
     */
    public void foreachMap(Map<String, Serializable> map) {
        Log.i("-->", "start foreack size" + map.size());

        for (String key : map.keySet()) {
            Log.i("-->", key + ":" + String.valueOf(map.get(key)));
        }
    }

    /**
     * Keys of the params map shared with the request body; some places in the code use the same
     * strings written out directly.
     */
    public static final String KEY_ACCOUNT_NAME = "account_name";
    public static final String KEY_ACCOUNT_NO = "account_no";
    public static final String KEY_ACCOUNT_TYPE = "account_type";
    public static final String KEY_ARTIF_NM = "artif_nm";

    public static final String KEY_BANK_NAME = "bank_name";
    public static final String KEY_BANK_ID = "bank_id";

    public static final String KEY_BANK_NO = "bank_no";
    public static final String KEY_HANDHELD_BANK = "handheld_bank";

    /**
     * Set by upload and read in onUploadSuccess and onError to find the params key the response
     * belongs to; because it is static, it holds only the most recent key.
     */
    public static String tag;

    /**
     * Request code passed to the image picker and matched in onActivityResult.
     */
    private static final int SING_BANK = 0x2718;

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A picture that was not uploaded keeps no local path that would pass as its id.
        if (responseInfo.getUrl().contains("api/common/uploadImage")) {
            params.remove(tag);
        }
    }

    /**
     * Compresses at gear 3 and then uploads the result; if compression fails, the original file is
     * uploaded instead, so every pick ends in an upload attempt.
     */
    public void compress(String tag, String path) {
        Luban.get(this)
                .putGear(3)
                .load(new File(path))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                        showLoadingView();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        upload(tag, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用，改为上传原图
                        upload(tag, new File(path));
                    }
                }).launch();
    }

    public void upload(String tag, File file) {
        // tag is set before the request is sent so the callbacks can map the response back to its
        // key.
        CompanyInfoThreeActivity.tag = tag;

        // This local map shadows the params field; the upload request carries only the type and
        // the file.
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("type", "source");
        params.put("source", file);
        presenter.upload("api/common/uploadImage", params, UploadVo.class);
    }
    /**
     * Returns to MainActivity: CLEAR_TOP removes the activities above an existing instance,
     * SINGLE_TOP hands that instance the new intent, and the extras ask it to switch to the
     * fragment tied to user_center_layout.
     */
    private void jumpMainPage(){
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("fragmentId", R.id.user_center_layout);
        intent.putExtra("flag", MainActivity.FLAG_SWITCH_FRAGMENT);
        this.startActivity(intent);

    }
}
