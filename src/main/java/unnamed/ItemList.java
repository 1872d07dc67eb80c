package unnamed;

/**
 * getItem and indexOf share one position space, from 0 to getItemsCount() - 1.
 */
public interface ItemList<T>{

    /**
     * 返回当前对应item位置的内容
     * @param index item位置
     */
    T getItem(int index);

    /**
     * 返回当前item数量
     */
    int getItemsCount();

    /**
     * 返回当前内容在数组的位置
     * @param item 需要查找的内容
     * @return 内部数组位置
     */
    int indexOf(T item);

}
