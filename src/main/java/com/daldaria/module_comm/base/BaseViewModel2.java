/*
 * Plain holder of a page ViewModel for use by list items, shaped the same as ItemViewModel.
 */
package com.daldaria.module_comm.base;

/**
 * description:列表条目的 ViewModel，持有所在页面的 ViewModel
 */
public class BaseViewModel2<VM> {

    protected VM viewModel;

    public BaseViewModel2(VM viewModel) {
        this.viewModel = viewModel;
    }
}
