/*
 * Keeps each wired item's settings as a JSON object parsed from the item's data string when the
 * item enters a room, and drops it when the item leaves. The getters read selected item ids,
 * numeric params and per-item snapshots from that object. saveSettings writes the object back into
 * data and flags the item for a database save. While settings is null, the getters return null, 0
 * or an empty list instead of failing.
 */
package vallalia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.openhabbo.core.Logger;
import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomInstance;

public abstract class WiredItem extends Item {

    /**
     * Holds null before onRoomAdd and after onRoomRemove.
     */
    private JSONObject settings;

    @Override
    public final void onRoomAdd(RoomInstance room) {
        parseData();
    }

    @Override
    public final void onRoomRemove(RoomInstance room) {
        data = null;
        settings = null;
    }

    /**
     * Changes only the in-memory object; data is not rewritten until saveSettings is called.
     */
    public final void setSetting(String key, Object value) {
        if (key == null) {
            settings.remove(key);
        } else {
            settings.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T getSetting(String key) {
        // Missing keys and null settings both give null, so callers must check the result.
        if (settings != null) {
            Object o = settings.get(key);
            if (o != null) {
                return (T) o;
            }
        }
        return null;
    }

    public final Item getSelectedItem() {
        List<Item> list = getSelectedItems();
        if (list.size() >= 1) {
            return list.get(0);
        }
        return null;
    }

    public final List<Item> getSelectedItems() {
        List<Item> items = new ArrayList<>(1);
        if (settings != null) {
            // The "selected" list holds item ids. Ids with no item in the room are skipped, so the
            // result can be shorter than the stored list.
            List list = (List) settings.get("selected");
            if (list != null) {
                for (Object o : list) {
                    // parsed JSON numbers are Longs, so go through Number
                    Item item = getRoom().getItem(((Number) o).intValue());
                    if (item != null) {
                        items.add(item);
                    }
                }
                return items;
            }
        }
        return items;
    }

    /**
     * Reads params[index] as an int, giving 0 when params is missing or too short. For example,
     * params [3] with index 1 returns 0.
     */
    public final int getParam(int index) {
        List<Number> params = getSetting("params");
        return params != null && params.size() > index ? params.get(index).intValue() : 0;
    }

    public static List<Object> snapshotOf(Item item) {
        // The coordinates are boxed as long so the list equals one read back from parsed JSON,
        // whose numbers are Longs. WiredItemsMatchSnapshotCondition relies on this when it
        // compares with equals.
        return Arrays.asList(item.data, (long) item.x, (long) item.y, (long) item.rotation);
    }

    public final List<?> getSnapshot(Item item) {
        JSONObject snapshot = getSetting("snapshot");
        // Snapshots are keyed by the item id as a string, because JSON object keys are strings.
        return snapshot != null ? (List<?>) snapshot.get(String.valueOf(item.id)) : null;
    }

    private void parseData() {
        try {
            settings = (JSONObject) new JSONParser().parse(data);
        } catch (Exception e) {
            // On bad JSON, updateData replaces settings with an empty object and rewrites data as
            // "{}", so the item loads cleanly next time.
            Logger.getInstance().warning("WiredItem #" + id, "Malformed JSON data, clearing all settings.");
            settings = null;
            updateData();
        }
    }

    private void updateData() {
        if (settings == null) {
            settings = new JSONObject();
        }
        data = settings.toJSONString();
        // Flags the item so the rewritten data is persisted.
        requireDbUpdate();
    }

    public void saveSettings() {
        updateData();
    }

}
