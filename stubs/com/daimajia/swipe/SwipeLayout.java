// Stand-in for daimajia's SwipeLayout. Its only user in the tree (SwipeCursorAdapter) names the type and
// calls none of its members, so this is the FrameLayout it is built on, with the layout constructors.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
