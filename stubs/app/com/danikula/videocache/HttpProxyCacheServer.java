// A stand-in for AndroidVideoCache's HttpProxyCacheServer (com.danikula.videocache), written from its
// callers in this app: it caches nothing and hands every url back unchanged.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {
    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
