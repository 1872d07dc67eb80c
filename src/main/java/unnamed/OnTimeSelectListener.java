/*
 * Callback with one no-argument method that reports a changed time selection.
 */
package unnamed;

public interface OnTimeSelectListener {
    void onTimeSelectChanged();
}
