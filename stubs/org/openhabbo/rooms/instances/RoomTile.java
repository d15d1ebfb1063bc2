// Stand-in for the openhabbo server.
package org.openhabbo.rooms.instances;

import org.openhabbo.items.Item;

public class RoomTile {

    public final int x, y;
    public final Item topItem;
    public final boolean hasAvatar;

    public RoomTile(int x, int y, Item topItem, boolean hasAvatar) {
        this.x = x;
        this.y = y;
        this.topItem = topItem;
        this.hasAvatar = hasAvatar;
    }

}
