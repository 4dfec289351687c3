/*
 * Shows the member's bank cards and lets the user add one, resubmit a rejected one, delete one, or
 * pick one for a withdrawal. loadData posts the index request, and the response comes back through
 * showContentView, which stores the BankVo and calls initData. initData picks one of three panels:
 * review status, card list, or empty state. It also sets the menu label, which addBank later reads
 * to choose between adding and deleting. A BankEvent reloads the index, and a delete response
 * switches straight to the empty state.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.BankEvent;
import com.valrabex.aiguzhe.profile.event.BankVoEvent;
import com.valrabex.aiguzhe.profile.event.BindBankEvent;
import com.valrabex.aiguzhe.profile.vo.BankVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpActivity;
import com.joooonho.SelectableRoundedImageView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnBackPressListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class UserBankActivity extends MvpActivity<MvpBasePresenter> implements FamiliarRecyclerView.OnItemClickListener {
    @Bind(R.id.bankcard_recyclerView)
    FamiliarRecyclerView recyclerView;
    @Bind(R.id.layout_empty)
    LinearLayout layout_empty;
    @Bind(R.id.layoutMessage)
    LinearLayout layoutMessage;
    @Bind(R.id.imgIcon)
    ImageView imgIcon;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tv_message)
    TextView tv_message;
    @Bind(R.id.btnAgain)
    Button btnAgain;
    private BankAdapter adapter;
    /**
     * Taken from the intent extra, and false when it is absent. When true, tapping a row returns
     * that card and pressing back posts a notification.
     */
    private boolean isWithdrdwal;
    /**
     * The last index response; again() and the delete dialog read its list at click time.
     */
    private BankVo bankVo;
    /**
     * Reused for each delete request, so put replaces the previous "id".
     */
    private ArrayMap<String, Serializable> mParams;

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The response arrives in showContentView with this URL, and BankVo.class tells the
        // presenter how to parse it.
        presenter.postData("api/member_bank/index", BankVo.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.my_bank));
        isWithdrdwal = intent.getBooleanExtra("isWithdrdwal", false);
        mParams = new ArrayMap<>();
        recyclerView.setOnItemClickListener(this);

    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_user_bank_card_list;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Index responses arrive as BankVo; delete responses are parsed as BaseVo and reach the
        // url check below instead.
        if (dataVo instanceof BankVo) {
            bankVo = (BankVo) dataVo;
            if (bankVo != null)
                initData();
        }
        //移除所有银行卡
        if (url.endsWith(("api/member_bank/del"))) {
            // No new index request is made here: the empty panel is shown directly and the menu
            // reverts to the add label.
            layout_empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            setMenuText(getString(R.string.menu_add));
        }

    }

    private void initData() {
        // A valid submission means a card is pending review or was rejected. The status panel then
        // replaces both the list and the empty state, and the menu text is cleared.
        if (bankVo.isIsValid()) {
            layout_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            layoutMessage.setVisibility(View.VISIBLE);
            //是否等待审核
            if (bankVo.isWait()) {
                tvStatus.setText(getString(R.string.tv_submit_success));
                tvStatus.setTextColor(UIUtils.getColor(R.color.green));
                tv_message.setText(getString(R.string.tv_one_to_three));
                imgIcon.setBackgroundResource(R.drawable.audit);
                btnAgain.setVisibility(View.GONE);
            } else {
                tvStatus.setText(R.string.audit_failure);
                tvStatus.setTextColor(UIUtils.getColor(R.color.red));
                tv_message.setText(getString(R.string.reason) + bankVo.getNotes());
                imgIcon.setBackgroundResource(R.drawable.failure);
                btnAgain.setVisibility(View.VISIBLE);
            }
            setTitle(getString(R.string.bind_bank));
            setMenuText("");
            return;
        }
        // The menu label set in this branch is what addBank compares. With two cards the list
        // shows and the label becomes management; with none, the empty panel shows and the label
        // is add.
        if (bankVo.getList() != null && bankVo.getList().size() > 0) {
            adapter = new BankAdapter(bankVo.getList(), UserBankActivity.this);
            recyclerView.setAdapter(adapter);
            layout_empty.setVisibility(View.GONE);
            layoutMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            menuView.setText(R.string.menu_management);
        } else {
            menuView.setText(R.string.menu_add);
            layout_empty.setVisibility(View.VISIBLE);
            layoutMessage.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.menuView)
    void addBank(View view) {
        switch (view.getId()) {
            case R.id.menuView:
                // If the label equals menu_add, the add screen opens. Any other label, such as
                // management, opens the delete dialog.
                if (menuView.getText().toString().equals(getString(R.string.menu_add)))
                    startActivity(new Intent(UserBankActivity.this, UserAddBankActivity.class));
                else
                    showDelBank();
                break;
        }
    }

    @OnClick(R.id.btnAgain)
    void again() {
        Intent intent = new Intent(UserBankActivity.this, UserAddBankActivity.class);
        // Passes the first card's accId so the add screen can resubmit for that account; with an
        // empty list no extra is sent.
        if (bankVo.getList() != null && bankVo.getList().size() > 0) {
            intent.putExtra("accId", bankVo.getList().get(0).getAccId());
        }
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(BankEvent event) {
        // Any BankEvent on the subscribed bus re-requests the index, which runs initData again
        // with fresh data.
        presenter.postData("api/member_bank/index", BankVo.class);
    }

    @Override
    public void onItemClick(FamiliarRecyclerView familiarRecyclerView, View view, int position) {
        // position indexes the adapter's list. Outside withdrawal mode a tap does nothing.
        if (isWithdrdwal) {
            EventBus.getDefault().post(new BankVoEvent(adapter.getList().get(position)));
            finish();
        }
    }

    /**
     * Built once on first use and reused. Its listener reads bankVo at click time, so it sees the
     * latest response.
     */
    DialogPlus dialogPlus;

    private void showDelBank() {
        if (dialogPlus == null) {
            dialogPlus = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(R.layout.dialog_delbank))
                    .setGravity(Gravity.BOTTOM)
                    .setContentBackgroundResource(R.color.tranceall)
                    .setCancelable(false)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Only btnDelBank with a non-empty list sends a delete, always for the
                            // first card's accId. Every click in the dialog then dismisses it.
                            if (view.getId() == R.id.btnDelBank && bankVo.getList() != null && bankVo.getList().size() > 0) {
                                mParams.put("id", bankVo.getList().get(0).getAccId());
                                presenter.postData("api/member_bank/del", mParams, BaseVo.class);
                            }
                            dialogPlus.dismiss();
                        }
                    })
                    .setOnBackPressListener(new OnBackPressListener() {
                        @Override
                        public void onBackPressed(DialogPlus dialogPlus) {
                            // This parameter hides the field of the same name, but both refer to
                            // the same dialog.
                            dialogPlus.dismiss();
                        }
                    }).create();
        }
        dialogPlus.show();
    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes the activity. In withdrawal mode, BindBankEvent is still
        // posted, telling subscribers that the user left without picking a card.
        super.onBackPressed();
        if (isWithdrdwal)
            EventBus.getDefault().post(new BindBankEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Holds the context only weakly, so the adapter does not keep the activity alive. If the
     * activity is collected, contextRef.get() returns null.
     */
    static class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankViewHolder> {

        private List<BankVo.ListBean> userList;
        WeakReference<Context> contextRef;

        public BankAdapter(List<BankVo.ListBean> list, Context context) {
            this.userList = list;
            contextRef = new WeakReference<Context>(context);

        }

        public List<BankVo.ListBean> getList() {
            return userList;
        }

        @Override
        public BankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent without attaching it, then given match-parent width and
            // wrap-content height.
            View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.user_bankcard_item, parent, false);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.setLayoutParams(layoutParams);
            return new BankViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final BankViewHolder holder, int position) {
            holder.bankNameTv.setText(userList.get(position).getBankName());
            holder.bankNoTv.setText(userList.get(position).getAccountNo());
            // Glide loads the icon URL, caches the source image on disk, and shows default_img if
            // loading fails.
            Glide.with(contextRef.get()).load(userList.get(position).getIcon()).diskCacheStrategy(DiskCacheStrategy.SOURCE).error(R.drawable.default_img).into(holder.bank_icon_iv);
        }

        @Override
        public int getItemCount() {
            // initData builds an adapter only for a non-empty list, so userList is set by the time
            // this is called.
            return userList.size();
        }

        static class BankViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.bankNameTv)
            TextView bankNameTv;
            @Bind(R.id.bankNoTv)
            TextView bankNoTv;
            @Bind(R.id.bankTypeTv)
            TextView bankTypeTv;
            @Bind(R.id.bank_icon_iv)
            SelectableRoundedImageView bank_icon_iv;

            public BankViewHolder(View itemView) {
                super(itemView);
                // Fills the four fields through the holder's binder, then AutoUtils.autoSize
                // adjusts the row's sizes.
                ButterKnife.bind(this, itemView);
                AutoUtils.autoSize(itemView);
            }
        }
    }
}
