/*
 * Declares one callback that builds a View for a tag name from its parent, context and attributes.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 与{@link android.view.LayoutInflater.Factory} 几乎相同
 * 目前已经废弃
 */
@Deprecated
public interface LayoutInflaterFactory {
    View onCreateView(View parent, String name, Context context, AttributeSet attrs);
}
