/*
 * Subclasses AdListener without overriding anything, so all inherited callbacks behave exactly as
 * in AdListener.
 */
package ads.pages;

import adloading.AdListener;

import com.jalmelia.getcpnstarbuks.pagecoups.page10;

public class Page10AdLoader extends AdListener {

    public Page10AdLoader(page10 page) {
    }
}
