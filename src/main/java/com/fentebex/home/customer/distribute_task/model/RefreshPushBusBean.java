/*
 * Empty class with no fields or methods; an instance carries only its type.
 */
package com.fentebex.home.customer.distribute_task.model;

public class RefreshPushBusBean {
}
