/*
 * Subclasses AdListener without overriding anything, so all inherited callbacks behave exactly as
 * in AdListener.
 */
package ads.pages;

import adloading.AdListener;

import com.jalmelia.getcpnstarbuks.pagecoups.page4;

public class Page4AdLoader extends AdListener {

    public Page4AdLoader(page4 page) {
    }
}
