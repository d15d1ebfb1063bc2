// Stand-in for the openhabbo server.
package org.openhabbo.rooms.instances;

import java.util.List;

import org.openhabbo.items.Item;

public class RoomMap {

    public List<RoomTile> getAffectedTiles(Item item) {
        return item.getTiles();
    }

}
