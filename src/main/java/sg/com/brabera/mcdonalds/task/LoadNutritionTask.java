package sg.com.brabera.mcdonalds.task;

import sg.com.brabera.mcdonalds.api.ContentService;
import sg.com.brabera.mcdonalds.session.NutritionStore;
import sg.com.brabera.wos.rests.v2.data.response.content.GetNutritionInformationResponse;

/**
 * Loads the server's nutrition information into NutritionStore.
 */
public class LoadNutritionTask extends CallbackTask<Void, Void, Void> {

    public LoadNutritionTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    protected Void runTask(Void... params) throws Exception {
        GetNutritionInformationResponse response = ContentService.getNutritionInformation();
        NutritionStore store = NutritionStore.getInstance();
        store.setNutritionTypes(response.getNutritionTypes());
        store.setAllergens(response.getAllergens());
        store.setIngredients(response.getIngredients());
        store.setProductNutritionInfos(response.getProductNutritionInfos());
        store.setClassifications(response.getNutritionClasses());
        return null;
    }
}
