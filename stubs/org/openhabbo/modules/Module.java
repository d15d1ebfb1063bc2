// Stand-in for the openhabbo server.
package org.openhabbo.modules;

public abstract class Module {

    private final AutoLoader autoLoader = new AutoLoader();

    public AutoLoader getAutoLoader() {
        return autoLoader;
    }

}
