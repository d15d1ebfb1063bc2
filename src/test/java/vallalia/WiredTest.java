/*
 * Exercises the module end to end: each test gets a room holding a user with rights and a plain
 * item 10 at x 5, places wired items through the module's AutoLoader, drives them with packets and
 * event listeners, and checks whispers, item data, positions and scores. Most tests build a tile-0
 * stack whose message action whispers ok only when the trigger fires and any condition passes.
 */
package vallalia;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.openhabbo.communication.ClientMessage;
import org.openhabbo.items.Item;
import org.openhabbo.modules.AutoLoader;
import org.openhabbo.rooms.instances.RoomInstance;
import org.openhabbo.rooms.instances.RoomUser;
import org.openhabbo.sessions.Session;

public class WiredTest {

    /**
     * JUnit makes a new instance per test, so each test has its own module, room and session.
     */
    final AutoLoader loader = new vallalia_2().getAutoLoader();
    final RoomInstance room = new RoomInstance();
    final Session session = new Session();
    final RoomUser user = new RoomUser(session, true);
    /**
     * Field initializers run in order, so loader and room already exist here; item 10 sits at x 5,
     * y 0 with data 0.
     */
    final Item furni = add("Item", 10, 5, "0");

    {
        // The user stays at x 0, y 0, the stack's tile, until a test moves it.
        room.addAvatar(user);
    }

    Item add(String impl, int id, int x, String data) {
        try {
            // Test data uses single quotes, which are turned into JSON double quotes here.
            return loader.placeItem(room, impl, id, x, 0, data.replace('\'', '"'));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    void send(int header, Object... values) {
        // The handler reads the values in order, e.g. 3050 with 1, 1, 7, hi, 1, 10 is item 1,
        // params [7], message hi, selected [10].
        loader.msgHandlers.get(header).handle(session, new ClientMessage(values));
    }

    // tile 0: an enters-room trigger, a whisper of "ok" and the given item; then fires it
    boolean stack(String impl, String data) {
        // Fixed ids: 1 is the trigger, 3 the message and 2 the item under test, which tests fetch
        // with getItem.
        add("WiredUserEntersRoomTrigger", 1, 0, "{}");
        add("WiredShowMsgAction", 3, 0, "{'msg':'ok'}");
        add(impl, 2, 0, data);
        return fired();
    }

    boolean fired() {
        session.sent.clear();
        loader.eventListeners.get(Session.onRoomEnter).onEvent(user, null);
        return session.sent.contains("whisper ok");
    }

    WiredTrigger trigger() {
        return (WiredTrigger) room.getItem(1);
    }

    @Test
    public void registersHandlersListenersAndEveryWiredClass() {
        assertEquals(Set.of(3050, 3051, 3054), loader.msgHandlers.keySet());
        assertEquals(Set.of(Session.onRoomEnter, Session.onChat), loader.eventListeners.keySet());
        assertEquals(15, loader.itemImpls.size());
        // Each class is registered under its simple name, which is the name placeItem takes.
        loader.itemImpls.forEach((name, impl) -> assertEquals(name, impl.getSimpleName()));
    }

    @Test
    public void savesTrigger() {
        WiredItem trigger = (WiredItem) add("WiredUserSaysPhraseTrigger", 1, 0, "{}");
        send(3050, 1, 1, 7, "hi", 1, 10, 0);
        assertEquals(7, trigger.getParam(0));
        assertTrue(trigger.data.contains("\"msg\":\"hi\""));
    }

    @Test
    public void savesActionDelayAndSnapshot() {
        WiredAction action = (WiredAction) add("WiredShowMsgAction", 2, 0, "{}");
        // Item 2, no params, message yo, selected [10], delay 3; the stored snapshot starts with
        // item 10's data 0 and x 5.
        send(3051, 2, 0, "yo", 1, 10, 3, 0);
        assertEquals(3, action.delay);
        assertTrue(action.data.contains("\"10\":[\"0\",5,0,0]"));
    }

    @Test
    public void refusesUsersWithoutRightsAndOtherItems() {
        Item action = add("WiredShowMsgAction", 2, 0, "{}");
        // The first packet names an action under the trigger header, and the second comes from a
        // user without rights; neither may write.
        send(3050, 2, 0, "hi", 0, 0);
        user.hasRoomRights = false;
        send(3051, 2, 0, "hi", 0, 0, 0);
        assertEquals("{}", action.data);
    }

    @Test
    public void restoresSnapshotByPacketAndWhenFired() {
        stack("WiredRestoreItemToSnapshotAction", "{'selected':[10],'snapshot':{'10':['1',6,1,2]}}");
        assertEquals(List.of("1", 6L, 1L, 2L), WiredItem.snapshotOf(furni));
        furni.x = 0;
        // Sending the action's id restores item 10 again without any trigger.
        send(3054, 2);
        assertEquals(6, furni.x);
    }

    @Test
    public void enteringAndSayingThePhraseFireTheStack() {
        assertTrue(stack("WiredUserSaysPhraseTrigger", "{'msg':'Hello'}"));
        // A phrase trigger with no phrase and the chat bye must both stay silent, leaving one
        // whisper.
        add("WiredUserSaysPhraseTrigger", 4, 0, "{}");
        session.sent.clear();
        loader.eventListeners.get(Session.onChat).onEvent(user, "bye");
        loader.eventListeners.get(Session.onChat).onEvent(user, "oh HELLO there");
        assertEquals(List.of("whisper ok"), session.sent);
    }

    @Test
    public void givesScoreAfterTheDelay() {
        stack("WiredGiveGameScoreAction", "{'params':[5]}");
        ((WiredAction) room.getItem(2)).delay = 2;
        fired();
        // Firing inside stack already gave 5 with no delay; the delayed run adds 5 only on the
        // second cycle.
        room.cycle();
        assertEquals(5, user.gameScore);
        room.cycle();
        assertEquals(10, user.gameScore);
    }

    @Test
    public void movesAndRotates() {
        stack("WiredMoveRotateItemAction", "{'selected':[10],'params':[7,2]}");
        // Params 7 and 2 take x from 5 to 4 and the last snapshot value from 0 to 6.
        assertEquals(List.of("0", 4L, 0L, 6L), WiredItem.snapshotOf(furni));
    }

    @Test
    public void teleportsToItem() {
        stack("WiredTeleportToItemAction", "{'selected':[10]}");
        assertEquals(5, user.x);
    }

    @Test
    public void resetsTimers() {
        stack("WiredResetTimersAction", "{}");
        // Zeroing the start first shows that the reset wrote a fresh one.
        trigger().timerStart = 0;
        fired();
        assertTrue(trigger().timerStart > 0);
    }

    @Test
    public void togglesItems() {
        stack("WiredToggleItemAction", "{'selected':[10]}");
        assertEquals("1", furni.data);
    }

    @Test
    public void dialogsOnlyForRights() {
        for (String impl : new String[] {"WiredMoveRotateItemAction", "WiredShowMsgAction", "WiredToggleItemAction", "WiredUserSaysPhraseTrigger"}) {
            Item item = add(impl, 2, 0, "{}");
            user.hasRoomRights = false;
            item.onToggle(user, 0);
            user.hasRoomRights = true;
            item.onToggle(user, 0);
        }
        // Eight toggles give four messages, and the last, from the phrase trigger, is message 650.
        assertEquals(4, session.sent.size());
        assertTrue(session.sent.get(3).startsWith("650"));
    }

    @Test
    public void itemsMatchSnapshot() {
        assertTrue(stack("WiredItemsMatchSnapshotCondition", "{'selected':[10],'snapshot':{'10':['0',5,0,0]}}"));
        // Changing item 10's rotation breaks the match with the stored snapshot.
        furni.rotation = 2;
        assertFalse(fired());
    }

    @Test
    public void timerElapsedLessThan() {
        assertTrue(stack("WiredTimerElapsedLessThanCondition", "{'params':[2]}"));
        // Moving the start back 1000 makes the elapsed time fail the less-than check with param 2.
        trigger().timerStart -= 1000;
        assertFalse(fired());
    }

    @Test
    public void timerElapsedMoreThan() {
        assertFalse(stack("WiredTimerElapsedMoreThanCondition", "{'params':[2]}"));
        // The more-than check with the same param passes once the start is 1001 earlier.
        trigger().timerStart -= 1001;
        assertTrue(fired());
    }

    @Test
    public void itemHasItemOnTop() {
        assertFalse(stack("WiredItemHasItemOnTopCondition", "{'selected':[10]}"));
        // A second item on tile (5,0) puts something on top of item 10.
        add("Item", 11, 5, "0");
        assertTrue(fired());
    }

    @Test
    public void itemsHaveUser() {
        assertFalse(stack("WiredItemsHaveUserCondition", "{'selected':[10]}"));
        // Standing on x 5 puts the user on item 10's tile.
        user.x = 5;
        assertTrue(fired());
    }

    @Test
    public void triggeringUserOnItem() {
        assertFalse(stack("WiredTriggeringUserOnItemCondition", "{'selected':[10]}"));
        user.x = 5;
        assertTrue(fired());
        // Firing without a user must not throw.
        trigger().execute(null);
    }

    @Test
    public void malformedDataIsClearedAndSaved() {
        // Data that is not JSON becomes an empty object when the item is placed.
        Item item = add("WiredShowMsgAction", 2, 0, "oops");
        assertEquals("{}", item.data);
    }

}
