/*
 * Immutable pair of a drawable resource id and a label, as ItemCatalog.getItems builds them.
 */
package com.ixrotra.tool172.entitys;

public class ItemEntity {
    private final int iconResId;
    private final String text;

    public ItemEntity(int iconResId, String text) {
        this.iconResId = iconResId;
        this.text = text;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getText() {
        return text;
    }
}
