// Stand-in for androidx.databinding.ViewStubProxy (databinding-runtime, not served by any registry).
package androidx.databinding;

import android.view.ViewStub;

/**
 * Holds a ViewStub of a binding and passes on its inflate listener.
 */
public class ViewStubProxy {
    private final ViewStub mViewStub;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
    }

    public ViewStub getViewStub() {
        return mViewStub;
    }

    public void setOnInflateListener(ViewStub.OnInflateListener listener) {
        if (mViewStub != null) {
            mViewStub.setOnInflateListener(listener);
        }
    }
}
