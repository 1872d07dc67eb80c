/*
 * Abstract event carrying a non-null menu item; only classes in the same package can subclass it.
 */
package unnamed;

import android.view.MenuItem;

public abstract class MenuItemEvent {
  MenuItemEvent() {
  }

  @androidx.annotation.NonNull
  public abstract MenuItem menuItem();
}
