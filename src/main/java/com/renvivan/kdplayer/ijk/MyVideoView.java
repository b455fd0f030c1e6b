/*
 * Video view tied to MyIjkPlayer through BaseVideoView's type parameter; each constructor forwards
 * to its superclass counterpart, allowing creation from code or XML.
 */
package com.renvivan.kdplayer.ijk;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.player.BaseVideoView;

public class MyVideoView extends BaseVideoView<MyIjkPlayer> {
    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
