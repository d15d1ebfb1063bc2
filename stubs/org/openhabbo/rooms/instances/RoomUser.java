// Stand-in for the openhabbo server.
package org.openhabbo.rooms.instances;

import org.openhabbo.sessions.Session;

public class RoomUser extends RoomAvatar {

    public boolean hasRoomRights;
    public int gameScore;
    private final Session session;

    public RoomUser(Session session, boolean hasRoomRights) {
        this.session = session;
        this.hasRoomRights = hasRoomRights;
        session.roomUser = this;
    }

    public Session getSession() {
        return session;
    }

    public boolean invalidated() {
        return room == null;
    }

}
