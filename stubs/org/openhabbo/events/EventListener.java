// Stand-in for the openhabbo server.
package org.openhabbo.events;

import org.openhabbo.rooms.instances.RoomUser;

public interface EventListener {

    void onEvent(RoomUser user, String text);

}
