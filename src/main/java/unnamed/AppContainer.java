/*
 * Builds the app's long-lived objects in dependency order. The database comes first, because
 * SyncScheduler takes it together with a RepositoryStore, then one ApiClient and the profile and
 * session stores. progressApi is the same instance as apiClient, so both use one base URL.
 */
package unnamed;

import net.bdfz.recite.LangLangApplication;
import net.bdfz.recite.data.ReciteDatabase;

/**
 * The app's shared objects, built once by the application.
 */
public final class AppContainer {
    public final ReciteDatabase database;
    public final SyncScheduler repository;
    public final ApiClient apiClient;
    public final ProfileStore profileStore;
    public final SessionStore sessionStore;
    /** The client that uploads progress: the same ApiClient. */
    public final ApiClient progressApi;

    public AppContainer(LangLangApplication application) {
        this.database = new ReciteDatabase(application);
        this.repository = new SyncScheduler(application, database, new RepositoryStore(application));
        this.apiClient = new ApiClient();
        this.profileStore = new ProfileStore(application);
        this.sessionStore = new SessionStore(application);
        this.progressApi = apiClient;
    }
}
