// Stand-in for the openhabbo server.
package org.openhabbo.rooms.instances;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.openhabbo.items.Item;

public class RoomInstance {

    private final List<Item> items = new ArrayList<>();
    private final List<RoomAvatar> avatars = new ArrayList<>();
    private final RoomMap map = new RoomMap();

    public void addItem(Item item) {
        item.room = this;
        items.add(item);
        item.onRoomAdd(this);
    }

    public void addAvatar(RoomAvatar avatar) {
        avatar.room = this;
        avatars.add(avatar);
    }

    public Item getItem(int id) {
        return items.stream().filter(item -> item.id == id).findFirst().orElse(null);
    }

    public List<Item> getAllItems() {
        return items;
    }

    public List<Item> getFloorItemsOnTile(int x, int y) {
        return items.stream().filter(item -> item.x == x && item.y == y).collect(Collectors.toList());
    }

    public RoomAvatar getAvatarOnTile(int x, int y) {
        return avatars.stream().filter(avatar -> avatar.x == x && avatar.y == y).findFirst().orElse(null);
    }

    public RoomTile getTile(int x, int y) {
        List<Item> stack = getFloorItemsOnTile(x, y);
        return new RoomTile(x, y, stack.isEmpty() ? null : stack.get(stack.size() - 1), getAvatarOnTile(x, y) != null);
    }

    public RoomMap getMap() {
        return map;
    }

    public void cycle() {
        for (Item item : new ArrayList<>(items)) {
            item.cycle();
        }
    }

}
