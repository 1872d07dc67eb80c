/*
 * Empty base type that bounds the model type parameter of BaseViewModel.
 */
package com.daldaria.module_comm.base;

/**
 * description:数据仓库基类
 */
public class BaseRepository {

    public BaseRepository() {
    }
}
