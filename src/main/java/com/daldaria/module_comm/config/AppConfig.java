package com.daldaria.module_comm.config;

import unnamed.AppContext;

/**
 * description:项目地址配置
 */
public class AppConfig {

    /**
     * 项目地址配置
     */
    public static final String baseUrl = isDebug();

    /**
     * 应用更新安装包的本地保存路径
     */
    public static final String apkPath = AppContext.getContext().getExternalFilesDir(null).getAbsolutePath() + "/mallSha.apk";

    /**
     * 服务器地址
     *
     * @return
     */
    private static String isDebug() {
        // Read once into baseUrl when AppConfig first loads. apkPath is also built then, so
        // AppContext must already hold a context. The setting "app.baseUrl" points it at another server.
        return System.getProperty("app.baseUrl", "http://cloud.b.example");
    }

}
