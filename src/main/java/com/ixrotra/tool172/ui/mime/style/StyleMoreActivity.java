/*
 * Lists every stored clothing style in a vertical list; tapping one opens StyleShowActivity for
 * it. initView loads all styles once from the style DAO and builds the adapter, which bindEvent
 * then uses to attach the item click handler. The back button closes the screen.
 */
package com.ixrotra.tool172.ui.mime.style;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.lgzkmmax.qjx.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.ixrotra.tool172.adapter.StyleItemAdapter;
import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.databinding.ActivityStyleMoreBinding;
import com.ixrotra.tool172.entitys.StyleEntity;

import java.util.List;

public class StyleMoreActivity extends BaseActivity<ActivityStyleMoreBinding, BasePresenter> {
    private List<StyleEntity> listAda;
    private StyleItemAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The listener is raw, so the item arrives as Object and is cast to StyleEntity before it
        // is passed on.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                StyleEntity data = (StyleEntity) o;
                StyleShowActivity.start(mContext, data);
            }
        });
    }

    @Override
    public void initView() {
        binding.includeStyleMore.setTitleStr("服装学习");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        // All styles are read once here; nothing in this class reloads them later.
        listAda = DatabaseManager.getInstance(mContext).getStyleDao().queryAll();
        binding.rvStyleMore.setLayoutManager(linearLayoutManager);
        // Each item gets 16dp on all four sides, so two neighbouring items are 32dp apart (bottom
        // of one plus top of the next).
        binding.rvStyleMore.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = ConvertUtils.dp2px(16);
                outRect.bottom = ConvertUtils.dp2px(16);
                outRect.left = ConvertUtils.dp2px(16);
                outRect.right = ConvertUtils.dp2px(16);
            }
        });
        // The adapter is created here, and bindEvent uses it to set the item click handler.
        adapter = new StyleItemAdapter(mContext, listAda, R.layout.item_style);
        binding.rvStyleMore.setAdapter(adapter);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_style_more);
    }
}
