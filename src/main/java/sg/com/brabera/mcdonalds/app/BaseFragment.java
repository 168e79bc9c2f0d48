package sg.com.brabera.mcdonalds.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment base that runs subclass hooks only once the application is ready.
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // When the app is not ready onFragmentCreate is skipped; the resume hook below then
        // restarts to startup.
        if (BaseApplication.isReady()) {
            onFragmentCreate(savedInstanceState);
        }
    }

    protected void onFragmentCreate(Bundle savedInstanceState) {
        // Override
    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A finishing activity gets the default view instead of the subclass view.
        return !h().isFinishing() ? createView(inflater, container, savedInstanceState)
                : super.a(inflater, container, savedInstanceState);
    }

    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.a(inflater, container, savedInstanceState);
    }

    @Override
    public final void q() {
        super.q();
        // Not ready means the app goes back to startup instead of calling onReady.
        if (BaseApplication.isReady()) {
            onReady();
        } else {
            BaseApplication.restartToStartup(h());
        }
    }

    protected void onReady() {
        // Override
    }

}
