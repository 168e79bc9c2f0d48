// Stand-in for the obfuscated support-library name of PagerAdapter (android.support.v4.view.PagerAdapter).
package android.support.v4.view;

public abstract class p extends PagerAdapter {

    @Override
    public int getCount() {
        return b();
    }

    /** getCount(). */
    public abstract int b();
}
