// Stand-in for the openhabbo server's start: loads vallalia from its jar, makes a room and drives it.
package org.openhabbo;

import org.openhabbo.communication.ClientMessage;
import org.openhabbo.modules.AutoLoader;
import org.openhabbo.rooms.instances.RoomInstance;
import org.openhabbo.rooms.instances.RoomUser;
import org.openhabbo.sessions.Session;

import vallalia.vallalia_2;

public class Example {

    public static void main(String[] args) throws Exception {
        AutoLoader loader = new vallalia_2().getAutoLoader();
        RoomInstance room = new RoomInstance();
        loader.placeItem(room, "WiredUserSaysPhraseTrigger", 3, 1, 0, "{\"msg\":\"hello\"}");
        loader.placeItem(room, "WiredShowMsgAction", 4, 1, 0, "{}");
        Session session = new Session();
        RoomUser user = new RoomUser(session, true);
        room.addAvatar(user);
        loader.eventListeners.get(Session.onRoomEnter).onEvent(user, null);
        loader.msgHandlers.get(3051).handle(session, new ClientMessage(4, 0, "Hi there!", 0, 0, 0));
        loader.eventListeners.get(Session.onChat).onEvent(user, "Well, HELLO everyone");
        session.sent.forEach(System.out::println);
    }

}
