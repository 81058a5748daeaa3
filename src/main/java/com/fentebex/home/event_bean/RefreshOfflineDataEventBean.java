/*
 * Declares an empty class whose instances carry nothing beyond their type.
 */
package com.fentebex.home.event_bean;

public class RefreshOfflineDataEventBean {
}
