/*
 * Tests the article side of the main page against the server started in AppTestBase and the app's
 * article table. The helpers seed ArticleDao directly (store, art), wait for a fragment's view or
 * a list row to appear (frag, tab, row), and read toasts; page() launches MainActivity and keeps
 * it in main so next(main) can open whatever it started. The tests cover the first fetch, skipping
 * the fetch when articles are stored, server and network error toasts, the category grid into
 * ArticleMoreActivity's tabs, reading an article, and search. ArticlePresenter.urls is a static
 * array shared across tests, so a test that edits it restores it in finally.
 */
package com.ixrotra.tool172;

import static com.ixrotra.tool172.common.ItemCatalog.names;
import static com.ixrotra.tool172.ui.mime.main.ArticlePresenter.urls;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixrotra.tool172.dao.ArticleDao;
import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.entitys.ArticleEntity;
import com.ixrotra.tool172.entitys.ArticleItem;
import com.ixrotra.tool172.ui.mime.article.ArticleMoreActivity;
import com.ixrotra.tool172.ui.mime.article.ArticleShowActivity;
import com.ixrotra.tool172.ui.mime.main.MainActivity;
import com.ixrotra.tool172.ui.mime.main.fra.ClassifyListFragment;
import com.ixrotra.tool172.ui.mime.main.fra.OneMainFragment;
import com.lgzkmmax.qjx.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ArticlesTest extends AppTestBase {
    private MainActivity main;

    /**
     * Goes through DatabaseManager on the Robolectric application, the same call the app's own
     * code can use, so seeded rows are the ones the screens read.
     */
    private static ArticleDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getArticleDao();
    }

    /**
     * Each title becomes one article of the given kind with three content items, an image URL
     * first and then two paragraphs; store(names[0], "t0") yields item types 1, 0, 0.
     */
    private static void store(String kind, String... titles) {
        List<ArticleEntity> l = new ArrayList<>();
        for (String t : titles) l.add(art(t, kind, "http://resource.example/img/a1.png", "p1", "p2"));
        dao().insertAll(l);
    }

    private static ArticleEntity art(String title, String kind, String... cts) {
        ArticleEntity a = new ArticleEntity();
        a.title = title;
        a.kind = kind;
        a.content = new ArrayList<>();
        for (String ct : cts) {
            ArticleItem i = new ArticleItem();
            i.setType(ct.startsWith("http") ? 1 : 0);
            i.setCt(ct);
            a.content.add(i);
        }
        return a;
    }

    /**
     * The supplier queries the fragment manager again on each poll because fragments attach and
     * create their views while the looper runs; it takes the first fragment that matches and
     * already has a view, and fails the test if none appears within waitUntil's limit.
     */
    private static View frag(Activity a, Predicate<Fragment> p) {
        Supplier<View> v = () -> ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(p).map(Fragment::getView).filter(Objects::nonNull).findFirst().orElse(null);
        assertTrue(waitUntil(() -> v.get() != null));
        return v.get();
    }

    /**
     * The instanceof check runs first, so getArguments() is read only on ClassifyListFragment
     * instances, each of which must carry a "name" argument equal to an entry of names.
     */
    private static View tab(Activity a, int i) {
        return frag(a, f -> f instanceof ClassifyListFragment && names[i].equals(f.getArguments().getString("name")));
    }

    private View page() {
        main = launch(MainActivity.class, null);
        return frag(main, OneMainFragment.class::isInstance);
    }

    private static RecyclerView rv(View v, int id) {
        return v.findViewById(id);
    }

    /**
     * A view holder exists only once the RecyclerView has laid out and bound that position, so
     * this waits before reading it.
     */
    private static View row(RecyclerView rv, int i) {
        assertTrue(waitUntil(() -> rv.findViewHolderForAdapterPosition(i) != null));
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Searches every toast shown so far, not just the latest, because other requests can toast
     * after the one being checked; only the start of the text is compared.
     */
    private static boolean toasted(String start) {
        return waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(t -> text(t).startsWith(start)));
    }

    @Test
    public void firstRunFetchesTagsAndStores() {
        // The first run shows exactly one dialog while fetching; the wait ends only once rows are
        // listed and that dialog has been dismissed.
        RecyclerView list = rv(page(), R.id.rv_type_list);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() > 0 && !d.isShowing()));
        Map<String, String> kinds = new HashMap<>();
        for (ArticleEntity a : dao().queryLimit(99)) kinds.put(a.title, a.kind);
        int n = 0;
        // Assumes urls and names line up by index: the articles fetched from urls[i] must be
        // stored with kind names[i]. The dataId after '=' names a JSON resource, so a url ending
        // "dataId=X" is read from "/server/X.json".
        for (int i = 0; i < urls.length; i++) {
            InputStreamReader in = new InputStreamReader(getClass().getResourceAsStream(
                    "/server/" + urls[i].split("=")[1] + ".json"), UTF_8);
            for (ArticleEntity a : new Gson().fromJson(in, ArticleEntity[].class)) {
                // Articles with empty content must not be stored at all, so their expected kind is
                // null; every other one counts toward n.
                boolean kept = !a.content.isEmpty();
                assertEquals(a.title, kept ? names[i] : null, kinds.get(a.title));
                if (kept) n++;
            }
        }
        assertFalse(kinds.containsKey("面料小样整理方法"));
        // n equals the number of stored titles, so nothing outside the JSON files was stored, and
        // the list on the page shows at most 20 of them.
        assertEquals(n, kinds.size());
        assertEquals(Math.min(20, n), list.getAdapter().getItemCount());
    }

    @Test
    public void storedArticlesSuppressFetch() {
        // Twenty-one stored articles are one more than the list shows; no dialog and an unchanged
        // count of 21 prove that no fetch ran.
        String[] t = new String[21];
        for (int i = 0; i < 21; i++) t[i] = "t" + i;
        store(names[0], t);
        RecyclerView list = rv(page(), R.id.rv_type_list);
        assertTrue(waitUntil(() -> list.getAdapter().getItemCount() == 20));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(21, dao().count());
    }

    @Test
    public void unknownDataIdToastsServerMsg() {
        // Swaps the dataId of urls[5] for one the server does not know, so the app must show the
        // server's message; the finally block puts the original url back for the other tests.
        String u = urls[5];
        urls[5] = u.split("=")[0] + "=NOPE";
        try {
            page();
            assertTrue(toasted("数据不存在"));
        } finally {
            urls[5] = u;
        }
    }

    @Test
    public void failedRequestToastsFailure() throws Exception {
        // Binding port 0 gets a free port and closing it leaves nothing listening there, so
        // pointing http.proxyPort at it makes the app's requests fail to connect.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        page();
        assertTrue(toasted("请求失败"));
    }

    @Test
    public void categoriesOpenTheirTab() throws Exception {
        // Category 2 gets two articles and category 0 one, while category 3 stays empty, so the
        // tabs opened later show two rows and the empty view respectively.
        store(names[2], "c1", "c2");
        store(names[0], "a1");
        RecyclerView grid = rv(page(), R.id.rv_item);
        assertEquals(names.length, grid.getAdapter().getItemCount());
        View cell = row(grid, 2);
        assertEquals(names[2], ((TextView) cell.findViewById(R.id.text)).getText().toString());
        cell.performClick();
        // The condition is never true, so this idles the looper for the full ten seconds to let
        // the click's selection change and navigation settle.
        waitUntil(() -> false);
        // The clicked cell and an unclicked one must differ in background: cell 2 is built from
        // aa_ic23 and cell 0 from aa_ic22.
        assertEquals(R.mipmap.aa_ic23, shadowOf(row(grid, 2).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.aa_ic22, shadowOf(row(grid, 0).getBackground()).getCreatedFromResId());
        Activity more = next(main);
        TabLayout tabs = more.findViewById(R.id.tab_layout);
        assertEquals(names.length, tabs.getTabCount());
        assertEquals(2, tabs.getSelectedTabPosition());
        View c = tab(more, 2), e = tab(more, 3);
        assertTrue(waitUntil(() -> rv(c, R.id.recycler).getAdapter().getItemCount() == 2));
        tabs.getTabAt(3).select();
        assertTrue(waitUntil(() -> e.findViewById(R.id.tv_data_empty).getVisibility() == View.VISIBLE));
        assertEquals(0, rv(e, R.id.recycler).getAdapter().getItemCount());
        more.findViewById(R.id.fixedImage).performClick();
        assertTrue(more.isFinishing());
        // A "name" extra that matches no category must leave the first tab selected.
        Intent other = new Intent(main, ArticleMoreActivity.class).putExtra("name", "none");
        assertEquals(0, ((TabLayout) launch(ArticleMoreActivity.class, other).findViewById(R.id.tab_layout))
                .getSelectedTabPosition());
    }

    @Test
    public void readArticle() throws Exception {
        // Content p0, image, p2 lets the reader show a title row followed by each item in order,
        // four rows in all, with the image at row 2.
        dao().insertAll(List.of(art("读文", names[0], "p0", "http://resource.example/img/a2.png", "p2")));
        row(rv(page(), R.id.rv_type_list), 0).performClick();
        Activity show = next(main);
        assertEquals("读文", ((TextView) show.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rv = show.findViewById(R.id.rv_article_show);
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("读文", ((TextView) row(rv, 0).findViewById(R.id.title_view)).getText().toString());
        assertEquals("p0", ((TextView) row(rv, 1).findViewById(R.id.text_view)).getText().toString());
        assertTrue(row(rv, 2).findViewById(R.id.img_view) instanceof ImageView);
        assertEquals("p2", ((TextView) row(rv, 3).findViewById(R.id.text_view)).getText().toString());
        show.findViewById(R.id.iv_title_back).performClick();
        assertTrue(show.isFinishing());
    }

    @Test
    public void searchArticles() throws Exception {
        // "装搭" occurs inside "春装搭配" but not in "秋装面料", so exactly one result is expected.
        store(names[1], "春装搭配", "秋装面料");
        page().findViewById(R.id.tv_one_search).performClick();
        Activity s = next(main);
        EditText et = s.findViewById(R.id.et_search);
        RecyclerView rv = s.findViewById(R.id.recycler_search_article);
        View warn = s.findViewById(R.id.tv_warn);
        et.setText("装搭"); // a middle part of the title
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, rv.getAdapter().getItemCount());
        // A blank query only toasts and leaves the previous results in place, so the one row is
        // still there.
        et.setText("  ");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请先输入内容", toast());
        assertEquals(1, rv.getAdapter().getItemCount());
        row(rv, 0).performClick();
        // Tapping a result starts ArticleShowActivity with the whole entity as the serializable
        // extra "data".
        Intent i = started(s);
        assertEquals(ArticleShowActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("春装搭配", ((ArticleEntity) i.getSerializableExtra("data")).title);
        // A query that matches nothing empties the list, shows tv_warn and toasts.
        et.setText("冬");
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, warn.getVisibility());
        assertEquals("未搜索到相关内容.", toast());
        s.findViewById(R.id.iv_search_clear).performClick();
        assertEquals("", et.getText().toString());
    }
}
