/*
 * Requires implementers to supply one display string through getPickerViewText.
 */
package unnamed;

public interface PickerItem {
    String getPickerViewText();
}
