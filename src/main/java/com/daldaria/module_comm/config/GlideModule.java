/*
 * Customizes the app's Glide setup. Glide calls applyOptions once while it builds its instance,
 * and the values set here replace its default bitmap pool, memory cache, disk cache, resize and
 * disk executors, log level and default request options. Manifest scanning is switched off, so
 * only this annotated module configures Glide.
 */
package com.daldaria.module_comm.config;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

/**
 * description:glide缓存配置
 */
@com.bumptech.glide.annotation.GlideModule
public class GlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // LruBitmapPool takes its maximum size in bytes, so this figure counts bytes, not
        // megabytes or bitmaps.
        long bitmapPoolSizeBytes = 30L;//内存缓存中bitmapPool的大小
        //从内存中读取， 图片复用池
        builder.setBitmapPool(new LruBitmapPool(bitmapPoolSizeBytes));

        //内存缓存中 lruResourceCache 大小配置
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
        // MemorySizeCalculator works out the size from the device's memory class and screen size,
        // so the cache differs from device to device.
        int memoryCacheSize = calculator.getMemoryCacheSize();
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));

        //磁盘缓存放到内部目录
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context));

        //图片尺寸调整的线程池
        builder.setResizeExecutor(GlideExecutor.newSourceExecutor());
        //磁盘缓存的线程池
        builder.setDiskCacheExecutor(GlideExecutor.newDiskCacheExecutor());
        //控制显示log
        builder.setLogLevel(Log.VERBOSE);

        //配置默认的请求参数
        RequestOptions requestOptions = new RequestOptions();
        //降低质量，RGB_565内存占用更少
        requestOptions.format(DecodeFormat.PREFER_RGB_565);
        // Installed as the default for every request, so a request that sets its own format still
        // overrides RGB_565.
        builder.setDefaultRequestOptions(requestOptions);
    }

    /**
     * 不从manifest的meta中读取GlideModule的配置
     */
    @Override
    public boolean isManifestParsingEnabled() {
        // False stops Glide from also reading GlideModule entries declared in AndroidManifest
        // meta-data.
        return false;
    }
}
