/*
 * Runs MvpBasePresenter's postData, getData and upload through a minimal MvpActivity against the
 * backend that ShopTest starts. The tests check that replies are parsed into the requested BaseVo
 * class and delivered to showContentView, onUploadSuccess or onError. Screen records what each
 * callback receives; send clears those fields, fires one request and polls the main looper until a
 * reply lands. Requests in one test share the session, so a login is followed by calls that need
 * it.
 */
package com.valrabex.mvp.presenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.ShopTest;
import com.valrabex.aiguzhe.profile.vo.AreaSelectVo;
import com.valrabex.aiguzhe.profile.vo.UploadVo;
import com.valrabex.aiguzhe.profile.vo.UserInfoVo;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.network.ResponseInfo;
import com.valrabex.mvp.view.MvpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * MvpBasePresenter through a screen base against the running backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MvpBasePresenterTest extends ShopTest {
    /** A screen that records what its presenter delivers. */
    public static class Screen extends MvpActivity<MvpBasePresenter> {
        /**
         * url doubles as the done flag: every callback sets it, so await stops on a success and on
         * an error alike.
         */
        String url;
        BaseVo vo;
        ResponseInfo error;

        @Override
        protected void loadData(Bundle savedInstanceState, Intent intent) {
        }

        @Override
        protected void initView(Bundle savedInstanceState, Intent intent) {
        }

        @Override
        public int getViewLayout() {
            // The screen only needs a layout that inflates, so an existing title bar layout is
            // enough.
            return R.layout.mvp_title_bar;
        }

        @Override
        public void showContentView(String url, BaseVo vo) {
            this.url = url;
            this.vo = vo;
        }

        @Override
        public void onUploadSuccess(String url, BaseVo vo) {
            showContentView(url, vo);
        }

        @Override
        public void onError(ResponseInfo info) {
            // super.onError runs first, so the base screen's own handling (the toast that the
            // refusal test checks) still happens.
            super.onError(info);
            url = info.getUrl();
            error = info;
        }

        void await() throws InterruptedException {
            // Waits up to 200 rounds of 50 ms, about 10 s, then returns without failing; the
            // assertions after send report a reply that never came.
            for (int i = 0; i < 200 && url == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(50);
            }
        }

        void send(Consumer<MvpBasePresenter> request) throws InterruptedException {
            // Cleared before each request, so values left from the previous reply cannot satisfy
            // the next assertions.
            url = null;
            vo = null;
            error = null;
            // presenter is the one MvpActivity created for this screen.
            request.accept(presenter);
            await();
        }
    }

    private static ArrayMap<String, Serializable> login(String password) {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("identity", "13800138000");
        params.put("password", password);
        return params;
    }

    @Test
    public void requestsReachTheServerAndRepliesReachTheView() throws Exception {
        final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

        screen.send(p -> p.postData("api/login/login", login("123456"), UserInfoVo.class));
        assertEquals("api/login/login", screen.url);
        assertEquals("测试会员", ((UserInfoVo) screen.vo).getShowName());

        // the session cookie from the login goes with the GET
        screen.send(p -> p.getData("api/member_center/index", UserInfoVo.class));
        assertNull(screen.error);
        assertEquals(1001, ((UserInfoVo) screen.vo).getCustomerId());

        // postData without parameters; the reply holds two top-level regions, the second with a
        // sub-region of the same name.
        screen.send(p -> p.postData("api/common/getRegion", AreaSelectVo.class));
        AreaSelectVo regions = (AreaSelectVo) screen.vo;
        assertEquals(2, regions.data.size());
        assertEquals("上海市", regions.data.get(1).name);
        assertEquals("上海市", regions.data.get(1).sub.get(0).name);

        File picture = File.createTempFile("picture", ".jpg");
        // The reply's size of "3" matches the three bytes written to the temporary file.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        final ArrayMap<String, Serializable> upload = new ArrayMap<>();
        upload.put("type", "source");
        upload.put("source", picture);
        screen.send(p -> p.upload("api/common/uploadImage", upload, UploadVo.class));
        assertEquals("api/common/uploadImage", screen.url);
        assertEquals("3", ((UploadVo) screen.vo).urls.get(0).size);
    }

    @Test
    public void aRefusalReachesOnErrorWithTheServersMessage() throws Exception {
        final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.send(p -> p.postData("api/login/login", login("wrong"), UserInfoVo.class));
        assertEquals("api/login/login", screen.error.getUrl());
        assertEquals("账号或密码错误", screen.error.getMessage());
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refusal reaches only onError, so no value is delivered.
        assertNull(screen.vo);
    }
}
