// Stand-in for the openhabbo server.
package org.openhabbo.modules;

import java.util.HashMap;
import java.util.Map;

import org.openhabbo.communication.MessageHandler;
import org.openhabbo.events.EventListener;
import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomInstance;

public class AutoLoader {

    public final Map<Integer, MessageHandler> msgHandlers = new HashMap<>();
    public final Map<String, EventListener> eventListeners = new HashMap<>();
    public final Map<String, Class<?>> itemImpls = new HashMap<>();

    public void msgHandler(int header, MessageHandler handler) {
        msgHandlers.put(header, handler);
    }

    public void eventListener(String event, EventListener listener) {
        eventListeners.put(event, listener);
    }

    public void itemImpl(String name, Class<?> impl) {
        itemImpls.put(name, impl);
    }

    public Item placeItem(RoomInstance room, String impl, int id, int x, int y, String data) throws Exception {
        Item item = (Item) itemImpls.getOrDefault(impl, Item.class).getDeclaredConstructor().newInstance();
        item.id = id;
        item.x = x;
        item.y = y;
        item.data = data;
        room.addItem(item);
        return item;
    }

}
