/*
 * Fragment counterpart of the activity base. onCreateView inflates the binding layout.
 * onViewCreated then resolves the ViewModel class from the subclass's generic arguments, binds it,
 * finishes the host activity on the ViewModel's finish event and runs initData and
 * initViewObservable. initParam runs earlier, in onCreate, before any view exists. Runtime
 * permissions are checked and requested through the fragment, and the outcome goes to the success,
 * failure or refusal callbacks.
 */
package com.daldaria.module_comm.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * description:Fragment 基类：DataBinding + ViewModel。
 * 顺序：initParam → 绑定布局与 ViewModel → initData → initViewObservable
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    protected V binding;
    protected VM viewModel;
    private int viewModelId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so binding and viewModel are still null here.
        initParam();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here; the returned view is what Fragment places into the
        // container.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs the binding created in onCreateView, which is why this runs here instead of in
        // onCreate.
        initViewDataBinding();
        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed. A finish signal closes the whole hosting activity, not only this fragment.
        viewModel.getFinishEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Null when the fragment is no longer attached to an activity.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        // Same superclass walk as the activity base, but it stops at BaseFragment<V, VM> and takes
        // index 1 as the ViewModel class.
        while (type != null) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseFragment.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (argument instanceof Class) {
                    modelClass = (Class<? extends BaseViewModel>) argument;
                } else if (argument instanceof ParameterizedType) {
                    modelClass = (Class<? extends BaseViewModel>) ((ParameterizedType) argument).getRawType();
                }
                break;
            }
            Class<?> raw = type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
            type = raw.getGenericSuperclass();
        }
        // Scoped to this fragment, not to the activity, so each fragment gets its own instance.
        viewModel = (VM) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(modelClass);
        binding.setVariable(viewModelId, viewModel);
        // Uses the view lifecycle owner rather than the fragment, so layout LiveData stops
        // updating once the view is destroyed even if the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化页面参数
     */
    public void initParam() {
    }

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * 初始化页面观察者
     */
    public void initViewObservable() {
    }

    /**
     * 申请权限；已全部授予时直接回调 permissionSuccess
     */
    public void isEasyPermissions(int requestCode, String... perms) {
        List<String> denied = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(requireContext(), perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }
        if (denied.isEmpty()) {
            permissionSuccess(requestCode);
        } else {
            // The fragment's own requestPermissions, so the result comes back to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(denied.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result never counts as success, the same as in the activity base.
        boolean granted = permissions.length > 0;
        boolean never = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults.length <= i || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // A denied permission with no rationale to show marks the whole request as refused
                // for good.
                if (!shouldShowRequestPermissionRationale(permissions[i])) {
                    never = true;
                }
            }
        }
        if (granted) {
            permissionSuccess(requestCode);
        } else if (never) {
            // Unlike the activity version, this refusal callback gets no request code.
            permissionRefuse();
        } else {
            permissionFail(requestCode);
        }
    }

    /**
     * 权限申请成功
     */
    public void permissionSuccess(int requestCode) {
    }

    /**
     * 权限申请失败
     */
    public void permissionFail(int requestCode) {
    }

    /**
     * 权限被拒绝且不再询问
     */
    public void permissionRefuse() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // binding keeps pointing at the old, unbound binding until the next onCreateView replaces
        // it.
        if (binding != null) {
            binding.unbind();
        }
    }
}
