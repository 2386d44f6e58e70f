/*
 * Tests the styles page, the second main tab, with the server from AppTestBase and the app's style
 * table. store(n) seeds n styles titled "款式0" upward, each with a text item and an image item.
 * page2 waits until all four main fragments exist, takes the second as TwoMainFragment and returns
 * its list once it holds the expected number of rows. list() lays the RecyclerView out on a very
 * tall area so every expected row is bound and row() can read any position without scrolling. The
 * tests cover the first fetch, the 20-row cap with an error toast, reading a style, the full list
 * and search.
 */
package com.ixrotra.tool172;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.dao.StyleDao;
import com.ixrotra.tool172.entitys.StyleEntity;
import com.ixrotra.tool172.entitys.StyleItem;
import com.ixrotra.tool172.style.presenter.StylePresenter;
import com.ixrotra.tool172.ui.mime.main.MainActivity;
import com.ixrotra.tool172.ui.mime.main.fra.TwoMainFragment;
import com.lgzkmmax.qjx.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StylesTest extends AppTestBase {
    TwoMainFragment two;

    StyleDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getStyleDao();
    }

    void store(int n) {
        List<StyleEntity> l = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            StyleEntity s = new StyleEntity();
            s.title = "款式" + i;
            s.desc = "描述" + i;
            s.content = Arrays.asList(item(1, "文字" + i), item(2, "http://resource.example/img/s1.png"));
            l.add(s);
        }
        dao().insertAll(l);
    }

    static StyleItem item(int kind, String cont) {
        StyleItem it = new StyleItem();
        it.kind = kind;
        it.cont = cont;
        return it;
    }

    /**
     * Index 1 of the fragment list is taken as the second page, so all four pages must be attached
     * first.
     */
    RecyclerView page2(int rows) {
        MainActivity main = launch(MainActivity.class, null);
        assertTrue(waitUntil(() -> main.getSupportFragmentManager().getFragments().size() == 4));
        two = (TwoMainFragment) main.getSupportFragmentManager().getFragments().get(1);
        return list(two.getView(), R.id.rv_type_list, rows);
    }

    /**
     * Waits for the row count, then measures and lays out at 1080 by 20000 pixels so that every
     * row gets a view holder; 25 rows fit, so row 24 can be read directly.
     */
    static RecyclerView list(View root, int id, int rows) {
        RecyclerView rv = root.findViewById(id);
        assertTrue(waitUntil(() -> rv.getAdapter().getItemCount() == rows));
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    /**
     * Does not wait; callers must have gone through list() so that position i is bound.
     */
    static View row(RecyclerView rv, int i) {
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static String opened(Activity a) {
        return ((StyleEntity) started(a).getSerializableExtra("data")).title;
    }

    /**
     * Polls because the toast appears after background work; it compares the latest toast as a
     * whole.
     */
    static void toast(String text) {
        assertTrue(waitUntil(() -> text.equals(toast())));
    }

    @Test
    public void firstRunFetchesStoresAndListsStyles() {
        // The server's data yields three styles, all stored and listed; a title absent from that
        // data finds nothing.
        RecyclerView rv = page2(3);
        assertEquals(3, dao().count());
        assertEquals("极简风", text(row(rv, 0), R.id.tv_title));
        assertEquals("干净的线条和低饱和色彩，少即是多。", text(row(rv, 0), R.id.tv_content));
        assertEquals("街头风", text(row(rv, 2), R.id.tv_title));
        assertTrue(dao().queryByKeyword("田园风").isEmpty());
    }

    @Test
    public void storedStylesShowTwentyWithoutFetchAndErrorCodeToastsMsg() {
        store(25);
        page2(20);
        // A fresh StylePresenter on the same fragment requests an unknown dataId, so the server's
        // message is toasted.
        new StylePresenter(two).loadStyles("http://resource.example/data/getOssUrlByDataId?dataId=NONE");
        toast("数据不存在");
        // waitUntil returning false means the count stayed at 25 for the whole ten seconds, so the
        // failed request stored nothing.
        assertFalse(waitUntil(() -> dao().count() != 25));
    }

    @Test
    public void readStyleFromPage2() throws Exception {
        store(1);
        row(page2(1), 0).performClick();
        Activity show = next(two.getActivity());
        assertEquals("款式0", text(show.getWindow().getDecorView(), R.id.tv_title));
        // The reader lists title, description, each content item in order and the image last: four
        // rows for one text and one image item.
        RecyclerView rv = list(show.getWindow().getDecorView(), R.id.rv_style_show, 4);
        assertEquals("款式0", text(row(rv, 0), R.id.title_view));
        assertEquals("描述0", text(row(rv, 1), R.id.desc_view));
        assertEquals("文字0", text(row(rv, 2), R.id.text_view));
        assertTrue(row(rv, 3) instanceof ImageView);
        show.findViewById(R.id.iv_title_back).performClick();
        assertTrue(show.isFinishing());
    }

    @Test
    public void allStylesOpenEach() throws Exception {
        store(25);
        page2(20);
        two.getView().findViewById(R.id.iv_more_style).performClick();
        Activity more = next(two.getActivity());
        assertEquals("服装学习", text(more.getWindow().getDecorView(), R.id.tv_title));
        // The full list shows all 25 stored styles, not the page's 20, and tapping row 24 opens
        // "款式24".
        row(list(more.getWindow().getDecorView(), R.id.rv_style_more, 25), 24).performClick();
        assertEquals("款式24", opened(more));
        more.findViewById(R.id.iv_title_back).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void searchStylesByTitle() throws Exception {
        store(25);
        page2(20);
        two.getView().findViewById(R.id.tv_two_search).performClick();
        Activity s = next(two.getActivity());
        EditText et = s.findViewById(R.id.et_search);
        View warn = s.findViewById(R.id.tv_warn);
        et.setText(" ");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        toast("请先输入内容");
        et.setText("无");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        toast("未搜索到相关内容.");
        assertEquals(View.VISIBLE, warn.getVisibility());
        // "式2" matches 款式2 and 款式20 through 款式24, six rows; row 5 is therefore "款式24".
        et.setText("式2"); // a middle part of the title
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, warn.getVisibility());
        RecyclerView rv = list(s.getWindow().getDecorView(), R.id.recycler_search_style, 6);
        row(rv, 5).performClick();
        assertEquals("款式24", opened(s));
        s.findViewById(R.id.iv_search_clear).performClick();
        assertEquals("", et.getText().toString());
    }
}
