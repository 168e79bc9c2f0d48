/*
 * Fills the shared follow-us links from the content service only when none are stored yet, and
 * passes the refresh flag to that call. Links already present and non-empty are kept, and the task
 * returns no result.
 */
package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.ContentService;
import sg.com.brabera.mcdonalds.session.AppDataStore;

public class RefreshTask extends CallbackTask<Void, Void, Void> {

    private boolean refresh;

    public RefreshTask(TaskCallback<Void> callback, boolean refresh) {
        super(callback);
        this.refresh = refresh;
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        AppDataStore store = AppDataStore.getInstance();
        if (store.getFollowUsLinks() == null || store.getFollowUsLinks().isEmpty()) {
            store.setFollowUsLinks(ContentService.getFollowUsLinks2(refresh));
        }
        return null;
    }
}
