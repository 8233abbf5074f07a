/*
 * Subclasses AdListener without overriding anything, so all inherited callbacks behave exactly as
 * in AdListener.
 */
package ads.pages;

import adloading.AdListener;

import com.jalmelia.getcpnstarbuks.pagecoups.page5;

public class Page5AdLoader extends AdListener {

    public Page5AdLoader(page5 page) {
    }
}
