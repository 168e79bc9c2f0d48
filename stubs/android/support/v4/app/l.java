// Stand-in for the obfuscated support-library name of FragmentActivity (android.support.v4.app.FragmentActivity).
package android.support.v4.app;

public class l extends FragmentActivity {

    private p fragmentManager;

    /** getSupportFragmentManager(), wrapped as the obfuscated FragmentManager {@link p}. */
    public p f() {
        if (fragmentManager == null) {
            fragmentManager = new p(getSupportFragmentManager());
        }
        return fragmentManager;
    }
}
