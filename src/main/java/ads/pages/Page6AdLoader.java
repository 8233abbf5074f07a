/*
 * Subclasses AdListener without overriding anything, so all inherited callbacks behave exactly as
 * in AdListener.
 */
package ads.pages;

import adloading.AdListener;

import com.jalmelia.getcpnstarbuks.pagecoups.page6;

public class Page6AdLoader extends AdListener {

    public Page6AdLoader(page6 page) {
    }
}
