/*
 * Downloads an image URL through Glide's download-only request and returns the resulting file on
 * disk, using two methods that build the request in different call orders. Both block the caller
 * on get() and return null on any failure.
 */
package com.daldaria.module_comm.utils;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Glide缓存工具
 * 主要是针对不同的版本
 */
public class GlideCacheHelper {

    public static File getCacheFileTo3x(Context mContext, String imgUrl) {
        try {
            return Glide.with(mContext)
                    .load(imgUrl)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            // Restores the interrupt flag that get() cleared, so callers can still detect the
            // interruption after null comes back.
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        return null;
    }

    public static File getCacheFileTo4x(Context mContext, String imgUrl) {
        try {
            return Glide.with(mContext)
                    .downloadOnly()
                    .load(imgUrl)
                    .submit()
                    .get();
        } catch (Exception e) {
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            e.printStackTrace();
        }
        return null;
    }

}
