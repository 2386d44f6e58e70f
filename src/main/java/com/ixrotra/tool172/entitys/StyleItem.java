package com.ixrotra.tool172.entitys;

import java.io.Serializable;

public class StyleItem implements Serializable {
    /** 1 = text, anything else = image URL in cont. */
    public int kind;
    public String cont;

    public int getKind() {
        return kind;
    }

    public String getCont() {
        return cont;
    }
}
