package com.renvivan.kdplayer.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * Holds the app's one video cache proxy, made on first use.
 */
public class ProxyVideoCacheManager {
    private static HttpProxyCacheServer sharedProxy;

    public static HttpProxyCacheServer getProxy(Context context) {
        if (sharedProxy == null) {
            sharedProxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return sharedProxy;
    }
}
