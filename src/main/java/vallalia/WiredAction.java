/*
 * Base for wired effects. A trigger either calls execute(user) at once or, when delay is nonzero,
 * calls the two-argument form, which keeps the user for a later run through onTimeout.
 */
package vallalia;

import org.openhabbo.rooms.instances.RoomUser;

public abstract class WiredAction extends WiredItem {

    public int delay;

    private RoomUser user;

    public abstract void execute(RoomUser user);

    protected void execute(RoomUser user, int delay) {
        // The user is kept in a field because onTimeout takes no argument.
        this.user = user;
        setTimeout(delay);
    }

    @Override
    protected void onTimeout() {
        // A user that became invalid while waiting is dropped, so execute sees null, the same as
        // for a run with no user.
        if (user != null && user.invalidated()) {
            user = null;
        }
        setTempState("1");
        execute(user);
        user = null;
    }

}
