/*
 * Holds one int, the read message type, taken from the constructor's second argument and
 * changeable through setReadMessageType.
 */
package com.fentebex.home.event_bean;

public class ReadedMessageEventBean {
    private int readMessageType;

    public ReadedMessageEventBean(int messageType, int readMessageType) {
        this.readMessageType = readMessageType;
    }

    public int getReadMessageType() {
        return readMessageType;
    }

    public void setReadMessageType(int messageType) {
        this.readMessageType = messageType;
    }
}
