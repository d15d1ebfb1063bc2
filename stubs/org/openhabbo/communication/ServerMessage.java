// Stand-in for the openhabbo server.
package org.openhabbo.communication;

public class ServerMessage {

    private final StringBuilder text;

    public ServerMessage(int id) {
        text = new StringBuilder(String.valueOf(id));
    }

    public void appendBool(boolean b) {
        text.append(' ').append(b);
    }

    public void appendInt(int i) {
        text.append(' ').append(i);
    }

    public void appendStr(String s) {
        text.append(' ').append(s);
    }

    @Override
    public String toString() {
        return text.toString();
    }

}
