package com.wm.magnifeye.interfase;

public interface CameraFilterListner {
    void onSelectFilter(int selectedPos, int isSelected);
}
