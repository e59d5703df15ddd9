/*
 * Stand-in for Yandex MapKit (com.yandex.mapkit / com.yandex.runtime, served by no registry):
 * options of one search.
 */
package com.yandex.mapkit.search;

import com.yandex.mapkit.geometry.Point;

public class SearchOptions {
    /**
     * Kept but never read by this stub's search, which ignores result types.
     */
    private int searchTypes;
    private Integer resultPageSize;
    private Point userPosition;

    public int getSearchTypes() {
        return searchTypes;
    }

    public void setSearchTypes(int searchTypes) {
        this.searchTypes = searchTypes;
    }

    public Integer getResultPageSize() {
        return resultPageSize;
    }

    public void setResultPageSize(Integer resultPageSize) {
        this.resultPageSize = resultPageSize;
    }

    public Point getUserPosition() {
        return userPosition;
    }

    public void setUserPosition(Point userPosition) {
        this.userPosition = userPosition;
    }
}
