/*
 * CursorAdapter base that builds row and drop-down views by inflating layout resources and leaves
 * subclasses to fill them from the cursor. Each constructor starts both layouts as the same
 * resource, and the two setters change them independently.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class ResourceCursorAdapter
        extends CursorAdapter {
    private LayoutInflater mInflater;
    private int mDropDownLayout;
    private int mLayout;

    @Deprecated
    public ResourceCursorAdapter(Context context, int layout, Cursor c) {
        super(context, c);
        this.mDropDownLayout = layout;
        this.mLayout = layout;
        this.mInflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    @Deprecated
    public ResourceCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        this.mDropDownLayout = layout;
        this.mLayout = layout;
        this.mInflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    public ResourceCursorAdapter(Context context, int layout, Cursor c, int flags) {
        super(context, c, flags);
        this.mDropDownLayout = layout;
        this.mLayout = layout;
        this.mInflater = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // and the adapter's host view adds it.
        return this.mInflater.inflate(this.mLayout, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return this.mInflater.inflate(this.mDropDownLayout, parent, false);
    }

    /**
     * Affects only views made by later newView calls. Rows the adapter reuses keep the layout they
     * were inflated with.
     */
    public void setViewResource(int layout) {
        this.mLayout = layout;
    }

    public void setDropDownViewResource(int dropDownLayout) {
        this.mDropDownLayout = dropDownLayout;
    }
}
