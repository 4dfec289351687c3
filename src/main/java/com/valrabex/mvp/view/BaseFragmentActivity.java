/*
 * Builds the content view of each subclass in onCreate: a vertical LinearLayout with the chosen
 * title bar on top and the layout of getViewLayout() below it. The title-bar views are looked up
 * only after setContentView. Then the back view is wired to onBackPressed and the current title is
 * copied into the title view. ButterKnife is bound next and initView runs last, so initView can
 * use bound fields, the title bar and setMenuText. The onTitleChanged override keeps the title
 * view in step with later setTitle calls, and ButterKnife is unbound in onDestroy.
 */
package com.valrabex.mvp.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrabex.aiguzhe.R;

import butterknife.ButterKnife;

/**
 * A screen of a title bar over the layout of getViewLayout(), bound with ButterKnife before initView runs.
 * getTitleViewLayout(): 0 for the common title bar (back, title, menuView), a layout of the screen's own,
 * or -1 for none.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    protected View toolbar;
    protected TextView menuView;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int titleLayout = getTitleViewLayout();
        if (titleLayout != -1) {
            root.addView(getLayoutInflater().inflate(titleLayout == 0 ? R.layout.mvp_title_bar : titleLayout, root, false));
        }
        View content = getLayoutInflater().inflate(getViewLayout(), root, false);
        // Height 0 with weight 1 makes the content fill whatever height the title bar leaves,
        // whatever height the inflated layout asked for.
        root.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        // These lookups give null when the title layout lacks the ids, as with -1. titleView and
        // the back view are checked for that. setMenuText uses menuView directly, so it needs a
        // title layout that has R.id.menuView.
        toolbar = findViewById(R.id.toolbar);
        menuView = (TextView) findViewById(R.id.menuView);
        titleView = (TextView) findViewById(R.id.title);
        View back = findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        onTitleChanged(getTitle(), 0);
        // Bound after setContentView so ButterKnife finds the views in the tree, and before
        // initView so the fields are set when it runs.
        ButterKnife.bind(this);
        initView(savedInstanceState, getIntent());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * The title bar's right-hand button; an empty text hides it.
     */
    public void setMenuText(String text) {
        menuView.setText(text);
        menuView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    protected int getTitleViewLayout() {
        return 0;
    }

    public abstract int getViewLayout();

    protected abstract void initView(Bundle savedInstanceState, Intent intent);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
