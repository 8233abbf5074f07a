/*
 * Subclasses AdListener without overriding anything, so all inherited callbacks behave exactly as
 * in AdListener.
 */
package ads.pages;

import adloading.AdListener;

import com.jalmelia.getcpnstarbuks.pagecoups.page3;

public class Page3AdLoader extends AdListener {

    public Page3AdLoader(page3 page) {
    }
}
