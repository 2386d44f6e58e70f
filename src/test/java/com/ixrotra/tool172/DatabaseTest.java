package com.ixrotra.tool172;

import static org.junit.Assert.*;

import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.dao.NoteBookDao;
import com.ixrotra.tool172.entitys.*;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DatabaseTest extends AppTestBase {
    private final DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());

    private static ArticleEntity article(String title, String kind) {
        ArticleEntity a = new ArticleEntity();
        ArticleItem i = new ArticleItem();
        i.setCt(title);
        a.title = title;
        a.kind = kind;
        a.content = Collections.singletonList(i);
        return a;
    }

    private static StyleEntity style(String title) {
        StyleEntity s = new StyleEntity();
        StyleItem i = new StyleItem();
        i.kind = 1;
        i.cont = title;
        s.title = title;
        s.content = Collections.singletonList(i);
        return s;
    }

    private static NoteBookEntity note(String title) {
        NoteBookEntity n = new NoteBookEntity();
        n.setTitle(title);
        return n;
    }

    @Test
    public void keywordMatchesPartOfTitleOnly() {
        db.getArticleDao().insertAll(Arrays.asList(article("红色长裙", "a"), article("蓝色衬衫", "a")));
        db.getStyleDao().insertAll(Arrays.asList(style("红色长裙"), style("蓝色衬衫")));
        db.getNoteBookDao().I丨L(note("红色长裙"));
        db.getNoteBookDao().I丨L(note("蓝色衬衫"));
        List<ArticleEntity> a = db.getArticleDao().queryByKeyword("长");
        List<StyleEntity> s = db.getStyleDao().IL1Iii("长");
        List<NoteBookEntity> n = db.getNoteBookDao().IL1Iii("长");
        assertEquals(1, a.size());
        assertEquals("红色长裙", a.get(0).title);
        assertEquals(1, s.size());
        assertEquals("红色长裙", s.get(0).title);
        assertEquals(1, n.size());
        assertEquals("红色长裙", n.get(0).title);
    }

    @Test
    public void classifyLimitAndContentLists() {
        db.getArticleDao().insertAll(Arrays.asList(article("t1", "a"), article("t2", "b"), article("t3", "a")));
        db.getStyleDao().insertAll(Arrays.asList(style("s1"), style("s2"), style("s3")));
        List<ArticleEntity> b = db.getArticleDao().queryByClassify("b");
        assertEquals(1, b.size());
        assertEquals("t2", b.get(0).getContent().get(0).getCt());
        assertEquals(2, db.getArticleDao().queryByClassify("a").size());
        assertEquals(2, db.getArticleDao().queryLimit(2).size());
        List<StyleEntity> s = db.getStyleDao().queryLimit(2);
        assertEquals(2, s.size());
        assertEquals("s1", s.get(0).getContent().get(0).getCont());
        assertEquals(1, s.get(0).getContent().get(0).getKind());
    }

    @Test
    public void newNoteInsertsEditedNoteUpdatesInPlace() {
        NoteBookDao dao = db.getNoteBookDao();
        dao.I丨L(note("旧"));
        NoteBookEntity n = dao.queryAll().get(0);
        assertTrue(n.getId() > 0);
        n.setTitle("新");
        dao.Ilil(n);
        List<NoteBookEntity> all = dao.queryAll();
        assertEquals(1, all.size());
        assertEquals(n.getId(), all.get(0).getId());
        assertEquals("新", all.get(0).getTitle());
    }
}
