/*
 * Module entry point that registers three packet handlers and two session event hooks. It also
 * registers each class found in the actions, conditions and triggers packages as an item
 * implementation, all through the module's auto-loader.
 */
package vallalia;

import vallalia.msgs.ApplyWiredSnapshotHandler;
import vallalia.msgs.SaveWiredActionHandler;
import vallalia.msgs.SaveWiredTriggerHandler;
import vallalia.triggers.WiredUserEntersRoomTrigger;
import vallalia.triggers.WiredUserSaysPhraseTrigger;

import org.openhabbo.modules.Module;
import org.openhabbo.modules.ModuleInfo;
import org.openhabbo.sessions.Session;

@ModuleInfo(
    name = "vallalia",
    description = "Adds support for 'wired furniture' in guestrooms. Wired furniture consists of Effects, Triggers and " +
                  "Conditions, and users can 'wire them together' to make cool stuff happen in rooms.",
    version = "1.0.0",
    author = "Module Author",
    url = "http://modules.example/vallalia/",
    dependencies = {})
public final class vallalia_2 extends Module {

    public vallalia_2() {
        /// #### PACKETS ####
        getAutoLoader().msgHandler(3050, new SaveWiredTriggerHandler());
        getAutoLoader().msgHandler(3051, new SaveWiredActionHandler());
        getAutoLoader().msgHandler(3054, new ApplyWiredSnapshotHandler());

        /// #### EVENTS ####
        getAutoLoader().eventListener(Session.onRoomEnter, new WiredUserEntersRoomTrigger.RoomEnterHook());
        getAutoLoader().eventListener(Session.onChat, new WiredUserSaysPhraseTrigger.ChatHook());

        /// #### WIRED ACTIONS ####
        for (Class c : ClassFinder.getClasses("vallalia.actions")) {
            // Each class is registered under its simple name, for example WiredShowMsgAction, so
            // renaming a class changes the key it is registered under.
            getAutoLoader().itemImpl(c.getSimpleName(), c);
        }

        /// #### WIRED CONDITIONS ####
        for (Class c : ClassFinder.getClasses("vallalia.conditions")) {
            // Conditions are registered in the same way, keyed by their simple class name.
            getAutoLoader().itemImpl(c.getSimpleName(), c);
        }

        /// #### WIRED TRIGGERS ####
        for (Class c : ClassFinder.getClasses("vallalia.triggers")) {
            // Triggers are registered in the same way.
            getAutoLoader().itemImpl(c.getSimpleName(), c);
        }
    }

}
