/*
 * Lets the user pick a bank, or step from province to city to branch for one given bank, and
 * returns the choice to the caller as a RESULT_OK intent with bankName and bankId. The "type"
 * extra sets the mode: type 1 loads a single bank list and returns on the first tap. Any other
 * type starts with the provinces for the "bankId" extra, and each tap posts the next
 * "api/common/getSub" level. Each response reaches showContentView, which replaces mBankList and
 * calls likeList; likeList applies the search key and feeds BankCardAdapter. mCount tracks the
 * level, and mLoading blocks taps while a request is pending.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.vo.AvailableBankVo;
import com.valrabex.aiguzhe.profile.vo.BankProvinceVo;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AvailableBankActivity extends MvpActivity<MvpBasePresenter> {


    @Bind(R.id.bankLv)
    ListView bankLv;
    private AvailableBankVo availableBankVo;
    BankCardAdapter adapter;//银行列表适配器
    @Bind(R.id.tv_message)
    TextView tv_message;
    @Bind(R.id.editKey)
    EditText editKey;
    private BankProvinceVo provinceVo;
    /**
     * mKey holds the current search text, or null when the field is empty.
     */
    private String mKey;
    /**
     * mCount counts the drill-down taps taken so far: 0 while provinces are shown, 1 for cities
     * and 2 for branches; onError steps it back when a request fails.
     */
    private int mCount;
    /**
     * True while the next level has been requested but its response has not arrived yet.
     */
    private boolean mLoading;
    private String mBankId;
    /**
     * One map is reused for all getSub requests; from the first tap on, each request overwrites
     * pb_id, type and param, so no value from an earlier level is left behind.
     */
    private ArrayMap<String, Serializable> mParams;
    private List<AvailableBankVo.ListBean> mBankList = new ArrayList<>();
    /**
     * mList collects the search matches, and loadData creates it, so likeList with a non-empty key
     * must not run before loadData.
     */
    private List<AvailableBankVo.ListBean> mList;
    @Bind(R.id.layout_empty)
    LinearLayout lay_empty;
    @Bind(R.id.imgMessage)
    ImageView imgMessage;
    @Bind(R.id.tvMessage)
    TextView tvMessage;
    private int mType;//1添加银行查看

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        // Type 1 shows bank names with icons; other types need the "bankId" extra, which the
        // adapter also checks to choose text-only rows.
        mType = intent.getIntExtra("type", 0);
        if (mType == 1) {
            setTitle(getString(R.string.select_bank));
        } else {
            setTitle(getString(R.string.select_provinces));
            mBankId = intent.getStringExtra("bankId");
            tv_message.setText(R.string.bank_provinces);
        }
        adapter = new BankCardAdapter(this, mType);
        bankLv.setAdapter(adapter);

        mParams = new ArrayMap<>();
        bankLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mType == 1) {
                    Intent intent = new Intent(AvailableBankActivity.this, UserAddBankActivity.class);
                    // In type 1 the tapped item is read from the latest response, availableBankVo,
                    // rather than from the adapter.
                    intent.putExtra("bankName", availableBankVo.getList().get(position).getName());
                    intent.putExtra("bankId", availableBankVo.getList().get(position).getId());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // A tap while a level is still loading is ignored, so a fast second tap cannot
                    // post another request or raise mCount twice.
                    if (mLoading) {
                        return;
                    }
                    // Example: on provinces mCount is 0, so a tap posts type city with that
                    // province's id and mCount becomes 1. A city tap then posts type bank with the
                    // city id, shows the search field and moves mCount to 2.
                    if (mCount == 0) {
                        mParams.put("pb_id", mBankId);
                        mParams.put("type", "city");
                        mLoading = true;
                        mParams.put("param", availableBankVo.getList().get(position).getId());
                        presenter.postData("api/common/getSub", mParams, AvailableBankVo.class);
                        tv_message.setText(R.string.bank_city);
                        setTitle(getString(R.string.select_city));
                    } else if (mCount == 1) {
                        mParams.put("pb_id", mBankId);
                        mParams.put("type", "bank");
                        mLoading = true;
                        mParams.put("param", availableBankVo.getList().get(position).getId());
                        presenter.postData("api/common/getSub", mParams, AvailableBankVo.class);
                        tv_message.setText(R.string.bank_county);
                        setTitle(getString(R.string.select_branch));
                        editKey.setVisibility(View.VISIBLE);
                    } else {
                        // the branch list may be filtered by the search key, so read the item the adapter shows
                        Intent intent = new Intent(AvailableBankActivity.this, UserAddBankActivity.class);
                        intent.putExtra("bankName", adapter.getList().get(position).getNewField());
                        intent.putExtra("bankId", adapter.getList().get(position).getId());
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    // The increment also runs in the returning branch, but finish has already been
                    // called there, so it has no further effect.
                    mCount++;
                }
            }
        });
        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text sets mKey to null, and likeList then shows the whole list again.
                if (!TextUtils.isEmpty(s.toString())) {

                    mKey = s.toString();

                } else
                    mKey = null;
                likeList();
            }
        });

    }

    /**
     * With a key, gathers into mList each item of mBankList whose getNewField contains the key as
     * a case-sensitive substring, and shows them, or the empty layout with a no-result message.
     * Without a key it shows all of mBankList. Example: key "ab" over "xaby" and "xyz" keeps only
     * "xaby". notifyDataSetChanged runs in every case.
     */
    private void likeList() {
        if (!TextUtils.isEmpty(mKey)) {
            // mList is cleared in place rather than replaced, because the adapter may already hold
            // this same list object.
            if (mList.size() > 0)
                mList.clear();
            for (int i = 0; i < mBankList.size(); i++) {
                if (mBankList.get(i).getNewField().contains(mKey))
                    mList.add(mBankList.get(i));
            }

            if (mList.size() > 0) {
                lay_empty.setVisibility(View.GONE);
                bankLv.setVisibility(View.VISIBLE);
                adapter.setList(mList);

            } else {
                lay_empty.setVisibility(View.VISIBLE);
                bankLv.setVisibility(View.GONE);
                imgMessage.setBackgroundResource(R.drawable.locatingnull);
                tvMessage.setText(R.string.message_no_result);

            }
        } else {

            lay_empty.setVisibility(View.GONE);
            bankLv.setVisibility(View.VISIBLE);

            adapter.setList(mBankList);

        }

        adapter.notifyDataSetChanged();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        mList = new ArrayList<>();
        if (mType == 1) {
            presenter.postData("api/member_bank/bankOptions", AvailableBankVo.class);
        } else {
            mParams.put("pb_id", mBankId);
            mParams.put("type", "province");


            presenter.postData("api/common/getSub", mParams, AvailableBankVo.class);
        }


    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_banklist;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // mLoading is cleared as soon as a new level arrives, so the freshly shown list accepts
        // taps right away.
        if (dataVo instanceof AvailableBankVo) {
            availableBankVo = (AvailableBankVo) dataVo;
            mLoading = false;
            if (availableBankVo != null) {
                mBankList = availableBankVo.getList();
                // Going through likeList keeps any typed search key applied to the newly loaded
                // level.
                likeList();

            }

        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // The next level did not come, so the list on screen may be picked from again.
        if (mLoading) {
            mLoading = false;
            mCount--;
        }
    }

    class BankCardAdapter extends BaseAdapter {
        private Context mContext;
        private List<AvailableBankVo.ListBean> list;
        private int mType;

        public BankCardAdapter(Context context, int type) {
            mContext = context;
            this.mType = type;
        }

        /**
         * Null or empty input becomes a fresh empty list, so after any setList call getView and
         * getItem never meet a null list; getCount covers the time before the first call.
         */
        private void setList(List<AvailableBankVo.ListBean> list) {
            if (list != null && list.size() > 0)
                this.list = list;
            else
                this.list = new ArrayList<>();

        }

        private List<AvailableBankVo.ListBean> getList() {
            return list;
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click listener works from position, not from this id.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.bank_list_item, null, false);
                holder.tvBank = (TextView) convertView.findViewById(R.id.bankTv);
                holder.imgBank = (ImageView) convertView.findViewById(R.id.bankImg);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // A non-empty mBankId means province, city or branch mode, where rows show getNewField
            // with the icon hidden; otherwise rows show the bank name and load its icon through
            // ImageManager.
            if (!TextUtils.isEmpty(mBankId)) {
                holder.tvBank.setText(list.get(position).getNewField());
                holder.imgBank.setVisibility(View.GONE);
            } else {
                holder.tvBank.setText(list.get(position).getName());
                holder.imgBank.setVisibility(View.VISIBLE);
                ImageManager.load(mContext, list.get(position).getIcon(), holder.imgBank);
            }
            return convertView;
        }

        class ViewHolder {
            ImageView imgBank;
            TextView tvBank;
        }
    }
}
