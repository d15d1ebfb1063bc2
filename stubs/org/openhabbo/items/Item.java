// Stand-in for the openhabbo server.
package org.openhabbo.items;

import java.util.List;

import org.openhabbo.rooms.instances.RoomInstance;
import org.openhabbo.rooms.instances.RoomTile;
import org.openhabbo.rooms.instances.RoomUser;

public class Item {

    public static class Definition {
        public int spriteId;
    }

    public int id, x, y, rotation;
    public String data;
    public Definition definition = new Definition();
    public RoomInstance room;
    private int timeout;

    public RoomInstance getRoom() {
        return room;
    }

    public List<RoomTile> getTiles() {
        return List.of(room.getTile(x, y));
    }

    public void onRoomAdd(RoomInstance room) {
    }

    public void onRoomRemove(RoomInstance room) {
    }

    public void onToggle(RoomUser user, int state) {
        data = "1".equals(data) ? "0" : "1";
        requireDbUpdate();
    }

    public void setTimeout(int cycles) {
        timeout = cycles;
    }

    public void clearTimeout() {
        timeout = 0;
    }

    protected void onTimeout() {
    }

    public void cycle() {
        if (timeout > 0 && --timeout == 0) {
            onTimeout();
        }
    }

    public void setTempState(String state) {
    }

    public void requireDbUpdate() {
    }

}
