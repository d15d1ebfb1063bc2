/*
 * Fires every enters-room trigger in the user's room when the room-enter listener is called,
 * whatever the trigger's settings; the event text is unused.
 */
package vallalia.triggers;

import vallalia.WiredTrigger;

import org.openhabbo.events.EventListener;
import org.openhabbo.items.Item;
import org.openhabbo.rooms.instances.RoomUser;

public class WiredUserEntersRoomTrigger extends WiredTrigger {

    public static class RoomEnterHook implements EventListener {

        @Override
        public void onEvent(RoomUser user, String text) {
            for (Item item : user.room.getAllItems()) {
                if (item instanceof WiredUserEntersRoomTrigger) {
                    ((WiredUserEntersRoomTrigger) item).execute(user);
                }
            }
        }

    }

}
