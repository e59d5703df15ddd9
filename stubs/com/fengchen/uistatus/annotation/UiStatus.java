// Stand-in for UiStatus (com.fengchen.uistatus), a page-status library served by no registry:
// the status codes a controller switches between.
package com.fengchen.uistatus.annotation;

public final class UiStatus {
    public static final int LOADING = 1;
    public static final int NETWORK_ERROR = 2;
    public static final int LOAD_ERROR = 3;
    public static final int EMPTY = 4;
    public static final int NOT_FOUND = 5;
    public static final int CONTENT = 6;

    private UiStatus() { }
}
