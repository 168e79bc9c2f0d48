// Stand-in for the obfuscated support-library name of FragmentManager (android.support.v4.app.FragmentManager):
// a FragmentManager that hands every call on to the activity's real one.
package android.support.v4.app;

import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.List;

public class p extends FragmentManager {

    private final FragmentManager real;

    public p(FragmentManager real) {
        this.real = real;
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return real.beginTransaction();
    }

    @Override
    public boolean executePendingTransactions() {
        return real.executePendingTransactions();
    }

    @Override
    public Fragment findFragmentById(int id) {
        return real.findFragmentById(id);
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        return real.findFragmentByTag(tag);
    }

    @Override
    public void popBackStack() {
        real.popBackStack();
    }

    @Override
    public boolean popBackStackImmediate() {
        return real.popBackStackImmediate();
    }

    @Override
    public void popBackStack(String name, int flags) {
        real.popBackStack(name, flags);
    }

    @Override
    public boolean popBackStackImmediate(String name, int flags) {
        return real.popBackStackImmediate(name, flags);
    }

    @Override
    public void popBackStack(int id, int flags) {
        real.popBackStack(id, flags);
    }

    @Override
    public boolean popBackStackImmediate(int id, int flags) {
        return real.popBackStackImmediate(id, flags);
    }

    @Override
    public int getBackStackEntryCount() {
        return real.getBackStackEntryCount();
    }

    @Override
    public BackStackEntry getBackStackEntryAt(int index) {
        return real.getBackStackEntryAt(index);
    }

    @Override
    public void addOnBackStackChangedListener(OnBackStackChangedListener listener) {
        real.addOnBackStackChangedListener(listener);
    }

    @Override
    public void removeOnBackStackChangedListener(OnBackStackChangedListener listener) {
        real.removeOnBackStackChangedListener(listener);
    }

    @Override
    public void putFragment(Bundle bundle, String key, Fragment fragment) {
        real.putFragment(bundle, key, fragment);
    }

    @Override
    public Fragment getFragment(Bundle bundle, String key) {
        return real.getFragment(bundle, key);
    }

    @Override
    public List<Fragment> getFragments() {
        return real.getFragments();
    }

    @Override
    public Fragment.SavedState saveFragmentInstanceState(Fragment fragment) {
        return real.saveFragmentInstanceState(fragment);
    }

    @Override
    public boolean isDestroyed() {
        return real.isDestroyed();
    }

    @Override
    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callbacks, boolean recursive) {
        real.registerFragmentLifecycleCallbacks(callbacks, recursive);
    }

    @Override
    public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callbacks) {
        real.unregisterFragmentLifecycleCallbacks(callbacks);
    }

    @Override
    public Fragment getPrimaryNavigationFragment() {
        return real.getPrimaryNavigationFragment();
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        real.dump(prefix, fd, writer, args);
    }

    @Override
    public boolean isStateSaved() {
        return real.isStateSaved();
    }
}
