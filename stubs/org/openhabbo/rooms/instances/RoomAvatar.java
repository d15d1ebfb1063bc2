// Stand-in for the openhabbo server.
package org.openhabbo.rooms.instances;

public class RoomAvatar {

    public int x, y;
    public RoomInstance room;

    public boolean at(RoomTile tile) {
        return tile.x == x && tile.y == y;
    }

}
