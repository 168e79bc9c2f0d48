// Stand-in for the obfuscated support-library name of FragmentPagerAdapter (android.support.v4.app.FragmentPagerAdapter).
// a(int), b() and c(int) are the obfuscated getItem, getCount and getPageTitle; a subclass overrides
// either those or the real names.
package android.support.v4.app;

public abstract class r extends FragmentPagerAdapter {

    public r(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return a(position);
    }

    /** getItem(int). */
    public Fragment a(int position) {
        throw new IllegalStateException(getClass().getName() + " overrides neither getItem(int) nor a(int)");
    }

    @Override
    public int getCount() {
        return b();
    }

    /** getCount(). */
    public int b() {
        throw new IllegalStateException(getClass().getName() + " overrides neither getCount() nor b()");
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return c(position);
    }

    /** getPageTitle(int). */
    public CharSequence c(int position) {
        return null;
    }
}
