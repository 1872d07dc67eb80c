/*
 * Holds the page ViewModel so list item logic can call into it.
 */
package com.daldaria.module_comm.base;

/**
 * description:列表条目的 ViewModel，持有所在页面的 ViewModel
 */
public class ItemViewModel<VM> {

    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
