/*
 * An immutable wallpaper choice: a resource id for the preview, a display title, and the type
 * number stored as the family's background.
 */
package com.daldaria.module_comm.entity.response.mine;

/**
 * 家庭壁纸：预览图、名称、类型（即家庭的 background 1..9）
 */
public class WallpaperEntity {
    private int resId;
    private String title;
    private int type;

    public WallpaperEntity(int resId, String title, int type) {
        this.resId = resId;
        this.title = title;
        this.type = type;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
