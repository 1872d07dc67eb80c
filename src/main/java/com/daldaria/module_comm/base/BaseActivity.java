/*
 * Base screen that sets a data binding layout as its content and obtains a ViewModel whose class
 * is read from the subclass's generic arguments. It binds that ViewModel to the layout's variable
 * and closes the screen when the ViewModel signals finish. onCreate runs the hooks in a fixed
 * order, so initParam sees neither binding nor viewModel, while initData and initViewObservable
 * see both. Runtime permission requests are wrapped too, with the outcome routed by request code
 * to one of three overridable callbacks.
 */
package com.daldaria.module_comm.base;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * description:Activity 基类：DataBinding + ViewModel。
 * 顺序：initParam → 绑定布局与 ViewModel → initData → initViewObservable
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;
    protected VM viewModel;
    private int viewModelId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        // Must come after initViewDataBinding, which assigns the viewModel this observes.
        registerFinishCallBack();
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();
        // Fallback used when no concrete type argument is found, for example when VM is left as an
        // open type variable.
        Class<? extends BaseViewModel> modelClass = BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        // Walks up the superclass chain until it reaches the BaseActivity<V, VM> parameterization,
        // so an intermediate base class between the screen and BaseActivity still resolves.
        // Reaching Object yields a null generic superclass, which ends the loop.
        while (type != null) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseActivity.class) {
                // Index 1 is VM. For a screen declared as extending BaseActivity<SomeBinding,
                // SomeViewModel>, this gives SomeViewModel.
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (argument instanceof Class) {
                    modelClass = (Class<? extends BaseViewModel>) argument;
                } else if (argument instanceof ParameterizedType) {
                    // A parameterized VM such as SomeViewModel<SomeRepository> is reduced to its
                    // raw class.
                    modelClass = (Class<? extends BaseViewModel>) ((ParameterizedType) argument).getRawType();
                }
                break;
            }
            Class<?> raw = type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
            type = raw.getGenericSuperclass();
        }
        // The provider is scoped to this activity, so the same instance survives configuration
        // changes. AndroidViewModelFactory builds it through its (Application) constructor.
        viewModel = (VM) new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
        // viewModelId must be the BR id of a variable declared in this layout; otherwise
        // setVariable returns false and the ViewModel stays unbound.
        binding.setVariable(viewModelId, viewModel);
        // Lets LiveData used in layout expressions refresh the views while this activity is
        // active.
        binding.setLifecycleOwner(this);
    }

    /**
     * ViewModel 调用 finish() 时关闭页面
     */
    private void registerFinishCallBack() {
        // Any emitted value, true or false, closes the screen; the observer is removed with this
        // activity's lifecycle.
        viewModel.getFinishEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finish();
            }
        });
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化页面参数（在绑定布局之前）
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
        // Only permissions not yet granted are requested. An empty perms list counts as all
        // granted and calls permissionSuccess at once.
        List<String> denied = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }
        if (denied.isEmpty()) {
            permissionSuccess(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Starts false for an empty result, so a request that returns no permissions is never
        // reported as success.
        boolean granted = permissions.length > 0;
        boolean never = false;
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant entry counts as a denial.
            if (grantResults.length <= i || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // A denial with no rationale to show is treated as "don't ask again". One such
                // permission sends the whole request to permissionNever; for example, two denials
                // where only one has a rationale still end in permissionNever.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                    never = true;
                }
            }
        }
        // Priority order: full grant first, then the never-ask case, and permissionFail otherwise.
        if (granted) {
            permissionSuccess(requestCode);
        } else if (never) {
            permissionNever(requestCode);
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
    public void permissionNever(int requestCode) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards the case where binding was never assigned.
        if (binding != null) {
            binding.unbind();
        }
    }
}
