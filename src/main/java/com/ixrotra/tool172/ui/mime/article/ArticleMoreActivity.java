/*
 * Shows a tab strip over a ViewPager2, with one ClassifyListFragment and one tab title per name
 * from ItemCatalog.getNames(). The caller picks the tab to open by passing a name to start, which
 * stores it as the "name" extra. initView reads that extra and then calls initTabs. initTabs
 * creates the adapter and the selection listener once, and setData refills the titles, fragments
 * and mediator on every call. A selected tab shows the aa_ic23 background and every other tab
 * shows aa_ic22; the text colour is black in both cases.
 */
package com.ixrotra.tool172.ui.mime.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lgzkmmax.qjx.R;
import com.viterbi.basecore.CoreHelper;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.viterbi.common.log.LogUtil;
import com.ixrotra.tool172.common.ItemCatalog;
import com.ixrotra.tool172.databinding.ActivityArticleMoreBinding;
import com.ixrotra.tool172.ui.mime.main.fra.ClassifyListFragment;

import java.util.ArrayList;
import java.util.List;

public class ArticleMoreActivity extends BaseActivity<ActivityArticleMoreBinding, BasePresenter> {
    /**
     * Kept index-aligned with mFragmentList, so configureTab can look up a tab's title by its
     * pager position.
     */
    private List<String> mTitle = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;
    private String passedName;

    /**
     * Called by TabLayoutMediator once for each adapter position. It inflates item_tab with the
     * title and starts with the unselected background; the listener swaps that background later.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        String title = mTitle.get(position);
        View customView = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
        TextView tvTitle = customView.findViewById(R.id.tv_title);
        tvTitle.setBackgroundResource(R.mipmap.aa_ic22);
        tvTitle.setText(title);
        tab.setCustomView(customView);
    }

    private void initTabs() {

        // Guarded so the adapter, page limit and tab listener are set up only once, and repeated
        // calls don't stack duplicate listeners.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // Keeps up to two pages on each side of the current page alive instead of recreating
            // them.
            binding.viewPager2.setOffscreenPageLimit(2);
            binding.tabLayout.setSelectedTabIndicator(null); // 清除线型指示器
            setTabLayoutListener();
            binding.viewPager2.setAdapter(v2Adapter);
        }

        // 清空以前的数据
        mTitle.clear();
        // Both lists are cleared together so a rebuild does not append titles or fragments after
        // the old ones.
        mFragmentList.clear();
        setData();
    }

    private void setData() {
        // 获取文章目录类型数据
        List<String> itemCatalog = ItemCatalog.getNames();
        for (String title : itemCatalog) {
            mTitle.add(title);
            ClassifyListFragment fragment = ClassifyListFragment.newInstance(title);
            mFragmentList.add(fragment);
        }

        //刷新tab
        v2Adapter.clearAllFragment();
        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }


        // The previous mediator is detached before a new one is bound to the same TabLayout and
        // ViewPager2.
        if (mMediator != null) {
            mMediator.detach();
        }

        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, this::configureTab);
        mMediator.attach();


        v2Adapter.notifyDataSetChanged();
        // Must run after attach, because the tabs that getTabAt returns are created when the
        // mediator attaches.
        setInitialTabSelection(itemCatalog);
    }


    /**
     * Selects the tab whose title equals passedName, and otherwise falls back to the first tab.
     * For example, with names [A, B, C] and passedName "B", indexOf gives 1, so the second tab is
     * selected.
     */
    private void setInitialTabSelection(List<String> names) {
        LogUtil.log("------------",passedName);
        if (passedName != null && names.contains(passedName)) {
            int position = names.indexOf(passedName);
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
        } else {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
        }
    }


    private void setTabLayoutListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabView(tab, R.mipmap.aa_ic23, Color.BLACK);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, R.mipmap.aa_ic22, Color.BLACK);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The name given here becomes the "name" extra that initView reads to choose the starting tab.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, ArticleMoreActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }


    /**
     * Tabs without a custom view are skipped, so the listener doesn't touch views that item_tab
     * did not create.
     */
    private void updateTabView(TabLayout.Tab tab, int resId, @ColorInt int textColor) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tvTitle = customView.findViewById(R.id.tv_title);
            tvTitle.setBackgroundResource(resId);
            tvTitle.setTextColor(textColor);
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // Null when the activity is started without the extra; setInitialTabSelection then opens
        // the first tab.
        passedName = getIntent().getStringExtra("name");
        initTabs();
        CoreHelper.getInstance().attachActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            // The fixedImage view closes the screen.
            case R.id.fixedImage:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_more);
    }
}
