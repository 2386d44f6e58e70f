/*
 * Fixed catalog of categories, given either as bare names or as icon-and-name items built by
 * pairing two parallel arrays by index.
 */
package com.ixrotra.tool172.common;

import com.ixrotra.tool172.entitys.ItemEntity;
import com.lgzkmmax.qjx.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The article categories. names[i] belongs to ArticlePresenter.urls[i] and to icons[i]. */
public class ItemCatalog {
    public static String[] names = {"设计基础", "色彩搭配", "面料知识", "版型剪裁", "时装画", "服饰文化"};
    private static final int[] icons = {R.drawable.ic_item_1, R.drawable.ic_item_2, R.drawable.ic_item_3,
            R.drawable.ic_item_4, R.drawable.ic_item_5, R.drawable.ic_item_6};

    public static List<String> getNames() {
        // Arrays.asList returns a fixed-size view backed by names, so set() writes through to the
        // array and add() throws.
        return Arrays.asList(names);
    }

    public static List<ItemEntity> getItems() {
        List<ItemEntity> items = new ArrayList<>();
        // Loops over names.length, so icons must be at least as long or icons[i] throws; six names
        // pair with six icons.
        for (int i = 0; i < names.length; i++) {
            items.add(new ItemEntity(icons[i], names[i]));
        }
        return items;
    }
}
