/*
 * Lets the user create a note, or edit an existing one, with a cover image, a title and content,
 * then stores it through the note DAO from DatabaseManager. start() passes an existing
 * NoteBookEntity under "entity", and onCreate fills the form from it through initData; otherwise a
 * new entity is kept. The first right title button asks for storage permission and then opens a
 * one-image gallery picker, whose result replaces imagePath and the preview. The second right
 * button leads to saveNoteBook, which checks the input, inserts or updates the entity, returns its
 * modification time and closes the screen.
 */
package com.ixrotra.tool172.ui.mime.note;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lgzkmmax.qjx.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.viterbi.basecore.CoreHelper;
import com.viterbi.basecore.I1I;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.lu4e28Li1LL.Lil;
import com.ixrotra.tool172.dao.DatabaseManager;
import com.ixrotra.tool172.databinding.ActivityAddNoteBookBinding;
import com.ixrotra.tool172.entitys.NoteBookEntity;
import com.ixrotra.tool172.utils.GlideEngine2;
import com.ixrotra.tool172.utils.VTBStringUtils;
import com.ixrotra.tool172.utils.VTBTimeUtils;

import java.util.ArrayList;

public class AddNoteBookActivity extends BaseActivity<ActivityAddNoteBookBinding, BasePresenter> {

    /**
     * Cover path, set either from a stored note in initData or from the picker; saveNoteBook
     * refuses to save while it is empty.
     */
    private String imagePath;
    /**
     * Entity that saveNoteBook fills and stores; its id decides between insert and update.
     */
    private NoteBookEntity noteBookEntity;

    /**
     * Copies a stored note into the form. imagePath is taken over as well, so an edited note with
     * a cover can be saved without picking the image again.
     */
    private void initData(NoteBookEntity noteBookEntitys) {
        binding.etAddTitle.setText(noteBookEntitys.getTitle());
        binding.etAddContent.setText(noteBookEntitys.getContent());
        imagePath = noteBookEntitys.getImgPath();
        LogUtils.e("imagePath = " + imagePath);
        // The preview is loaded only for a non-empty path; a note without a cover leaves the image
        // view as it is.
        if(!StringUtils.isEmpty(imagePath)) {
            // Stored covers are loaded with DiskCacheStrategy.ALL, while a freshly picked image
            // uses NONE in openImageGallery.
            Glide.with(mContext).load(imagePath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.ivImageAddImg);
        }
        // Shows when the note was last saved, formatted from the long time it stores.
        binding.tvAddTime.setText(VTBTimeUtils.formatDateTime(noteBookEntitys.getLastModified()));

    }

    /**
     * Opens the editor for an existing note; the entity is sent as a Serializable extra under
     * "entity", the key onCreate checks.
     */
    public static void start(Context context, NoteBookEntity noteBookEntity) {
        Intent starter = new Intent(context, AddNoteBookActivity.class);
        starter.putExtra("entity", noteBookEntity);
        context.startActivity(starter);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.etAddContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts raw characters, including leading and trailing spaces that saveNoteBook
                // later trims; for example "  ab" shows "4字" although only "ab" is saved.
                int length = charSequence.length();
                binding.tvAddCount.setText(length + "字");

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void initView() {
        // Shows today's date as the time of a new note.
        binding.tvAddTime.setText(VTBTimeUtils.getCurrentDate());
        CoreHelper.getInstance().attachActivity(this);


    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right1:
                // Both storage permissions are requested with a prompt. The gallery opens only
                // when the callback reports granted as true; a refusal does nothing.
                Lil.iI丨LLL1(this, true, true,
                        "",
                        "当前功能需要使用存储权限,点击确定获取", true,
                        VTBStringUtils.getPersmissionsPrompt(mContext), new Lil.Iu4e28L() {
                            @Override
                            public void IL1Iii(boolean granted) {
                                if (granted) {
                                   openImageGallery();
                                }
                            }
                        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
                break;
            case R.id.iv_title_right2:
                //保存
                I1I.I丨L().lIi丨I(this, new I1I.Lu4e281u4e281u4e28I() {
                    @Override
                    public void IL1Iii() {
                        saveNoteBook();
                    }
                });
                break;
        }

    }

    /**
     * Picks at most one image from the gallery, with no camera entry.
     */
    private void openImageGallery() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine2.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    // Takes the first item, the only one given the limit of one, turns it into a
                    // path through VTBStringUtils and shows it in the preview.
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // 结果回调
                        imagePath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                        Glide.with(mContext).load(imagePath)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(binding.ivImageAddImg);
                    }

                    // Cancelling keeps the earlier imagePath and preview.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Checks run in the order cover, title, content, and the first failure shows a toast and
     * returns without saving. Title and content are trimmed, so input made only of spaces counts
     * as empty.
     */
    private void saveNoteBook() {

        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showShort("请选择封面");
            return;
        }

        String title = binding.etAddTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        String content = binding.etAddContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // Makes sure there is an entity to fill before the setters below.
        if(noteBookEntity==null){
            noteBookEntity = new NoteBookEntity();
        }
        noteBookEntity.setImgPath(imagePath);
        noteBookEntity.setContent(content);
        noteBookEntity.setTitle(title);
        // Every save stamps the current time, for new notes and edited ones alike.
        noteBookEntity.setLastModified(VTBTimeUtils.currentDateParserLong());
        // An id of 0 is taken as not yet stored, so the note is inserted. Any other id updates
        // the existing row.
        if (noteBookEntity.getId()==0) {
            DatabaseManager.getInstance(mContext).getNoteBookDao().insert(noteBookEntity);
        } else{
            DatabaseManager.getInstance(mContext).getNoteBookDao().update(noteBookEntity);
        }
        ToastUtils.showShort("保存成功");

        Intent intent = new Intent();
        // The caller gets the new modification time under "create".
        intent.putExtra("create",noteBookEntity.getLastModified());
        // The result is set before finish so that the calling screen receives RESULT_OK with the
        // time.
        setResult(RESULT_OK,intent);


        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_note_book);
        Intent intent = getIntent();
        // A new empty entity is the default, used when a note is being created.
        noteBookEntity = new NoteBookEntity();
        // Only when start() supplied the "entity" extra is the form filled, and saving then acts
        // on that entity.
        if (intent.hasExtra("entity")) {
            noteBookEntity = (NoteBookEntity) intent.getSerializableExtra("entity");
            initData(noteBookEntity);
        }


    }
}
