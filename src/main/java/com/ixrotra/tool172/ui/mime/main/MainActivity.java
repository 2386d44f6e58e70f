/*
 * Hosts four tab fragments in a ViewPager2 with swiping turned off, so pages change only through
 * the tab bar listener. initView creates the fragments and adds them in tab order, which makes
 * each fragment's list position its page index. After the adapter is set, AdManager is attached to
 * this activity.
 */
package com.ixrotra.tool172.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.lgzkmmax.qjx.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.ixrotra.tool172.databinding.ActivityMainBinding;
import com.ixrotra.tool172.ui.mime.main.fra.MyMainFragment;
import com.ixrotra.tool172.ui.mime.main.fra.OneMainFragment;
import com.ixrotra.tool172.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.tool172.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> {

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * The list order defines the page positions, from oneFra at position 0 to myFra at position 3.
     */
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        //设置ViewPager2不可滑动
        binding.mainPage.setUserInputEnabled(false);

        // The tab position goes straight to setCurrentItem, so the tab bar's order must match
        // mFragmentList. For example, position 2 shows threeFra.
        binding.appTabbar.setNavigationChangeListener((v, position) -> {
            //设置ViewPager2当前页
            binding.mainPage.setCurrentItem(position, true);
        });

        //设置适配器
        MainPager2Adapter pager2Adapter = new MainPager2Adapter(mContext, mFragmentList);
        //设置ViewPager2的缓存页面数量
        binding.mainPage.setOffscreenPageLimit(4);
        //设置ViewPager2适配器
        binding.mainPage.setAdapter(pager2Adapter);
        // Attached after the pager is set up, once the activity's views are in place.
        AdManager.getInstance().attach(this);
    }

    //检测网络状态的监听方法
    @Override
    public void networkstateChange(boolean isOnline) {

    }
@Override
public void onClickCallback(View v) {

}

    /**
     * A button being unchecked also calls this, so only the newly checked button changes the page.
     * Each id maps to the same index as in mFragmentList.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // An id not listed here leaves the current page unchanged.
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                }
            }
        }
    };

    @Override
    public void bindEvent() {

    }


}
