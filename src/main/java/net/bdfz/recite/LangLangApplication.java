/*
 * Builds the app's single AppContainer when the process starts, so activities and workers reach
 * shared objects through the container field.
 */
package net.bdfz.recite;

import android.app.Application;

import unnamed.AppContainer;

public final class LangLangApplication extends Application {
    /** Set in onCreate, before any activity or worker runs. */
    public AppContainer container;

    @Override
    public void onCreate() {
        super.onCreate();
        container = new AppContainer(this);
    }
}
