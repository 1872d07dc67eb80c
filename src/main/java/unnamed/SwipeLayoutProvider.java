/*
 * Returns a layout resource id chosen for a given item position.
 */
package unnamed;

public interface SwipeLayoutProvider {

    int getSwipeLayoutResourceId(int position);
}
