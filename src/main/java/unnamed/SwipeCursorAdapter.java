/*
 * Cursor-backed list adapter whose rows are swipe layouts. Every mode, open, close and query call
 * forwards to one SwipeItemManagerImpl that holds all swipe state. getView lets the base class
 * create or reuse the row. It then tells the manager whether the row is fresh or recycled, so the
 * manager either sets it up or rebinds it to its new position.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.List;

public abstract class SwipeCursorAdapter extends CursorAdapterBase implements SwipeItemManager, SwipeLayoutProvider {
    /**
     * The adapter keeps no swipe state of its own; this manager is the single owner.
     */
    private SwipeItemManagerImpl itemManager = new SwipeItemManagerImpl(this);

    protected SwipeCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to) {
        super(context, layout, c, from, to);
    }

    protected SwipeCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        // Has to be captured before super.getView, which returns a view either way, leaving no
        // other way to tell a new row from a recycled one.
        boolean convertViewIsNull = convertView == null;
        View v = super.getView(position, convertView, parent);
        // A fresh row is initialized once, while a recycled row only has its position updated.
        if (convertViewIsNull) {
            this.itemManager.initialize(v, position);
        } else {
            this.itemManager.updateConvertView(v, position);
        }
        return v;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        this.itemManager.setMode(mode);
    }

    @Override
    public Attributes.Mode getMode() {
        return this.itemManager.getMode();
    }

    @Override
    public void openItem(int position) {
        this.itemManager.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        this.itemManager.closeItem(position);
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        this.itemManager.closeAllExcept(layout);
    }

    @Override
    public List<Integer> getOpenItems() {
        return this.itemManager.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return this.itemManager.getOpenLayouts();
    }

    @Override
    public boolean isOpen(int position) {
        return this.itemManager.isOpen(position);
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        this.itemManager.removeShownLayouts(layout);
    }
}
