// Stand-in for the openhabbo server.
package org.openhabbo.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleInfo {
    String name();
    String description();
    String version();
    String author();
    String url();
    String[] dependencies();
}
