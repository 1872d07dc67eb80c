/*
 * Wraps a map from integer keys to MyKey entries, plus a hasMore flag. keyMap is public and can
 * also be reached through its getter and setter.
 */
package com.daldaria.module_comm.entity.request.manage;

import java.io.Serializable;
import java.util.Map;

public class KeyEntity implements Serializable {

    public Map<Integer, MyKey> keyMap;
    private boolean hasMore;

    public Map<Integer, MyKey> getKeyMap() {
        return keyMap;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setKeyMap(Map<Integer, MyKey> keyMap) {
        this.keyMap = keyMap;
    }
}
