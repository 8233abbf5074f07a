/*
 * Subclasses AdListener without overriding anything, so all inherited callbacks behave exactly as
 * in AdListener.
 */
package ads.pages;

import adloading.AdListener;

import com.jalmelia.getcpnstarbuks.pagecoups.page2;

public class Page2AdLoader extends AdListener {

    public Page2AdLoader(page2 page) {
    }
}
