package com.gauravk.bubblenavigation.ILil;

import android.view.View;

public interface IL1Iii_2 {
    /**
     * Callback receiving a view together with an integer index.
     */
    void IL1Iii(View view, int index);
}
