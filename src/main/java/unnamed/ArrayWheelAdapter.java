/*
 * Serves a List as an ItemList by passing the count, lookups and indexOf straight to the list it
 * was given, which is kept without a copy.
 */
package unnamed;

import java.util.List;

public class ArrayWheelAdapter<T> implements ItemList {

        private List<T> items;

        public ArrayWheelAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public Object getItem(int index) {
            // Indexes outside 0 to size-1, including negative ones, give an empty string instead
            // of throwing.
            if (index >= 0 && index < items.size()) {
                return items.get(index);
            }
            return "";
        }


        @Override
        public int getItemsCount() {
            return items.size();
        }


        @Override
        public int indexOf(Object o) {
            return items.indexOf(o);
        }
}
