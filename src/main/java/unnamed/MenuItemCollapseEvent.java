/*
 * Immutable value object that wraps a non-null menu item as a collapse event, with equality, hash
 * code and string form all based only on that item.
 */
package unnamed;

import android.view.MenuItem;

final class MenuItemCollapseEvent extends MenuItemEvent {
    private final MenuItem item;

    MenuItemCollapseEvent(MenuItem item) {
        // Null is rejected here so that equals and hashCode can dereference item without checks.
        if (item == null) {
            throw new NullPointerException("Null menuItem");
        } else {
            this.item = item;
        }
    }

    @Override
    @androidx.annotation.NonNull
    public MenuItem menuItem() {
        return this.item;
    }

    @Override
    public String toString() {
        return "MenuItemActionViewCollapseEvent{menuItem=" + this.item + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof MenuItemCollapseEvent) {
            MenuItemCollapseEvent that = (MenuItemCollapseEvent)o;
            return this.item.equals(that.menuItem());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Seed 1 is multiplied by 1000003, then XORed with the item's hash: an item hash of 5
        // gives 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= this.item.hashCode();
        return h;
    }
}
