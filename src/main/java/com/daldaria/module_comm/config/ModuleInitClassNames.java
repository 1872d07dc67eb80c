/*
 * Lists the init classes of the app's modules as fully qualified class-name strings and exposes
 * them through one array, with the shared base module first and the iflyos module last.
 */
package com.daldaria.module_comm.config;

/**
 * description:模块初始化配置类
 */
public class ModuleInitClassNames {
    //项目基础参数配置
    @SuppressWarnings("FieldCanBeLocal")
    private static final String baseModuleInitClass = "com.daldaria.module_comm.base.BaseModuleInit";
    //主页面
    @SuppressWarnings("FieldCanBeLocal")
    private static final String mainModuleInitClass = "com.daldaria.module_main.MainModuleInit";
    //主页
    @SuppressWarnings("FieldCanBeLocal")
    private static final String homeModuleInitClass = "com.daldaria.module_home.HomeModuleInit";
    //我的
    @SuppressWarnings("FieldCanBeLocal")
    private static final String mineModuleInitClass = "com.daldaria.module_mine.MineModuleInit";
    //管理
    @SuppressWarnings("FieldCanBeLocal")
    private static final String manageModuleInitClass = "com.daldaria.module_manage.ManageModuleInit";
    //iflyos语音模块
    @SuppressWarnings("FieldCanBeLocal")
    private static final String iflyosModuleInitClass = "com.daldaria.module_iflyos.IflyosModuleInit";


    /**
     * Entries are plain strings, so the compiler does not catch a renamed or moved init class;
     * keep each name in step with its class.
     */
    public static String[] moduleInitClasses = {
            baseModuleInitClass,
            mainModuleInitClass,
            homeModuleInitClass,
            mineModuleInitClass,
            manageModuleInitClass,
            iflyosModuleInitClass};
}
