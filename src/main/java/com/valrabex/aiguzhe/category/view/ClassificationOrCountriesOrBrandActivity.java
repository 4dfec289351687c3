/*
 * Shows goods for a category, country, brand or keyword search as tabbed pages, with a right-side
 * drawer for filtering. getTitleViewLayout copies intent extras into mGoodListVo, initView
 * configures views for the show id, and loadData requests the goods list. showContentView hands a
 * GoodsListVo to setData, which builds one fragment per category, and a ScreenVo to intScreening,
 * which builds the drawer sections. Drawer picks collect in cid, cuntreid, mtvPizeSort and the
 * price fields until the OK button writes them into mGoodListVo and posts ScreenEvent. Sort taps
 * post GoodsListEvent, and GoodsNumberEvent updates each tab's count.
 */
package com.valrabex.aiguzhe.category.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrabex.aiguzhe.R;
import com.valrabex.aiguzhe.category.adpter.FilterLvAdapter;
import com.valrabex.aiguzhe.category.adpter.ViewPageTabAdpter;
import com.valrabex.aiguzhe.category.entity.AccordingType;
import com.valrabex.aiguzhe.category.entity.GoodListVo;
import com.valrabex.aiguzhe.category.entity.GoodsListVo;
import com.valrabex.aiguzhe.category.entity.ScreenVo;
import com.valrabex.aiguzhe.eventbus.GoodsListEvent;
import com.valrabex.aiguzhe.eventbus.GoodsNumberEvent;
import com.valrabex.aiguzhe.eventbus.ScreenEvent;
import com.valrabex.aiguzhe.eventbus.UpdataPostionFragment;
import com.valrabex.aiguzhe.widget.CustomGridView;
import com.valrabex.mvp.manager.ImageManager;
import com.valrabex.mvp.model.BaseVo;
import com.valrabex.mvp.presenter.MvpBasePresenter;
import com.valrabex.mvp.utils.UIUtils;
import com.valrabex.mvp.view.MvpFragmentActivity;
import com.flyco.tablayout.SlidingTabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassificationOrCountriesOrBrandActivity extends MvpFragmentActivity<MvpBasePresenter>
        implements FilterLvAdapter.IFilterLvClick {
    @Bind(R.id.btn_reset)
    Button btnReset;
    @Bind(R.id.btn_ok)
    Button btnOk;
    @Bind(R.id.ll_creening)
    LinearLayout llCreening;
    @Bind(R.id.right_drawer)
    RelativeLayout rightDrawer;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.tv_integrated)
    TextView tvIntegrated;
    @Bind(R.id.tv_sales)
    TextView tvSales;
    @Bind(R.id.time_imag)
    ImageView timeImag;
    @Bind(R.id.ly_sales)
    RelativeLayout lySales;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.price_imag)
    ImageView priceImag;
    @Bind(R.id.ly_price)
    RelativeLayout lyPrice;
    @Bind(R.id.ll_goods_list_title)
    LinearLayout llGoodsListTitle;
    @Bind(R.id.stl_title)
    SlidingTabLayout stlTitle;
    @Bind(R.id.tv_numbers)
    TextView tvNumbers;
    @Bind(R.id.ll_button)
    RelativeLayout llButton;
    @Bind(R.id.class_decorator)
    ViewPager classDecorator;
    @Bind(R.id.img_countries_retun)
    ImageView imgCountriesRetun;
    @Bind(R.id.img_countries)
    ImageView imgCountries;
    @Bind(R.id.rl_countries)
    RelativeLayout rlCountries;
    @Bind(R.id.layout_msg)
    LinearLayout mLayout_msg;

    /**
     * Holds the count text for each tab, indexed by tab position. setData creates it with one slot
     * per category, so it stays null until the first list response arrives.
     */
    private String[] goodsNunber;

    ImageView img_good_list_return;
    TextView menView;
    /**
     * The tab whose count is currently shown in tvNumbers.
     */
    private int viewPagePostion;
    /**
     * The tab whose fragment must refresh the next time it is selected. It is set to -1 once that
     * refresh event has been posted.
     */
    private int updataFragmentPostion;
    ViewPageTabAdpter viewpagetabadpter;
    private FragmentTransaction fragmentTransaction;
    /**
     * Direction toggles for the sales and price sorts. A tap on either one clears the other, so at
     * most one is true.
     */
    private boolean timeSort, pizeSort;
    /**
     * The current tab index. The same value also marks which category row the drawer shows as
     * checked.
     */
    private int tableyoutSelect;
    private Drawable drop, rise;
    private GoodsListVo mGoodsListVo;
    private ScreenVo mScreenvo;
    private String[] list_title;
    List<String> list = new ArrayList<>();
    private View view;
    private ViewHolder mViewHolder;
    private FilterLvAdapter mFilterLvAdapterCateGroy;
    private FilterLvAdapter mFilterLvAdapterCountry;
    /**
     * The expanded or collapsed state of the category and country lists, flipped on each arrow
     * tap.
     */
    private boolean CateGorybol, Countrybol;
    private int CateGorySize, CountrySize;
    GoodListVo mGoodListVo = new GoodListVo();
    /**
     * When true, the next menu tap opens the drawer; when false, it closes it. The drawer-closed
     * callback sets it back to true.
     */
    private boolean mOpenRightLayout = true;
    private String mPizeInterval, mStrStart, mStrEnd;
    private EditText mEdittExtStart, mEditTextEnd;
    TextView muver, mSearchet;
    /**
     * One map is shared by every request and cleared before each fill, so no key from an earlier
     * request leaks into a later one.
     */
    ArrayMap<String, Serializable> params = new ArrayMap<>();
    /**
     * These four lists hold the views of each drawer section, indexed 0 to 2 in the order of list.
     * updateaScreening clears them before the drawer is rebuilt.
     */
    private List<RelativeLayout> mLinearLayoutOnelevel = new ArrayList<>();
    private List<TextView> mOneLevelImage = new ArrayList<>();
    private List<LinearLayout> mLinearLayoutTwolevel = new ArrayList<>();
    private List<LinearLayout> mLinearLayoutTwolevelPize = new ArrayList<>();
    private TextView mTvPizeSortaec, mTvPizeSortdesc;
    /**
     * Price-order pick: 1 means ascending, 2 means descending, and 0 or 3 means none. The OK
     * button maps 1 to "asc", 2 to "desc" and anything else to "".
     */
    private int mtvPizeSort;
    private int mCategoryCheckPostion;
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * The pending category and country picks, with "" meaning none. They reach mGoodListVo only
     * when OK is pressed.
     */
    private String cid;
    private String cuntreid;
    /**
     * The tab to jump to when OK is pressed, or -1 when no category was picked. The value also
     * gates the work done in onPageSelected.
     */
    private int category = -1;

    @Subscribe
    public void onEvent(GoodsNumberEvent mGoodsNumberEvent) {
        goodsNunber[mGoodsNumberEvent.postion] = String.valueOf(mGoodsNumberEvent.goodsnumber);
        setGoodNumbers(goodsNunber[viewPagePostion]);
    }

    private void setGoodNumbers(String s) {
        // Builds the count line as HTML: the prefix string in grey, the number in red and the unit
        // string in grey.
        tvNumbers.setText(Html.fromHtml("<font color=\"#535353\">" + getString(R.string.cate_have) + "</font>"
                + "<font color=\"#D21529\">" + s + "</font>"
                + "<font color=\"#535353\">" + getString(R.string.cate_unit_good) + "</font>"));
    }

    @Override
    protected void initView(Bundle savedInstanceState, Intent intent) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        DrawerLayout.LayoutParams drawerParams = (DrawerLayout.LayoutParams) rightDrawer.getLayoutParams();
        // The drawer is made four fifths of the screen width. Integer division runs first, so 1082
        // px gives 1082/5 = 216, then 216*4 = 864.
        int px = outMetrics.widthPixels / 5 * 4;
        drawerParams.width = px;
        rightDrawer.setLayoutParams(drawerParams);
        // The order of these titles matters, because intScreening treats index 0 as the category
        // section, 1 as price and 2 as country.
        list.add(getString(R.string.cate_classify));
        list.add(getString(R.string.cate_price));
        list.add(getString(R.string.cate_producer));
        drop = UIUtils.getDrawable(R.drawable.list_into02);
        // Bounds must be set by hand because the arrows are applied with setCompoundDrawables,
        // which uses a drawable's existing bounds.
        drop.setBounds(0, 0, drop.getMinimumWidth(), drop.getMinimumHeight());
        rise = UIUtils.getDrawable(R.drawable.list_into03);
        rise.setBounds(0, 0, rise.getMinimumWidth(), rise.getMinimumHeight());
        // The toggle is used only as a drawer listener, so no description strings are passed (0,
        // 0).
        ActionBarDrawerToggle MActionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, 0, 0) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Resetting the flag here means the next menu tap opens the drawer even if the
                // user closed it by swiping.
                mOpenRightLayout = true;
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // The screen options are requested only while mScreenvo is null. Once the response
                // is stored, later openings reuse the same drawer.
                if (mScreenvo == null) {
                    params.clear();
                    params.put("cid", mGoodListVo.getCid());
                    params.put("bid", mGoodListVo.getBid());
                    params.put("countryId", mGoodListVo.getCountry_id());
                    presenter.getData("api/product_product/screen", params, ScreenVo.class);
                }
            }
        };

        drawerLayout.addDrawerListener(MActionBarDrawerToggle);
        // Chooses the header by show id. Classification and brand use the filter menu, countries
        // shows the flag row, and goods list shows the search header.
        switch (mGoodListVo.getmShowId()) {
            case AccordingType.ACCORDING_CLASSIFICATION:
                setMenu();
                stlTitle.setVisibility(View.VISIBLE);
                break;
            case AccordingType.ACCORDING_COUNTRIES:
                rlCountries.setVisibility(View.VISIBLE);
                imgCountriesRetun.setVisibility(View.VISIBLE);
                stlTitle.setVisibility(View.VISIBLE);
                break;
            case AccordingType.ACCORDING_BRAND:
                stlTitle.setVisibility(View.VISIBLE);
                setMenu();
                break;
            case AccordingType.ACCORDING_GOODLIST:
                llGoodsListTitle.setVisibility(View.VISIBLE);
                setSelected(tvIntegrated);
                // These views exist only in the goods-list title layout, which getTitleViewLayout
                // returns for that mode.
                muver = (TextView) findViewById(R.id.muver);
                mSearchet = (TextView) findViewById(R.id.search_et);
                setGoodListTitleOnClic();
                break;
        }
        classDecorator.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Switching tabs also moves the checked row in the category adapter to match.
                tableyoutSelect = position;
                if (mFilterLvAdapterCateGroy != null) {
                    mFilterLvAdapterCateGroy.setonclic(tableyoutSelect);
                }
                // This block is skipped while a category pick is pending. The OK button and
                // updateaScreening set category back to -1.
                if (category == -1) {
                    viewPagePostion = position;
                    // If this is the tab OK applied filters to, a refresh is posted once and the
                    // marker is cleared so later visits don't repeat it.
                    if (updataFragmentPostion == position) {
                        EventBus.getDefault().post(new UpdataPostionFragment(updataFragmentPostion));
                        updataFragmentPostion = -1;
                    }

                    // Rebuilds the drawer for the new tab. This does nothing until the drawer has
                    // been built once.
                    updateaScreening();
                    if (!TextUtils.isEmpty(mGoodListVo.getPrice()) && !TextUtils.isEmpty(mGoodListVo.getCountry_id())
                            || !TextUtils.isEmpty(mGoodListVo.getSort()) || !TextUtils.isEmpty(mGoodListVo.getCountry_id())) {
                        // Clears the filter fields and returns to page 1, so the newly selected
                        // tab starts without the previous tab's filters.
                        mGoodListVo.setCid("");
                        mGoodListVo.setCountry_id("");
                        mGoodListVo.setPrice("");
                        mGoodListVo.setSort("");
                        mGoodListVo.setOrder("");
                        mGoodListVo.setPage(1);
                    }
                    // The count is shown only once that tab has reported one; until then the
                    // previous text stays.
                    if (!TextUtils.isEmpty(goodsNunber[viewPagePostion])) {
                        setGoodNumbers(goodsNunber[viewPagePostion]);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void setGoodListTitleOnClic() {
        muver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap follows the flag, not the drawer's actual state, then flips the flag.
                if (mOpenRightLayout) {
                    drawerLayout.openDrawer(rightDrawer);
                } else {
                    drawerLayout.closeDrawer(rightDrawer);
                }
                mOpenRightLayout = !mOpenRightLayout;
            }
        });
        mSearchet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ClassificationOrCountriesOrBrandActivity.this, SearchTwoActivity.class);
                startActivity(intent);
                // This activity finishes, so going back from the search screen does not return
                // here.
                finish();
            }
        });
        // Shows the keyword this list was opened with in the search field.
        mSearchet.setText(mGoodListVo.getKeyword());

    }

    private void setMenu() {
        // The menu view comes from the default title layout and becomes the filter button.
        menView = (TextView) findViewById(R.id.menuView);
        menView.setText(R.string.cate_filter);
        setTitle(mGoodListVo.getTitle());
        menView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOpenRightLayout) {
                    drawerLayout.openDrawer(rightDrawer);
                } else {
                    drawerLayout.closeDrawer(rightDrawer);
                }
                mOpenRightLayout = !mOpenRightLayout;
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        params.clear();
        params.put("keyword", mGoodListVo.getKeyword());
        params.put("cid", mGoodListVo.getCid());
        params.put("country_id", mGoodListVo.getCountry_id());
        params.put("bid", mGoodListVo.getBid());
        params.put("price", mGoodListVo.getPrice());
        params.put("sort", mGoodListVo.getSort());
        params.put("org_id", mGoodListVo.getOrg_id());
        params.put("order", mGoodListVo.getOrder());

        presenter.getData("api/product_product/list", params, GoodsListVo.class);


    }

    @Override
    public int getViewLayout() {
        return R.layout.classification_or_countries_or_brand_avtivity;
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Dispatches on the response type: a goods list builds the tabs, and screen options build
        // the drawer.
        if (dataVo instanceof GoodsListVo) {
            mGoodsListVo = (GoodsListVo) dataVo;
            setData();
        } else if (dataVo instanceof ScreenVo) {
            mScreenvo = (ScreenVo) dataVo;

            intScreening();
        }

    }

    private void setData() {
        // Shows the total count from the response before any per-tab counts arrive.
        setGoodNumbers(String.valueOf(mGoodsListVo.getCount()));
        // In goods-list mode with results, the category list is replaced by one blank-named entry,
        // so exactly one page is built and the tab strip is hidden.
        if (mGoodListVo.getmShowId() == AccordingType.ACCORDING_GOODLIST && mGoodsListVo.getList().size() != 0) {
            stlTitle.setVisibility(View.GONE);
            mGoodsListVo.getCategoryList().clear();
            GoodsListVo.CategoryListBean categorylist = new GoodsListVo.CategoryListBean();
            categorylist.setName("");
            mGoodsListVo.getCategoryList().add(categorylist);
        } else if (mGoodsListVo.getCategoryList().size() == 0) {
            mLayout_msg.setVisibility(View.VISIBLE);
            rlCountries.setVisibility(View.GONE);
            stlTitle.setVisibility(View.GONE);
            return;
        }
        if (mGoodListVo.getmShowId() == AccordingType.ACCORDING_COUNTRIES && mGoodsListVo.getCountry().size() != 0) {
            // The flag image comes from the first country entry and uses the default image as its
            // placeholder.
            UIUtils.resizeView(R.drawable.default_img, imgCountries);
            ImageManager.loadWithScale(this, mGoodsListVo.getCountry().get(0).getSign(), getResources().getDrawable(R.drawable.default_img), imgCountries);
        }
        // Both arrays are sized to the category count, so tab i's title and count share index i.
        list_title = new String[mGoodsListVo.getCategoryList().size()];
        goodsNunber = new String[mGoodsListVo.getCategoryList().size()];
        for (int i = 0; i < mGoodsListVo.getCategoryList().size(); i++) {
            list_title[i] = mGoodsListVo.getCategoryList().get(i).getName();
            // Each fragment receives the shared mGoodListVo, its tab index and its category id as
            // a string.
            fragmentList.add(ClassificationOrCountriesOrBrandOrGoodListFragment.getInstance(mGoodListVo, i, String.valueOf(mGoodsListVo.getCategoryList().get(i).getId())));
        }
        stlTitle.setViewPager(classDecorator, list_title, this, fragmentList);

    }

    private void intScreening() {
        // One section is inflated per title, three in all, and its views are recorded in the lists
        // at the same index.
        for (int i = 0; i < list.size(); i++) {
            view = LayoutInflater.from(this).inflate(R.layout.activity_filter_view, null);
            mViewHolder = new ViewHolder(view);
            mViewHolder.mFilterViewName.setText(list.get(i));
            mOneLevelImage.add(mViewHolder.mFilterViewImg);
            mLinearLayoutOnelevel.add(mViewHolder.nRelBrank);
            mLinearLayoutTwolevel.add(mViewHolder.mRlQishi);
            mLinearLayoutTwolevelPize.add(mViewHolder.mLLPice);
            // The adapters are created once and reused. updateaScreening nulls them so that a
            // rebuild creates fresh ones.
            if (mFilterLvAdapterCateGroy == null) {
                mFilterLvAdapterCateGroy = new FilterLvAdapter(this);
            }
            if (mFilterLvAdapterCountry == null) {
                mFilterLvAdapterCountry = new FilterLvAdapter(this);
            }
            // Section 0 is the category list: the price inputs are hidden and the grid is shown.
            if (i == 0) {
                mLinearLayoutTwolevelPize.get(i).setVisibility(View.GONE);
                mViewHolder.mListView.setVisibility(View.VISIBLE);
                CateGorySize = mScreenvo.getCategory().size();
                if (mGoodListVo.getmShowId() != AccordingType.ACCORDING_GOODLIST) {
                    // Marks the current tab's category as checked, which assumes tableyoutSelect
                    // is less than the category count.
                    mScreenvo.getCategory().get(tableyoutSelect).setOnclic(true);
                    mFilterLvAdapterCateGroy.setListSateGory(mScreenvo.getCategory(), i, tableyoutSelect);
                    mFilterLvAdapterCateGroy.setiFilterLvClick(this);
                } else {
                    // For ACCORDING_GOODLIST there are no category tabs, so the checked item comes
                    // from the last drawer pick instead of the tab.
                    mFilterLvAdapterCateGroy.setListSateGory(AccordingType.ACCORDING_GOODLIST, mScreenvo.getCategory(), i, mCategoryCheckPostion);
                    mFilterLvAdapterCateGroy.setiFilterLvClick(this);
                }
                mViewHolder.mListView.setAdapter(mFilterLvAdapterCateGroy);
            }
            // Section 1 is price. It hides the expand arrow and keeps the input and sort views for
            // the OK button and the listeners below.
            if (i == 1) {
                mOneLevelImage.get(i).setVisibility(View.GONE);
                mEdittExtStart = mViewHolder.mStarPize;
                mEditTextEnd = mViewHolder.mEndPice;
                mTvPizeSortaec = mViewHolder.tvPizeSortAec;
                mTvPizeSortdesc = mViewHolder.tvPizeSortDesc;
                mLinearLayoutTwolevelPize.get(i).setVisibility(View.VISIBLE);

            } else if (i == 2) {
                mLinearLayoutTwolevelPize.get(i).setVisibility(View.GONE);
                mViewHolder.mListView.setVisibility(View.VISIBLE);
                CountrySize = mScreenvo.getCountry().size();
                mFilterLvAdapterCountry.setCountry(mScreenvo.getCountry(), i);
                mFilterLvAdapterCountry.setiFilterLvClick(this);
                mViewHolder.mListView.setAdapter(mFilterLvAdapterCountry);
                mViewHolder.tvFemge.setVisibility(View.GONE);
            }

            // A final copy of the loop index is needed so the listener can tell which section it
            // belongs to.
            final int finalI = i;
            // The arrow toggles collapse only for lists longer than 6 items; shorter lists still
            // flip the flag with no visible change. Example: with 10 categories and CateGorybol
            // false, a tap shows the rise arrow, turns collapse off and sets the flag to true.
            mOneLevelImage.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (finalI == 0) {
                        if (CateGorybol) {
                            if (CateGorySize > 6) {
                                mOneLevelImage.get(finalI).setCompoundDrawables(null, null, drop, null);
                                mFilterLvAdapterCateGroy.setCollapseMode(true);
                            }
                        } else {
                            if (CateGorySize > 6) {
                                mOneLevelImage.get(finalI).setCompoundDrawables(null, null, rise, null);
                                mFilterLvAdapterCateGroy.setCollapseMode(false);
                            }
                        }
                        CateGorybol = !CateGorybol;
                    } else if (finalI == 2) {
                        if (Countrybol) {
                            if (CountrySize > 6) {
                                mOneLevelImage.get(finalI).setCompoundDrawables(null, null, drop, null);
                                mFilterLvAdapterCountry.setCollapseMode(true);
                            }
                        } else {
                            if (CountrySize > 6) {
                                mOneLevelImage.get(finalI).setCompoundDrawables(null, null, rise, null);
                                mFilterLvAdapterCountry.setCollapseMode(false);
                            }
                        }
                        Countrybol = !Countrybol;
                    }
                }
            });
            // This runs once the price views exist, on passes 1 and 2, so the second pass replaces
            // the listeners with equivalent ones.
            if (mTvPizeSortaec != null && mTvPizeSortdesc != null) {
                mTvPizeSortaec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on ascending selects it (1), or, if ascending is already selected,
                        // deselects it (3) and greys the label.
                        if (mtvPizeSort != 1) {
                            mTvPizeSortaec.setBackgroundResource(R.drawable.border_bacground_red);
                            mTvPizeSortdesc.setBackgroundResource(R.drawable.border_hui);
                            mTvPizeSortaec.setTextColor(getResources().getColor(R.color.white));
                            mTvPizeSortdesc.setTextColor(getResources().getColor(R.color.bordhui));
                            mtvPizeSort = 1;
                        } else {
                            mTvPizeSortaec.setBackgroundResource(R.drawable.border_hui);
                            mTvPizeSortaec.setTextColor(getResources().getColor(R.color.bordhui));

                            mtvPizeSort = 3;
                        }
                    }
                });
                mTvPizeSortdesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The descending tap mirrors the ascending one: it selects with 2, and
                        // deselects with 3 when already selected.
                        if (mtvPizeSort != 2) {
                            mTvPizeSortaec.setBackgroundResource(R.drawable.border_hui);
                            mTvPizeSortdesc.setBackgroundResource(R.drawable.border_bacground_red);
                            mTvPizeSortaec.setTextColor(getResources().getColor(R.color.bordhui));
                            mTvPizeSortdesc.setTextColor(getResources().getColor(R.color.white));
                            mtvPizeSort = 2;
                        } else {
                            mTvPizeSortdesc.setBackgroundResource(R.drawable.border_hui);
                            mTvPizeSortdesc.setTextColor(getResources().getColor(R.color.bordhui));
                            mtvPizeSort = 3;
                        }
                    }
                });
            }
            // Sections are appended to the drawer container in index order.
            llCreening.addView(view);
        }
    }

    @Override
    public void filteriIemOnClickBrand(int type, int position, int isCheck, boolean onclick) {
        category = position;
        if (onclick) {
            cid = String.valueOf(isCheck);
        } else {
            cid = "";
        }
        mCategoryCheckPostion = position;
        tableyoutSelect = mCategoryCheckPostion;
    }


    @Override
    public void FinterItemOnColikProductgrouplist(int type, int position, int isCheck, boolean onclic) {
        cuntreid = onclic ? String.valueOf(isCheck) : "";
    }

    @Override
    protected int getTitleViewLayout() {
        mGoodListVo.setPage(1);
        mGoodListVo.setTitle(getIntent().getStringExtra("title") == null ? "" : getIntent().getStringExtra("title"));
        mGoodListVo.setmShowId(getIntent().getIntExtra("showid", 0));
        mGoodListVo.setCid(getIntent().getStringExtra("cid") == null ? "" : getIntent().getStringExtra("cid"));
        mGoodListVo.setCountry_id(getIntent().getStringExtra("country_id") == null ? "" : getIntent().getStringExtra("country_id"));
        mGoodListVo.setBid(getIntent().getStringExtra("bid") == null ? "" : getIntent().getStringExtra("bid"));
        mGoodListVo.setKeyword(getIntent().getStringExtra("keyword") == null ? "" : getIntent().getStringExtra("keyword"));
        mGoodListVo.setOrg_id(getIntent().getStringExtra("org_id") == null ? "" : getIntent().getStringExtra("org_id"));
        mGoodListVo.setRecommend(getIntent().getStringExtra("recommend") == null ? "" : getIntent().getStringExtra("recommend"));
        mGoodListVo.setIs_new(getIntent().getStringExtra("is_new") == null ? "" : getIntent().getStringExtra("is_new"));
        return mGoodListVo.getmShowId() == AccordingType.ACCORDING_COUNTRIES ? -1 : mGoodListVo.getmShowId() == AccordingType.ACCORDING_GOODLIST ? R.layout.good_list_title : 0;
    }

    /**
     * This acts only after the drawer has been built, which is when the country adapter is
     * non-null. It then clears section views, pending picks and the price sort, and rebuilds all
     * sections.
     */
    public void updateaScreening() {
        if (mFilterLvAdapterCountry != null) {
            mLinearLayoutOnelevel.clear();
            mOneLevelImage.clear();
            mLinearLayoutTwolevel.clear();
            mLinearLayoutTwolevelPize.clear();
            mFilterLvAdapterCountry.setReset();
            // Every mode forgets the picked cid, country and tab to jump to. showId 4 keeps its
            // category adapter; other modes drop it so a new one is created.
            cid = "";
            cuntreid = "";
            category = -1;
            if (mGoodListVo.getmShowId() != AccordingType.ACCORDING_GOODLIST) {
                mFilterLvAdapterCateGroy = null;
            }
            mFilterLvAdapterCountry = null;
            // The old section views must be removed, or intScreening would append a second set
            // below them.
            llCreening.removeAllViews();
            mtvPizeSort = 0;
            mTvPizeSortaec.setBackgroundResource(R.drawable.border_bacground_red);
            mTvPizeSortdesc.setBackgroundResource(R.drawable.border_hui);
            mTvPizeSortaec.setTextColor(getResources().getColor(R.color.white));
            mTvPizeSortdesc.setTextColor(getResources().getColor(R.color.bordhui));
            intScreening();
        }

    }


    @OnClick({R.id.btn_reset, R.id.btn_ok, R.id.ll_creening, R.id.right_drawer, R.id.drawer_layout,
            R.id.tv_integrated, R.id.ll_button, R.id.ly_sales, R.id.ly_price,
            R.id.img_countries_retun})
    public void onClick(View view) {
        // One handler serves every id listed above. Each case resets or sets its own state.
        switch (view.getId()) {

            case R.id.tv_integrated:
                // Integrated resets all sort labels, highlights itself and posts the default sort.
                setTheSelected();
                setSelected(tvIntegrated);
                SendCCBGEvent("default", timeSort);
                break;

            case R.id.ly_sales:
                setTheSelected();
                setSelected(tvSales);
                // The arrow shows the state about to be set. Example: timeSort true shows off and
                // becomes false; false shows on and becomes true.
                if (timeSort) {
                    timeImag.setImageResource(R.drawable.off);
                } else {
                    timeImag.setImageResource(R.drawable.on);
                }
                timeSort = !timeSort;
                pizeSort = false;
                SendCCBGEvent("time", timeSort);
                break;
            case R.id.ly_price:
                setTheSelected();
                setSelected(tvPrice);
                if (pizeSort) {
                    priceImag.setImageResource(R.drawable.off);
                } else {
                    priceImag.setImageResource(R.drawable.on);
                }
                pizeSort = !pizeSort;
                timeSort = false;
                SendCCBGEvent("price", pizeSort);
                break;
            case R.id.img_countries_retun:
                finish();
                break;
            case R.id.btn_ok:
                // If a category was picked, the pager jumps to it and the count shown switches to
                // that tab.
                if (category != -1) {
                    classDecorator.setCurrentItem(category);
                    viewPagePostion = classDecorator.getCurrentItem();
                    if (goodsNunber != null && !TextUtils.isEmpty(goodsNunber[viewPagePostion])) {
                        setGoodNumbers(goodsNunber[viewPagePostion]);
                    }
                }
                // Marks the current tab so onPageSelected refreshes it when it is next selected.
                updataFragmentPostion = viewPagePostion;
                mPizeInterval = "";
                mStrStart = mEdittExtStart == null ? "" : mEdittExtStart.getText().toString();
                mStrEnd = mEditTextEnd == null ? "" : mEditTextEnd.getText().toString();
                // A single bound is completed: a missing upper bound becomes 10000 and a missing
                // lower bound becomes 0. Example: "50" with an empty end gives "50_10000".
                if (!TextUtils.isEmpty(mStrStart) && TextUtils.isEmpty(mStrEnd)) {
                    mStrEnd = "10000";
                    mPizeInterval = mStrStart + "_" + mStrEnd;
                }
                if (TextUtils.isEmpty(mStrStart) && !TextUtils.isEmpty(mStrEnd)) {
                    mStrStart = "0";
                    mPizeInterval = mStrStart + "_" + mStrEnd;
                }
                if (!TextUtils.isEmpty(mStrStart) && !TextUtils.isEmpty(mStrStart)) {
                    // Bounds are compared as integers, so non-numeric text makes parseInt throw.
                    // Example: "300" and "100" are swapped to "100_300" and written back to the
                    // fields.
                    if (Integer.parseInt(mStrStart) - Integer.parseInt(mStrEnd) > 0) {
                        // swap the bounds so the interval is ascending
                        String swap = mStrStart;
                        mStrStart = mStrEnd;
                        mStrEnd = swap;
                    }
                    mPizeInterval = mStrStart + "_" + mStrEnd;
                    mEdittExtStart.setText(mStrStart);
                    mEditTextEnd.setText(mStrEnd);
                }


                // The pending picks and price interval are copied into the shared object, paging
                // restarts at 1, and the sort key is always "price".
                mGoodListVo.setCid(cid);
                mGoodListVo.setCountry_id(cuntreid);
                mGoodListVo.setPrice(mPizeInterval);
                mGoodListVo.setPage(1);
                mGoodListVo.setSort("price");
                if (mtvPizeSort == 1) {
                    mGoodListVo.setOrder("asc");
                } else if (mtvPizeSort == 2) {
                    mGoodListVo.setOrder("desc");
                } else {
                    mGoodListVo.setOrder("");
                }
                // ScreenEvent carries no fields, so the new filters travel only through
                // mGoodListVo.
                EventBus.getDefault().post(new ScreenEvent());
                drawerLayout.closeDrawer(rightDrawer);
                // The drawer-closed callback sets this back to true once the drawer finishes
                // closing.
                mOpenRightLayout = false;
                category = -1;
                break;
            case R.id.btn_reset:
                updateaScreening();
                break;

        }
    }

    /**
     * Posts the sort key and direction so subscribers can reorder their lists.
     */
    private void SendCCBGEvent(String Sort_Type, boolean Sorty) {
        EventBus.getDefault().post(new GoodsListEvent(Sort_Type, Sorty));
    }

    public void setSelected(TextView textview_select) {
        textview_select.setTextColor(UIUtils.getColor(R.color.red));
    }

    /**
     * Resets all three sort labels to blue and both arrows to neutral before one is highlighted.
     */
    public void setTheSelected() {
        tvIntegrated.setTextColor(UIUtils.getColor(R.color.blue));
        tvSales.setTextColor(UIUtils.getColor(R.color.blue));
        tvPrice.setTextColor(UIUtils.getColor(R.color.blue));
        timeImag.setImageResource(R.drawable.up_and_down);
        priceImag.setImageResource(R.drawable.up_and_down);
    }

    /**
     * Holds the views of one inflated drawer section. The constructor binds them from that
     * section's view, so the fields are usable right after construction.
     */
    static class ViewHolder {
        @Bind(R.id.relBrank)
        RelativeLayout nRelBrank;
        @Bind(R.id.filter_vew_name)
        TextView mFilterViewName;
        @Bind(R.id.tvBrand)
        TextView mTvBrand;
        @Bind(R.id.filter_vew_img)
        TextView mFilterViewImg;
        @Bind(R.id.rl_qishi)
        LinearLayout mRlQishi;
        @Bind(R.id.ll_pice)
        LinearLayout mLLPice;
        @Bind(R.id.star_pize)
        EditText mStarPize;
        @Bind(R.id.end_pice)
        EditText mEndPice;
        @Bind(R.id.pice_ok)
        Button mPiceOk;
        @Bind(R.id.lvBrank)
        CustomGridView mListView;
        @Bind(R.id.tv_fenge)
        TextView tvFemge;
        @Bind(R.id.tv_pize_sort_aec)
        TextView tvPizeSortAec;
        @Bind(R.id.tv_pize_sort_desc)
        TextView tvPizeSortDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
