package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.ContentService;
import sg.com.brabera.mcdonalds.session.AppDataStore;

/**
 * Loads the static pages (terms, privacy, about...) in the current language into AppDataStore.
 */
public class SetLocaleTask extends CallbackTask<Void, Void, Void> {

    public SetLocaleTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        AppDataStore.getInstance().setStaticPages(ContentService.getStaticPages());
        return null;
    }
}
