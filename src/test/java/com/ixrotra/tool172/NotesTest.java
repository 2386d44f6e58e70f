/*
 * Tests the notes page (the third main tab), creating and editing a note in AddNoteBookActivity,
 * and note search. The helpers seed NoteBookDao with a fixed time and image, check through Glide's
 * request on a view's tag whether an image finished loading, and drive the cover picker's
 * permission dialog and result. The MainActivity controller is kept in main so tests can pause and
 * resume it to make the page reload from the database. The editor checks cover, title and content
 * in that order before saving and then returns the save time to its caller.
 */
package com.ixrotra.tool172;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.dao.NoteBookDao;
import com.ixrotra.tool172.entitys.NoteBookEntity;
import com.ixrotra.tool172.ui.mime.main.MainActivity;
import com.ixrotra.tool172.ui.mime.main.fra.ThreeMainFragment;
import com.ixrotra.tool172.ui.mime.note.AddNoteBookActivity;
import com.ixrotra.tool172.ui.mime.note.SearchNoteActivity;
import com.ixrotra.tool172.utils.VTBTimeUtils;
import com.lgzkmmax.qjx.R;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class NotesTest extends AppTestBase {
    /**
     * Used both for seeded notes and as the path of the picked media, so loaded() can watch Glide
     * finish loading it.
     */
    static final String IMG = "http://resource.example/img/a1.png";

    static NoteBookDao dao() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getNoteBookDao();
    }

    /**
     * The content is the title plus "内容", so note("秋装") stores "秋装内容"; the fixed lastModified
     * makes the shown time predictable through VTBTimeUtils.formatDateTime.
     */
    static void note(String title) {
        NoteBookEntity n = new NoteBookEntity();
        n.setTitle(title);
        n.setContent(title + "内容");
        n.setImgPath(IMG);
        n.setLastModified(1700000000000L);
        dao().insert(n);
    }

    /**
     * Glide keeps its request on the target view under glide_custom_view_target_tag; null means no
     * load was started on that view, and isComplete is true only once the load has finished.
     */
    static boolean loaded(View v) {
        Request r = (Request) v.getTag(R.id.glide_custom_view_target_tag);
        return r != null && r.isComplete();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    /**
     * A null title expects no "entity" extra, which is how a new note is opened; otherwise the
     * extra's title must match.
     */
    static void assertOpensEditor(Activity from, String title) {
        Intent i = started(from);
        assertEquals(AddNoteBookActivity.class.getName(), i.getComponent().getClassName());
        NoteBookEntity n = (NoteBookEntity) i.getSerializableExtra("entity");
        assertEquals(title, n == null ? null : n.getTitle());
    }

    /** Taps 选封面, 确定 in the dialog, and answers the permission request as the host would. */
    static void pickCover(Activity a, int answer) {
        // The cover button must show the storage-permission dialog first; its positive button
        // triggers the permission request.
        click(a.getWindow().getDecorView(), R.id.iv_title_right1);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(d).getMessage().toString().startsWith("当前功能需要使用存储权限,点击确定获取"));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Under Robolectric the permission request is recorded as a started intent carrying the
        // requested names, which the test reads back and answers.
        Intent request = started(a);
        String[] asked = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(a.getApplication()).grantPermissions(asked);
        // The results array has two entries, so the request must have asked for exactly two
        // permissions; granting them on the application first keeps later permission checks
        // consistent with the answer.
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer, answer}));
        // Idling runs the result callback, which opens the gallery when permission was granted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    ActivityController<MainActivity> main;

    /**
     * Waits for a ThreeMainFragment that is resumed, not just created, because the pager can
     * create pages before showing them; the one-element array lets the lambda hand the fragment
     * out.
     */
    View page3() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.rb_three).performClick();
        Fragment[] f = new Fragment[1];
        assertTrue(waitUntil(() -> {
            for (Fragment x : main.get().getSupportFragmentManager().getFragments())
                if (x instanceof ThreeMainFragment && x.isResumed()) f[0] = x;
            return f[0] != null;
        }));
        return f[0].getView();
    }

    @Test
    public void notesPage() {
        View p = page3();
        Activity a = main.get();
        View none = p.findViewById(R.id.iv_note_nothing), add = p.findViewById(R.id.iv_add_note);
        // With no notes the add button is hidden and the placeholder is shown; tapping the
        // placeholder opens an empty editor.
        assertTrue(waitUntil(() -> add.getVisibility() == View.GONE));
        assertEquals(View.VISIBLE, none.getVisibility());
        none.performClick();
        assertOpensEditor(a, null);

        note("春装");
        note("秋装");
        // Pausing and resuming makes the page reload its notes, which is how the two new rows
        // appear.
        main.pause().resume();
        RecyclerView rv = p.findViewById(R.id.rv_note_book);
        assertTrue(waitUntil(() -> rv.getAdapter().getItemCount() == 2 && rv.findViewHolderForAdapterPosition(1) != null));
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, none.getVisibility());
        assertEquals(View.VISIBLE, add.getVisibility());
        // Position 1 holds "秋装", the second note inserted.
        View item = rv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("秋装", text(item, R.id.tv_note_title));
        assertEquals("秋装内容", text(item, R.id.tv_note_content));
        assertEquals(VTBTimeUtils.formatDateTime(1700000000000L), text(item, R.id.tv_note_time));
        assertTrue(waitUntil(() -> loaded(item.findViewById(R.id.iv_note_bg))));
        add.performClick();
        assertOpensEditor(a, null);
        item.performClick();
        assertOpensEditor(a, "秋装");

        // Rows are deleted straight through the open helper's database by table name, without the
        // dao, and the next resume must empty the list.
        DatabaseManager.getInstance(a).getOpenHelper().getWritableDatabase().delete("NoteBookEntity", null, null);
        main.pause().resume(); // the notes are gone: the list empties beside the placeholder
        assertTrue(waitUntil(() -> none.getVisibility() == View.VISIBLE));
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void newNote() throws Exception {
        Activity a = launch(AddNoteBookActivity.class, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1)); // PictureSelector drops taps within 600 ms
        View r = a.getWindow().getDecorView();
        assertTrue(text(r, R.id.tv_add_time).startsWith(VTBTimeUtils.getCurrentDate().substring(0, 10)));
        TextView title = r.findViewById(R.id.et_add_title), content = r.findViewById(R.id.et_add_content);
        // The counter counts whitespace too: a space and a newline give "2字".
        content.setText(" \n");
        assertEquals("2字", text(r, R.id.tv_add_count));
        View cover = r.findViewById(R.id.iv_image_add_img);
        pickCover(a, PackageManager.PERMISSION_DENIED); // refused: opens nothing, cover unchanged
        assertNull(started(a));
        assertNull(cover.getTag(R.id.glide_custom_view_target_tag));

        // Saving without a cover toasts first, before title and content are checked.
        click(r, R.id.iv_title_right2);
        assertEquals("请选择封面", toast());

        pickCover(a, PackageManager.PERMISSION_GRANTED); // the gallery opens without a second tap
        assertEquals(PictureSelectorSupporterActivity.class.getName(), started(a).getComponent().getClassName());
        // Picking is limited to one image; calling the result listener directly with one media at
        // IMG acts as the user's choice and must start a cover load.
        SelectorConfig c = SelectorProviders.getInstance().getSelectorConfig();
        assertEquals(1, c.maxSelectNum);
        LocalMedia m = new LocalMedia();
        m.setPath(IMG);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(m);
        c.onResultCallListener.onResult(picked);
        assertTrue(waitUntil(() -> loaded(cover)));

        click(r, R.id.iv_title_right2);
        assertEquals("请输入标题", toast());
        title.setText("笔记");
        click(r, R.id.iv_title_right2);
        assertEquals("请输入内容", toast());
        // After the title and content toasts nothing is stored and the editor stays open.
        assertTrue(dao().queryAll().isEmpty());
        assertFalse(a.isFinishing());

        // Surrounding spaces are dropped on save, so " 正文 " is stored as "正文".
        content.setText(" 正文 ");
        click(r, R.id.iv_title_right2);
        assertEquals("保存成功", toast());
        List<NoteBookEntity> all = dao().queryAll();
        assertEquals(1, all.size());
        NoteBookEntity n = all.get(0);
        assertEquals("笔记|正文|" + IMG, n.getTitle() + "|" + n.getContent() + "|" + n.getImgPath());
        assertTrue(a.isFinishing());
        // -1 is Activity.RESULT_OK; the "create" extra carries the saved note's lastModified back
        // to the caller.
        assertEquals(-1, shadowOf(a).getResultCode());
        assertEquals(n.getLastModified(), shadowOf(a).getResultIntent().getLongExtra("create", 0));
    }

    @Test
    public void editNote() {
        note("旧题");
        note("别的");
        // Passing the stored entity as "entity" opens the editor on it, with its fields and image
        // loaded.
        NoteBookEntity n = dao().queryAll().get(0);
        Activity a = launch(AddNoteBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddNoteBookActivity.class).putExtra("entity", n));
        View r = a.getWindow().getDecorView();
        assertEquals("旧题", text(r, R.id.et_add_title));
        assertEquals("旧题内容", text(r, R.id.et_add_content));
        assertEquals(VTBTimeUtils.formatDateTime(n.getLastModified()), text(r, R.id.tv_add_time));
        assertTrue(waitUntil(() -> loaded(r.findViewById(R.id.iv_image_add_img))));
        ((TextView) r.findViewById(R.id.et_add_title)).setText("新题");
        click(r, R.id.iv_title_right2);
        assertEquals("保存成功", toast());
        List<NoteBookEntity> all = dao().queryAll();
        // Saving an edited note updates the same row instead of adding one: the count stays 2 and
        // the id is kept.
        assertEquals(2, all.size());
        assertEquals(n.getId(), all.get(0).getId());
        assertEquals("新题", all.get(0).getTitle());
    }

    @Test
    public void searchNotes() throws Exception {
        note("春装搭配");
        note("夏日");
        click(page3(), R.id.tv_one_search);
        Activity s = next(main.get());
        assertTrue(s instanceof SearchNoteActivity);
        TextView et = s.findViewById(R.id.et_search);
        // "装" occurs only in "春装搭配", not in "夏日", so one result is expected.
        et.setText("装"); // a middle part of the title
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rv = s.findViewById(R.id.recycler_search_idiom);
        assertTrue(waitUntil(() -> rv.findViewHolderForAdapterPosition(0) != null));
        assertEquals(1, rv.getAdapter().getItemCount());
        View item = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("春装搭配", text(item, R.id.tv_note_title));
        item.performClick();
        assertOpensEditor(s, "春装搭配");
    }
}
