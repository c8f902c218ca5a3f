package com.quamera.mjbbmj.util;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/** The app's video player; Kotlin reaches Jzvd's statics through this name. */
public class JzvdStdVolume extends JzvdStd {
    public JzvdStdVolume(Context context) {
        super(context);
    }

    public JzvdStdVolume(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
