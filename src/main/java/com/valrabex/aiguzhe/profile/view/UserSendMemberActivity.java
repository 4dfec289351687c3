/*
 * Shows the member card. loadData and each received LevelEvent post the same card request.
 * showContentView then sets the status text, background, end time and HTML description from the
 * response. Tapping tvLevel opens MemberLevelActivity.
 */
package com.valrabex.aiguzhe.profile.view;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.profile.event.LevelEvent;
import com.valrabex.aiguzhe.profile.vo.PaiMemberVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.view.MvpActivity;

import org.greenrobot.eventbus.Subscribe;

public class UserSendMemberActivity extends MvpActivity<MvpBasePresenter> {
    @Bind(R.id.lay_send)
    LinearLayout lay_send;
    @Bind(R.id.tvStatus)
    TextView tvStatus;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.webContent)
    WebView webContent;

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        setTitle(getString(R.string.my_pai_member));
        webContent.setBackgroundColor(0);//背景设为透明
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.postData("api/member_center/card", PaiMemberVo.class);
    }

    /**
     * Fetches the card again whenever a LevelEvent is received, so the screen shows the current
     * state after such an event.
     */
    @Subscribe
    public void onEvent(LevelEvent event) {
        presenter.postData("api/member_center/card", PaiMemberVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_send_member;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Every response is cast to PaiMemberVo without checking the URL; a null response leaves
        // the views unchanged.
        PaiMemberVo paiMemberVo = (PaiMemberVo) dataVo;
        if (paiMemberVo != null) {
            // The same isUnExpired flag chooses both the status text and the background below.
            tvStatus.setText(paiMemberVo.isUnExpired() ? getString(R.string.earnings_in_the) : getString(R.string.text_overdue));
            if (paiMemberVo.isUnExpired()) {
                lay_send.setBackgroundResource(R.drawable.send_background);
            } else {
                lay_send.setBackgroundResource(R.drawable.send_background2);
            }

            tvTime.setText(paiMemberVo.getEndTime());
            // The HTML is loaded with no base URL and is read as UTF-8.
            webContent.loadDataWithBaseURL(null, paiMemberVo.getAlready_pi_info(), "text/html", "utf-8", null);
        }
    }

    @OnClick(R.id.tvLevel)
    void goLevel() {
        startActivity(new Intent(this, MemberLevelActivity.class));
    }
}
