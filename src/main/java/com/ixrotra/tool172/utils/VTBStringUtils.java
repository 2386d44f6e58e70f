package com.ixrotra.tool172.utils;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {
    public static String getPersmissionsPrompt(Context context) {
        return "需要存储权限，用于从相册选择图片作为笔记封面。";
    }

    /** A path or content URI of the picked image that Glide can load. */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return media.getAvailablePath();
    }
}
