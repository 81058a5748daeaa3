/*
 * Event carrying the list position of an inspection item to refresh.
 */
package com.fentebex.home.event_bean;

public class InspectRefreshEventBean {

    public int position;

    public InspectRefreshEventBean(int position) {
        this.position = position;
    }
}
