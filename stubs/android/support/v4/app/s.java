// Stand-in for the obfuscated support-library name of FragmentStatePagerAdapter
// (android.support.v4.app.FragmentStatePagerAdapter). It is an obfuscated PagerAdapter
// (android.support.v4.view.p) and hands the paging work on to a real FragmentStatePagerAdapter.
package android.support.v4.app;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class s extends android.support.v4.view.p {

    private final FragmentStatePagerAdapter real;

    public s(FragmentManager fm) {
        real = new FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return s.this.a(position);
            }

            @Override
            public int getCount() {
                return s.this.getCount();
            }
        };
    }

    /** getItem(int). */
    public abstract Fragment a(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        real.startUpdate(container);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return real.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        real.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        real.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        real.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return real.isViewFromObject(view, object);
    }

    @Override
    public Parcelable saveState() {
        return real.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        real.restoreState(state, loader);
    }
}
