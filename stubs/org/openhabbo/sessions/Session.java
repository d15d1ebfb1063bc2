// Stand-in for the openhabbo server.
package org.openhabbo.sessions;

import java.util.ArrayList;
import java.util.List;

import org.openhabbo.communication.ServerMessage;
import org.openhabbo.rooms.instances.RoomUser;

public class Session {

    public static final String onRoomEnter = "onRoomEnter", onChat = "onChat";

    public RoomUser roomUser;
    public final List<String> sent = new ArrayList<>();

    public void send(ServerMessage msg) {
        sent.add(msg.toString());
    }

    public void sendWhisperNotif(String msg) {
        sent.add("whisper " + msg);
    }

}
