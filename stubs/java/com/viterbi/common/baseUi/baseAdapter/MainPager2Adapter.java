// Stand-in for the maker's library (com.viterbi), written from the app's calls.
package com.viterbi.common.baseUi.baseAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

public class MainPager2Adapter extends ViewPager2Adapter {
    public MainPager2Adapter(FragmentActivity activity, List<Fragment> list) {
        super(activity);
        fragments.addAll(list);
    }
}
