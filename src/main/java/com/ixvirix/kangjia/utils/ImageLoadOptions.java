/*
 * Builds a new options object on every call; the same head picture covers the loading,
 * empty-address and failed cases, and decoded pictures are kept in the memory cache.
 */
package com.ixvirix.kangjia.utils;

import com.ixvirix.kangjia.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Display options for pictures from the server: the default head while loading, for an empty
 * address and on failure.
 */
public class ImageLoadOptions {

    public static DisplayImageOptions getOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.user_head)
                .showImageForEmptyUri(R.mipmap.user_head)
                .showImageOnFail(R.mipmap.user_head)
                .cacheInMemory(true)
                .build();
    }
}
