// Stand-in for the openhabbo server.
package org.openhabbo.communication;

public class ClientMessage {

    private final Object[] values;
    private int next;

    public ClientMessage(Object... values) {
        this.values = values;
    }

    public int readInt() {
        return (Integer) values[next++];
    }

    public String readString() {
        return (String) values[next++];
    }

}
