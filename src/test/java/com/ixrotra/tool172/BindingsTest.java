package com.ixrotra.tool172;

import static org.junit.Assert.*;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lgzkmmax.qjx.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

public class BindingsTest extends AppTestBase {
    @Test
    public void layoutsInflate() throws Exception {
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(ctx);
        Field f = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        f.setAccessible(true);
        SparseIntArray map = (SparseIntArray) f.get(null);
        assertEquals(17, map.size());
        for (int i = 0; i < map.size(); i++) {
            int id = map.keyAt(i);
            ViewDataBinding b = DataBindingUtil.inflate(inflater, id, null, false);
            String name = "";
            for (String part : ctx.getResources().getResourceEntryName(id).split("_")) {
                name += Character.toUpperCase(part.charAt(0)) + part.substring(1);
            }
            assertEquals(name + "BindingImpl", b.getClass().getSimpleName());
            for (Field v : b.getClass().getFields()) {
                if (View.class.isAssignableFrom(v.getType()) || ViewDataBinding.class.isAssignableFrom(v.getType())) {
                    assertNotNull(name + "." + v.getName(), v.get(b));
                }
            }
        }
        int[][] items = {
                {R.layout.item_clothes, R.id.iv_img, R.id.tv_title},
                {R.layout.item_style, R.id.iv_img, R.id.tv_title, R.id.tv_content},
                {R.layout.item_note_book, R.id.iv_note_bg, R.id.tv_note_title, R.id.tv_note_content, R.id.tv_note_time},
                {R.layout.item_list, R.id.itemLayout, R.id.icon, R.id.text},
                {R.layout.item_tab, R.id.tv_title}, {R.layout.item_title, R.id.title_view},
                {R.layout.item_desc, R.id.desc_view}, {R.layout.item_text, R.id.text_view}, {R.layout.item_img, R.id.img_view}};
        for (int[] item : items) {
            View v = inflater.inflate(item[0], null);
            for (int j = 1; j < item.length; j++) assertNotNull(v.findViewById(item[j]));
        }
    }
}
