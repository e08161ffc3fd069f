/* Stand-in for the support library's fragment pager adapter (obfuscated name ak): each page is a fragment. */
package android.support.v4.app;

public abstract class ak {
    private final y fragmentManager;

    public ak(y fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** The fragment of a page. */
    public abstract Fragment a(int position);

    /** The page count. */
    public abstract int b();

    /** The page title. */
    public CharSequence b(int position) {
        return null;
    }

    /** Shows the page's fragment in the container view. */
    public void show(int containerId, int position) {
        fragmentManager.manager.beginTransaction().replace(containerId, a(position)).commitNow();
    }
}
