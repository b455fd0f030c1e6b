// Stand-in for AndroidVideoCache's HttpProxyCacheServer (not served): it runs no server. A URL
// whose complete copy lies in the app's cache dir (video-cache/<encoded URL>) plays from that
// file; any other URL plays as it is.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class HttpProxyCacheServer {
    private final File cacheRoot;

    public HttpProxyCacheServer(Context context) {
        cacheRoot = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File cached = new File(cacheRoot, Uri.encode(url));
        return cached.isFile() ? Uri.fromFile(cached).toString() : url;
    }
}
