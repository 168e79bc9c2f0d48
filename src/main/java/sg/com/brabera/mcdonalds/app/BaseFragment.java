/*
 * Base fragment whose framework callbacks are final and forward to overridable hooks:
 * onFragmentCreate and onReady run only while BaseApplication.isReady() is true, and createView is
 * used unless the host activity is finishing.
 */
package sg.com.brabera.mcdonalds.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseApplication.isReady()) {
            onFragmentCreate(savedInstanceState);
        }
    }

    protected void onFragmentCreate(Bundle savedInstanceState) {
        // Override
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // While the host activity is finishing, the subclass view is not built and the default
        // Fragment view is returned instead.
        return !getActivity().isFinishing() ? createView(inflater, container, savedInstanceState)
                : super.onCreateView(inflater, container, savedInstanceState);
    }

    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (BaseApplication.isReady()) {
            onReady();
        } else {
            // When the application is not ready on resume, onReady is skipped and the host
            // activity is handed to BaseApplication to restart at startup.
            BaseApplication.restartToStartup(getActivity());
        }
    }

    protected void onReady() {
        // Override
    }

}
