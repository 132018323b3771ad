/*
 * Callback interface that passes a chosen filter's id together with its position.
 */
package com.wm.magnifeye.interfase;

public interface CameraFilterListner {
    void onSelectFilter(int filterId, int position);
}
