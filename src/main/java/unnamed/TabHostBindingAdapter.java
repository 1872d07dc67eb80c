/*
 * Connects TabHost's current tab to two-way data binding, both as an index and as a tag. The
 * setters skip the call when the view already shows the requested tab. setListeners wraps any user
 * tab-change listener so that the inverse binding listener is notified after it.
 */
package unnamed;

import android.widget.TabHost;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

/**
 * Binding Adapters for TabHost.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TabHostBindingAdapter {

    @InverseBindingAdapter(attribute = "android:currentTab")
    public static int getCurrentTab(TabHost view) {
        return view.getCurrentTab();
    }

    @BindingAdapter("android:currentTab")
    public static void setCurrentTab(TabHost view, int tabIndex) {
        // A bound value reaches the view only when it changes the tab, so a value the view itself
        // just reported is not applied again.
        if (view.getCurrentTab() != tabIndex) {
            view.setCurrentTab(tabIndex);
        }
    }

    @InverseBindingAdapter(attribute = "android:currentTab")
    public static String getCurrentTabTag(TabHost view) {
        return view.getCurrentTabTag();
    }

    @BindingAdapter("android:currentTab")
    public static void setCurrentTabTag(TabHost view, String tag) {
        if (view.getCurrentTabTag() != tag) {
            view.setCurrentTabByTag(tag);
        }
    }

    @BindingAdapter(value = {"android:onTabChanged", "android:currentTabAttrChanged"}, requireAll = false)
    public static void setListeners(TabHost view, final
            TabHost.OnTabChangeListener listener,
            final InverseBindingListener changeListener) {
        // Without an inverse listener, the user listener (possibly null) is set directly.
        // Otherwise both are combined, with the user listener running first.
        if (changeListener == null) {
            view.setOnTabChangedListener(listener);
        } else {
            view.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
                @Override
                public void onTabChanged(String tabId) {
                    if (listener != null) {
                        listener.onTabChanged(tabId);
                    }
                    changeListener.onChange();
                }
            });
        }
    }

}
